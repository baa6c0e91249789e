package com.telvirix.appcompat.wrapper;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.telvirix.appcompat.InternalToolbar;

/**
 * A toolbar from a layout becomes the activity's action bar, so its menu items and home button
 * show in it.
 */
@BA.ShortName("JK_ACToolBar")
public class ToolBarWrapper extends ViewWrapper<InternalToolbar> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new InternalToolbar(ba.context));
        getObject().setEventName(eventName);
        super.innerInitialize(ba, eventName, true);
        if (keepOldObject && ba.activity instanceof AppCompatActivity)
            ((AppCompatActivity) ba.activity).setSupportActionBar(getObject());
    }

    public void setTitle(CharSequence title) {
        getObject().setTitle(title);
    }

    private TextView titleView() {
        CharSequence title = getObject().getTitle();
        for (int i = 0; i < getObject().getChildCount(); i++) {
            View v = getObject().getChildAt(i);
            if (v instanceof TextView && title != null && title.toString().equals(((TextView) v).getText().toString()))
                return (TextView) v;
        }
        return null;
    }

    public void setTitleTypeface(Typeface typeface) {
        TextView t = titleView();
        if (t != null)
            t.setTypeface(typeface);
    }

    public void setTitleTextColor(int color) {
        getObject().setTitleTextColor(color);
    }

    public void setTitleTextSize(float size) {
        TextView t = titleView();
        if (t != null)
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setRTL(boolean rtl) {
        getObject().setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    public void setElevation(float elevation) {
        ViewCompat.setElevation(getObject(), elevation);
    }

    public void setNavigationIconDrawable(Drawable icon) {
        getObject().setNavigationIcon(icon);
    }

    public void AddView(View view, int width, int height, int gravity) {
        getObject().addView(view, new Toolbar.LayoutParams(width, height, gravity));
    }
}
