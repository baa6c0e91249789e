// Stand-in for the MSMaterialDrawer B4A library's drawer builder: hands on to materialdrawer's Drawer builder.
package com.maximussoft.msmaterialdrawer;

import android.view.View;
import android.widget.AdapterView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

/**
 * Holds the library builder from construction on, so items can be added to it (see getObject)
 * before Initialize. A click on a drawer item raises {@code <ev>_itemclick(position, identifier)}.
 */
@BA.ShortName("MSMaterialDrawerBuilder")
public class MSMaterialDrawerBuilder extends AbsObjectWrapper<Drawer> {
    private BA ba;
    private String eventName;

    public MSMaterialDrawerBuilder() {
        setObject(new Drawer());
    }

    public void Initialize(final BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        getObject().withActivity(ba.currentActivity());
        getObject().withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id, IDrawerItem item) {
                int identifier = item == null ? -1 : item.getIdentifier();
                MSMaterialDrawerBuilder.this.ba.raiseEvent(MSMaterialDrawerBuilder.this,
                        MSMaterialDrawerBuilder.this.eventName + "_itemclick", position, identifier);
            }
        });
    }

    public void withAccountHeader(AccountHeader.Result header) {
        getObject().withAccountHeader(header);
    }

    /** Gravity.LEFT / Gravity.RIGHT (or START / END): the side the drawer opens from. */
    public void withDrawerGravity(int gravity) {
        getObject().withDrawerGravity(gravity);
    }

    public void withTransluscentStatusbar(boolean translucent) {
        getObject().withTranslucentStatusBar(translucent);
    }

    public MSMaterialDrawer Build() {
        MSMaterialDrawer drawer = new MSMaterialDrawer();
        drawer.setObject(getObject().build());
        return drawer;
    }
}
