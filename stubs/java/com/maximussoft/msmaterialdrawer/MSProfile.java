// Stand-in for the MSMaterialDrawer B4A library's profile: materialdrawer's ProfileDrawerItem, so it is an IProfile.
package com.maximussoft.msmaterialdrawer;

import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.model.ProfileDrawerItem;

/**
 * A profile of the drawer header; withName / setSelectable / withEmail / withIcon chain as in the library item.
 */
@BA.ShortName("MSProfile")
public class MSProfile extends ProfileDrawerItem {
}
