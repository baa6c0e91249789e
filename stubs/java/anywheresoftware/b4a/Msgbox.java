// Stand-in for the B4A runtime's Msgbox: tracks the message box shown by Common.Msgbox.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;

public class Msgbox {
    public static boolean isDismissing;
    static WeakReference<Dialog> visible;

    public static void show(Dialog d) {
        visible = new WeakReference<Dialog>(d);
        d.show();
    }

    /** Closes the open message box, as the activity does when it pauses. */
    public static void dismiss(boolean force) {
        Dialog d = visible == null ? null : visible.get();
        if (d != null && d.isShowing()) {
            isDismissing = true;
            d.dismiss();
        }
        visible = null;
    }
}
