package com.telvirix.appcompat.wrapper;

import android.support.v7.widget.SwitchCompat;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Raises <event>_checkedchange(checked) when the switch is turned on or off.
 */
@BA.ShortName("JK_ACSwitch")
public class SwitchCompatWrapper extends ViewWrapper<SwitchCompat> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new SwitchCompat(ba.context));
        super.innerInitialize(ba, eventName, true);
        if (ba.subExists(eventName + "_checkedchange"))
            getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ba.raiseEvent(getObject(), eventName + "_checkedchange", isChecked);
                }
            });
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }
}
