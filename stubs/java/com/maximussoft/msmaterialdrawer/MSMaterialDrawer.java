// Stand-in for the MSMaterialDrawer B4A library's built drawer: hands on to materialdrawer's Drawer.Result.
package com.maximussoft.msmaterialdrawer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.Drawer;

/**
 * The drawer made by MSMaterialDrawerBuilder.Build. OpenDrawer opens the library's slider at once
 * (no slide animation), so the drawer is open as soon as the call returns.
 */
@BA.ShortName("MSMaterialDrawer")
public class MSMaterialDrawer extends AbsObjectWrapper<Drawer.Result> {

    public void OpenDrawer() {
        getObject().getDrawerLayout().openDrawer(getObject().getSlider(), false);
    }
}
