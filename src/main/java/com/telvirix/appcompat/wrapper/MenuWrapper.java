package com.telvirix.appcompat.wrapper;

import android.view.Menu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * The menu handed to the _created and _prepared events.
 */
@BA.ShortName("JK_ACMenu")
public class MenuWrapper extends AbsObjectWrapper<Menu> {
    public MenuWrapper(Menu menu) {
        setObject(menu);
    }
}
