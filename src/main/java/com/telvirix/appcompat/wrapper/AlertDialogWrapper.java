/*
 * Builds a support AlertDialog and forwards its cancel, dismiss and button clicks to BA code as
 * events named after a lower-cased prefix. Initialize must come first, because it creates the
 * builder that every setter configures. create then builds the dialog that show and dismiss act
 * on, so create has to run before either of them, and again after later setter calls if those are
 * to take effect. Each listener checks that the matching sub exists before raising its event, and
 * logs a NOTFOUND line when it does not.
 */
package com.telvirix.appcompat.wrapper;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import anywheresoftware.b4a.BA;

@BA.ShortName("JK_ACAlertDialog")
@BA.ActivityObject
public class AlertDialogWrapper {
    /**
     * The buttons as they arrive as `which` in the click handlers.
     */
    public static int BUTTON_POSITIVE = DialogInterface.BUTTON_POSITIVE;
    public static int BUTTON_NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    public static int BUTTON_NEUTRAL = DialogInterface.BUTTON_NEUTRAL;

    private BA mBa;
    private String mEventName;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;

    public void Initialize(BA ba, String EventName) {
        mBa = ba;
        // Lower-cased with BA.cul, as the subs are looked up by their lower-case names; each event
        // name is this prefix plus a lower-case suffix such as "_oncancel".
        mEventName = EventName.toLowerCase(BA.cul);

        builder = new AlertDialog.Builder(mBa.context);
        // The listener is registered on the builder, so every dialog it creates gets it. A cancel
        // is followed by a dismiss, so _oncancel and then _ondismiss are raised.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mBa.subExists(mEventName+"_oncancel")) {
                    BA.Log("lib:Raising.. "+ mEventName +"_oncancel()");
                    // The argument array is empty, so the _oncancel sub takes no parameters.
                    mBa.raiseEventFromDifferentThread(this,null,0, mEventName+"_oncancel",true ,new Object[] {});
                } else
                    BA.Log("lib: NOTFOUND '"+ mEventName +"_oncancel");
            }
        });

        // This fires however the dialog closes: after a button click, a cancel, or a call to
        // dismiss().
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mBa.subExists(mEventName+"_ondismiss")) {
                    BA.Log("lib:Raising.. "+ mEventName +"_ondismiss()");
                    mBa.raiseEventFromDifferentThread(this,null,0, mEventName+"_ondismiss",true ,new Object[] {});
                } else
                    BA.Log("lib: NOTFOUND '"+ mEventName +"_ondismiss");
            }
        });
    }

    public void setTitle(CharSequence title) {
        builder.setTitle(title);
    }

    public void setMessage(CharSequence message) {
        builder.setMessage(message);
    }

    public void setView(View view) {
        builder.setView(view);
    }

    public void setView2(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        // The four spacings are passed to the builder unchanged.
        builder.setView(view, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
    }

    public void setIcon(Drawable icon) {
        builder.setIcon(icon);
    }

    public void setPositiveButton(CharSequence text) {
        // Each call replaces the positive button text and listener held by the builder.
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mBa.subExists(mEventName+"_onpositiveclick")) {
                    BA.Log("lib:Raising.. "+ mEventName +"_onpositiveclick()");
                    // The sub receives which; for this button it equals BUTTON_POSITIVE.
                    mBa.raiseEventFromDifferentThread(this,null,0, mEventName+"_onpositiveclick",true ,new Object[] {which});
                } else
                    BA.Log("lib: NOTFOUND '"+ mEventName +"_onpositiveclick");
            }
        });
    }

    public void setNegativeButton(CharSequence text) {
        builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mBa.subExists(mEventName+"_onnegativeclick")) {
                    BA.Log("lib:Raising.. "+ mEventName +"_onnegativeclick()");
                    // Here which equals BUTTON_NEGATIVE.
                    mBa.raiseEventFromDifferentThread(this,null,0, mEventName+"_onnegativeclick",true ,new Object[] {which});
                } else
                    BA.Log("lib: NOTFOUND '"+ mEventName +"_onnegativeclick");
            }
        });
    }

    public void setNeutralButton(CharSequence text) {
        builder.setNeutralButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mBa.subExists(mEventName+"_onneutralclick")) {
                    BA.Log("lib:Raising.. "+ mEventName +"_onneutralclick()");
                    // Here which equals BUTTON_NEUTRAL.
                    mBa.raiseEventFromDifferentThread(this,null,0, mEventName+"_onneutralclick",true ,new Object[] {which});
                } else
                    BA.Log("lib: NOTFOUND '"+ mEventName +"_onneutralclick");
            }
        });
    }

    public void setRecycleOnMeasureEnabled(boolean enabled) {
        builder.setRecycleOnMeasureEnabled(enabled);
    }

    public void create() {
        // Builds a new dialog from the builder's current settings. Calling create again replaces
        // alertDialog, so show and dismiss then act only on the newest dialog.
        alertDialog = builder.create();
    }

    public void show() {
        alertDialog.show();
    }
    public void dismiss() {
        alertDialog.dismiss();
    }
}
