// Stand-in for the FCM client's analytics object (analytics services are not rebuilt): initializing it is all the app does.
package anywheresoftware.b4a.objects;

public class FirebaseAnalyticsWrapper {
    /** Nothing is collected by the stand-in. */
    public void Initialize() {
    }
}
