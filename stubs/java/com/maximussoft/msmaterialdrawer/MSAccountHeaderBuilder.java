// Stand-in for the MSMaterialDrawer B4A library's account header builder: hands on to materialdrawer's AccountHeader.
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

/**
 * Builds the drawer's profile header. A click on a profile raises {@code <ev>_profileclicked(MSProfile)}.
 */
@BA.ShortName("MSAccountHeaderBuilder")
public class MSAccountHeaderBuilder extends AbsObjectWrapper<AccountHeader> {
    private BA ba;
    private String eventName;

    public MSAccountHeaderBuilder() {
        setObject(new AccountHeader());
    }

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        getObject().withActivity(ba.currentActivity());
        getObject().withOnAccountHeaderListener(new AccountHeader.OnAccountHeaderListener() {
            @Override
            public boolean onProfileChanged(View view, IProfile profile, boolean current) {
                MSAccountHeaderBuilder.this.ba.raiseEvent(MSAccountHeaderBuilder.this,
                        MSAccountHeaderBuilder.this.eventName + "_profileclicked",
                        profile instanceof MSProfile ? profile : null);
                return false;
            }
        });
    }

    public void addProfiles(IProfile[] profiles) {
        getObject().addProfiles(profiles);
    }

    public void withHeaderBackground(Drawable background) {
        getObject().withHeaderBackground(background);
    }

    public AccountHeader.Result build() {
        return getObject().build();
    }
}
