// Stand-in for the MSMaterialDrawer B4A library's icon drawable: hands on to iconics' IconicsDrawable.
package com.maximussoft.msmaterialdrawer;

import android.content.Context;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mikepenz.iconics.IconicsDrawable;

/**
 * An icon of an icon font by name: "gmd_..." (Google Material) or "faw_..." (FontAwesome).
 */
@BA.ShortName("IconicDrawable")
public class IconicDrawable extends AbsObjectWrapper<IconicsDrawable> {

    public void Initialize(BA ba, String iconName) {
        Context context = ba.context != null ? ba.context : BA.applicationContext;
        setObject(new IconicsDrawable(context, iconName));
    }

    public void setColor(int color) {
        getObject().color(color);
    }

    public Drawable getDrawable() {
        return getObject();
    }
}
