// Stand-in for the B4A MaterialDialogs wrapper's builder: hands on to material-dialogs' MaterialDialog.Builder.
package de.donmanfred;

import android.content.Context;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A dialog builder on the module's activity.
 */
@BA.ShortName("MaterialDialogBuilder")
public class MaterialDialogBuilder extends AbsObjectWrapper<MaterialDialog.Builder> {
    public void Initialize(BA ba, String eventName) {
        Context context = ba.currentActivity();
        if (context == null)
            context = ba.context;
        setObject(new MaterialDialog.Builder(context));
    }

    /** Whether a click on a button dismisses the dialog. */
    public MaterialDialogBuilder autoDismiss(boolean dismiss) {
        getObject().autoDismiss(dismiss);
        return this;
    }
}
