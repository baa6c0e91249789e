// Stand-in for the B4A runtime's RuntimePermissions: checks a dangerous permission and asks for it when missing.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public final String PERMISSION_READ_PHONE_STATE = android.Manifest.permission.READ_PHONE_STATE;

    /** The answer arrives as activity_permissionresult(permission, result): at once when granted, else after the user's choice. */
    public void CheckAndRequest(BA ba, String permission) {
        Activity a = ba.currentActivity();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                || a == null)
            ba.raiseEventFromUI(null, "activity_permissionresult", permission,
                    BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        else
            a.requestPermissions(new String[]{permission}, 1);
    }
}
