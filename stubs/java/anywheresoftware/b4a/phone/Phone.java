// Stand-in for the B4A Phone library: SDK version, screen orientation, broadcasts, the device id and e-mail intents.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Phone {
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** 0 landscape, 1 portrait, -1 any, as ActivityInfo's constants. */
    public void SetScreenOrientation(BA ba, int orientation) {
        Activity a = ba.currentActivity();
        if (a != null)
            a.setRequestedOrientation(orientation);
    }

    public void SendBroadcastIntent(Intent intent) {
        BA.applicationContext.sendBroadcast(intent);
    }

    public static class PhoneId {
        /**
         * The IMEI where the app may read it; from Android 10 apps may not, so the device's Android id stands in,
         * or, on a device without one, an id made once for this install.
         */
        @SuppressWarnings({"deprecation", "MissingPermission"})
        public String GetDeviceId() {
            String id = null;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                TelephonyManager tm = (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
                id = tm.getDeviceId();
            }
            if (id == null)
                id = Settings.Secure.getString(BA.applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id == null) {
                android.content.SharedPreferences p = BA.applicationContext.getSharedPreferences("b4a_phone", Context.MODE_PRIVATE);
                id = p.getString("id", null);
                if (id == null)
                    p.edit().putString("id", id = java.util.UUID.randomUUID().toString()).apply();
            }
            return id;
        }
    }

    public static class Email {
        public final List To = new List();
        public String Subject = "", Body = "";

        public Email() {
            To.Initialize();
        }

        public Object GetIntent() {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("message/rfc822");
            i.putExtra(Intent.EXTRA_EMAIL, To.getObject().toArray(new String[0]));
            i.putExtra(Intent.EXTRA_SUBJECT, Subject);
            i.putExtra(Intent.EXTRA_TEXT, Body);
            return i;
        }
    }
}
