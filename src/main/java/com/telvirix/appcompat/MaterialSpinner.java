/*
 * A support spinner that owns its own MaterialSpinnerAdapter. setSelection records the position
 * and can raise eventName plus "_itemclick", passing that position and its item.
 */
package com.telvirix.appcompat;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;

import anywheresoftware.b4a.BA;

import com.telvirix.appcompat.wrapper.SpinnerWrapper;

public class MaterialSpinner extends AppCompatSpinner {

    public SpinnerWrapper.MaterialSpinnerAdapter adapter;

    public int selectedItem = -1;

    public BA ba;
    public String eventName;

    public boolean disallowItemClick = true;

    public MaterialSpinner(Context context) {
        super(context);
        adapter = new SpinnerWrapper.MaterialSpinnerAdapter(context);
        setAdapter(adapter);
    }

    public void setSelection(int position) {
        super.setSelection(position);
        selectedItem = position;
        // disallowItemClick starts as true, so no event is raised until a caller sets it to false
        // and also sets ba.
        if (ba != null && disallowItemClick == false)
            ba.raiseEventFromUI(this, eventName + "_itemclick",selectedItem,adapter.getItem(selectedItem));
    }

}
