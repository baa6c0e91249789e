package com.telvirix.appcompat.wrapper;

import android.content.Context;
import android.widget.ArrayAdapter;

import anywheresoftware.b4a.BA;

@BA.ShortName("JK_ACSpinner")
public class SpinnerWrapper {
    /**
     * The items of a MaterialSpinner, shown one per row.
     */
    public static class MaterialSpinnerAdapter extends ArrayAdapter<Object> {
        public MaterialSpinnerAdapter(Context context) {
            super(context, android.R.layout.simple_spinner_item);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
    }
}
