/*
 * Builds a support PopupMenu anchored to a view and raises _itemclicked and _closed events under a
 * lower-cased prefix. Initialize must run first; items are then added, removed or restyled on the
 * popup's menu before Show. The first item added with an icon turns on icon display through
 * reflection, and mShowIcons records this so that later icons skip that step.
 */
package com.telvirix.appcompat.wrapper;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.PopupMenu;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.BA;

import com.telvirix.appcompat.CustomTypeFaceSpan;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@BA.ShortName("JK_ACPopupMenu")
@BA.ActivityObject
public class PopupMenuWrapper {
    private PopupMenu mPopupMenu;
    private boolean mShowIcons = false;
    private BA mBa;
    private String mEventName;

    public void Initialize(BA ba, String EventName,View view) {
        mBa = ba;
        mEventName = EventName.toLowerCase(BA.cul);

        // The popup uses ba.activity as its context, so it needs a BA backed by an activity; view
        // is the anchor the popup opens against.
        mPopupMenu = new PopupMenu(ba.activity,view);

        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                mBa.raiseEventFromUI(this, mEventName + "_itemclicked",new MenuItemWrapper(menuItem));
                // Returning true marks the click as handled.
                return true;
            }
        });
        mPopupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                mBa.raiseEventFromUI(this, mEventName + "_closed");
            }
        });
    }

    public MenuItemWrapper AddMenuItem(int ItemId, CharSequence Title,Drawable Icon) {
        // Group and order are both NONE, so items appear in the order they are added.
        MenuItem mi = mPopupMenu.getMenu().add(Menu.NONE, ItemId, Menu.NONE, Title);
        if (Icon != null) {
            mi.setIcon(Icon);
            if (mShowIcons == false) {
                ShowIcons(true);
                mShowIcons = true;
            }
        }
        return new MenuItemWrapper(mi);
    }

    public void RemoveMenuItem(int ItemId) {
        mPopupMenu.getMenu().removeItem(ItemId);
    }

    /**
     * Returns null when no item has this id.
     */
    public MenuItem GetItem(int ItemId) {
        return mPopupMenu.getMenu().findItem(ItemId);
    }

    public void Show() {
        mPopupMenu.show();
    }

    public void Close() {
        mPopupMenu.dismiss();
    }

    public MenuWrapper GetMenu() {
        return new MenuWrapper(mPopupMenu.getMenu());
    }
    
    public void ColorAndTypeface(Typeface typeface, int TextColor) {
        Menu m = mPopupMenu.getMenu();
        MenuItem mi;
        // Only the items present at this moment are restyled; items added later keep plain titles.
        // Each title becomes a span over its full length, and INCLUSIVE_INCLUSIVE extends the span
        // to text inserted at either end.
        for (int i=0; i<m.size(); i++) {
            mi = m.getItem(i);

            SpannableString newTitle = new SpannableString(mi.getTitle());
            newTitle.setSpan(new CustomTypeFaceSpan("", typeface, TextColor), 0 , newTitle.length(), Spannable
                    .SPAN_INCLUSIVE_INCLUSIVE);
            mi.setTitle(newTitle);
        }
    }

    // Forces the popup helper to show item icons, via reflection on its hidden field.
    private void ShowIcons(boolean Show) {
        try {
            // getDeclaredFields sees only PopupMenu's own fields, not those of its superclasses,
            // and the loop stops at the first field named mPopup.
            Field[] fields = mPopupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(mPopupMenu);
                    Class<?> classPopupHelper = menuPopupHelper.getClass();
                    // getMethod finds only public methods, so setForceShowIcon has to be public on
                    // the helper's class.
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            // Any reflection failure is printed and swallowed, so AddMenuItem still returns the
            // item with its icon set.
            e.printStackTrace();
        }
    }
}
