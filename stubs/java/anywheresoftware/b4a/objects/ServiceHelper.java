// Stand-in for the B4A runtime's ServiceHelper and StarterHelper: how a service module is started and stopped (this app has no starter service).
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;
    /** Shown if the service must run in the foreground; set by the module in service_create. */
    public Notification AutomaticForegroundNotification;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Process-wide setup; the stand-in needs none. */
    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        /** Without a starter service an activity can go on at once. */
        public static boolean startFromActivity(android.app.Activity activity, BA ba, Runnable onStart, boolean unused) {
            return true;
        }

        public static boolean startFromServiceCreate(BA ba, boolean unused) {
            return true;
        }

        public static boolean onStartCommand(BA ba, Runnable handleStart) {
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            BA.handler.post(r);
        }

        /** Nothing is held back, so there is nothing to remove. */
        public static void removeWaitForLayout() {
        }

        /** The intent that started the service: the broadcast a receiver passed on, else the start intent itself. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper w = new IntentWrapper();
            Intent inner = intent == null ? null : intent.getParcelableExtra("b4a_internal_intent");
            w.setObject(inner != null ? inner : intent);
            return w;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean unused, Class<?> unused2) {
            context.startService(intent);
        }
    }
}
