/*
 * Exposes a platform MenuItem to BA code as an object wrapper. Every getter and setter reads or
 * writes the wrapped item, so an item must be set, by the one-argument constructor or by
 * setObject, before any other call. Action-view features go through MenuItemCompat, and
 * setSearchView moves a SearchViewWrapper's view into the item as a collapsible action view.
 * OnMenuItemClickListener raises one fixed event name that carries no prefix.
 */
package com.telvirix.appcompat.wrapper;

import android.graphics.drawable.Drawable;
import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("JK_ACMenuItem")
public class MenuItemWrapper extends AbsObjectWrapper<MenuItem> {


    /**
     * Leaves no item wrapped until setObject is called.
     */
    public MenuItemWrapper() {}
    public MenuItemWrapper(MenuItem MenuItem) {
        setObject(MenuItem);
    }

    public void setIcon(Drawable Icon) {
        getObject().setIcon(Icon);
    }
    public Drawable getIcon() {
        return getObject().getIcon();
    }

    public void setCheckable(boolean Checkable) {
        getObject().setCheckable(Checkable);
    }
    public boolean getCheckable() {
        return getObject().isCheckable();
    }

    public void setChecked(boolean Checked) {
        getObject().setChecked(Checked);
    }
    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setEnabled(boolean Enabled) {
        getObject().setEnabled(Enabled);
    }
    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setVisible(boolean Visible) {
        getObject().setVisible(Visible);
    }
    public boolean getVisible() {
        return getObject().isVisible();
    }

    public void setTitle(CharSequence Title) {
        getObject().setTitle(Title);
    }
    public String getTitle() {
        // String.valueOf gives "null" for an item that has no title.
        return String.valueOf(getObject().getTitle());
    }

    public int getId() {
        return getObject().getItemId();
    }
    public int getGroupId() {
        return getObject().getGroupId();
    }

    public SubMenuWrapper getSubMenu() {
        // A wrapper is returned even when the item has no submenu.
        return new SubMenuWrapper(getObject().getSubMenu());
    }

    public void setShowAsAction(int ActionType) {
        MenuItemCompat.setShowAsAction(getObject(),ActionType);
    }

    public void setSearchView(SearchViewWrapper searchView) {
        // A view can have only one parent, so the search view is detached from its current parent
        // first; adding a view that still has a parent throws IllegalStateException.
        ViewGroup parentViewGroup = (ViewGroup) searchView.mSearchView.getParent();
        if(parentViewGroup != null)
            parentViewGroup.removeView(searchView.mSearchView);
        // IF_ROOM shows the item in the bar when space allows. COLLAPSE_ACTION_VIEW lets the item
        // collapse to an icon that expands into the search view.
        MenuItemCompat.setShowAsAction(getObject(),
                MenuItemCompat.SHOW_AS_ACTION_IF_ROOM | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(getObject(), searchView.mSearchView);
    }

    public void setActionView(View view) {
        MenuItemCompat.setActionView(getObject(),view);
    }

    public void setItemCollapsed(boolean itemCollapsed) {
        if (itemCollapsed) {
            MenuItemCompat.collapseActionView(getObject());
        } else {
            MenuItemCompat.expandActionView(getObject());
        }
    }
    public boolean getItemCollapsed() {
        return !MenuItemCompat.isActionViewExpanded(getObject());
    }

    public void OnMenuItemClickListener(final BA ba) {
        getObject().setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The event name is fixed and passes only the item id. Returning false lets the
                // normal menu handling continue after the event.
                ba.raiseEventFromUI(this, "activity_onmenuitemclick",item.getItemId());
                return false;
            }
        });
    }
}
