/*
 * Extends the support Toolbar only to carry an event name string through a plain getter and
 * setter. Each of the three constructors passes its arguments unchanged to the Toolbar constructor
 * of the same shape.
 */
package com.telvirix.appcompat;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

public class InternalToolbar
        extends Toolbar {
    public String getEventName() {
        return eventName;
    }

    public void setEventName(String value) {
        eventName = value;
    }

    String eventName;

    public InternalToolbar(Context context) {
        super(context);
    }

    public InternalToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InternalToolbar(Context context,
                           @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
