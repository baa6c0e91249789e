// Stand-in for the FCM client's analytics object (sign-in/analytics services are not rebuilt): initializing it is all the app does.
package anywheresoftware.b4a.objects;

public class FirebaseAnalyticsWrapper {
    private boolean initialized;

    public void Initialize() {
        initialized = true;
    }

    public boolean IsInitialized() {
        return initialized;
    }
}
