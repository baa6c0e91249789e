/*
 * Groups stateless helpers for theme attributes, elevation, bar heights, drawable tinting and
 * touch feedback. No method keeps a field, so each result depends only on the arguments, the BA
 * context or activity, and the resources. Name lookups use getIdentifier, and where a name does
 * not resolve, each method falls back to the value noted on it.
 */
package com.telvirix.appcompat.wrapper;

import android.annotation.SuppressLint;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.telvirix.appcompat.R;

@BA.Author("Sample Author")
@BA.ShortName("JK_AppCompat")
@BA.Version(1.03f)
@BA.ActivityObject
public class AppCompatBaseWrapper {


    public int GetThemeAttribute(BA ba, String AttributeName) {
        TypedValue value = new TypedValue();
        int AttributeId = BA.applicationContext.getResources().getIdentifier(AttributeName, "attr", BA.packageName);
        // With resolveRefs set to true, a reference is followed to its final value, so data holds,
        // for example, a colour int. If the attribute does not resolve, -1 is returned.
        return (ba.context.getTheme().resolveAttribute(AttributeId, value, true)) ? value.data : -1;
    }

    public void SetElevation(View view, float Elevation) {
        ViewCompat.setElevation(view, Elevation);
    }

    public float GetElevation(View view) {
        return ViewCompat.getElevation(view);
    }

    public int GetMaterialActionBarHeight(BA ba) {
        // Screens whose approximate size is above 6.5 get 64dip. Otherwise landscape, where width
        // exceeds height, gets 48dip and portrait gets 56dip; for example, a 5-inch phone held
        // upright returns DipToCurrent(56).
        if (Common.GetDeviceLayoutValues(ba).getApproximateScreenSize() > 6.5)
            return Common.DipToCurrent(64);
        else
            return Common.GetDeviceLayoutValues(ba).Width > Common.GetDeviceLayoutValues(ba).Height
                    ? Common.DipToCurrent(48) : Common.DipToCurrent(56);
    }

    public Drawable UnWrapDrawable(Drawable Drawable) {
        return DrawableCompat.unwrap(Drawable);
    }

    public void SetDrawableTint(Drawable Drawable,int Tint) {
        // The caller's own drawable is tinted: before Lollipop DrawableCompat.wrap gives a new
        // wrapper, so a colour filter stands in for the tint there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            DrawableCompat.setTint(Drawable, Tint);
        else
            Drawable.setColorFilter(Tint, PorterDuff.Mode.SRC_IN);
    }

    @SuppressLint("InlinedApi")
    public int GetStdActionBarHeight(BA ba) {
        TypedArray styledAttributes = ba.context.getTheme().obtainStyledAttributes(
                new int[] { android.R.attr.actionBarSize });
        // getDimension gives pixels as a float, which the cast truncates, and it gives 0 when the
        // theme lacks actionBarSize. recycle must follow the read because TypedArrays are pooled.
        int toolbarHeight = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();
        return toolbarHeight;
    }

    @SuppressLint("InlinedApi")
    public int GetStatusBarHeight(BA ba) {
        int result = 0;
        int resourceId = ba.context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means the platform has no such dimen, and the method then returns 0.
        if (resourceId > 0) {
            result = ba.context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public int GetNavigationBarHeight(BA ba) {
        int result = 0;
        int resourceId = ba.context.getResources()
                .getIdentifier("navigation_bar_height", "dimen", "android");
        // The same lookup as the status bar, returning 0 when the dimen is absent.
        if (resourceId > 0) {
            result = ba.context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    
    public void SetClickEffect(BA ba,View view,boolean Borderless) {
        TypedArray attributes;
        if (Borderless) {
            int[] attrsArray = {R.attr.selectableItemBackgroundBorderless };
            // The attribute is read from the activity's theme, so ba.activity must be set; the
            // result is the background drawable that the theme assigns to the attribute.
            attributes = ba.activity.obtainStyledAttributes(attrsArray);
        } else {
            int[] attrsArray = { R.attr.selectableItemBackground };
            attributes = ba.activity.obtainStyledAttributes(attrsArray);
        }
        // This is 0 when the theme does not define the attribute, and setBackgroundResource(0)
        // then removes the view's background.
        int backgroundResource = attributes.getResourceId(0, 0);
        attributes.recycle();
        view.setBackgroundResource(backgroundResource);
    }
    
    public String About() {
                return ("Created By: Sample Author. Website and get Update: https://www.library-site.example/b4a");
    }
}
