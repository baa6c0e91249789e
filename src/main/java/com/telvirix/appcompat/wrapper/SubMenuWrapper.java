package com.telvirix.appcompat.wrapper;

import android.view.SubMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * A menu item's submenu; not initialized when the item has none.
 */
@BA.ShortName("JK_ACSubMenu")
public class SubMenuWrapper extends AbsObjectWrapper<SubMenu> {
    public SubMenuWrapper(SubMenu subMenu) {
        setObject(subMenu);
    }
}
