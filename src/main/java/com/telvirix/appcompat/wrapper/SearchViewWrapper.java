package com.telvirix.appcompat.wrapper;

import android.support.v7.widget.SearchView;

import anywheresoftware.b4a.BA;

/**
 * Holds the search view that MenuItemWrapper.setSearchView puts in a menu item.
 */
@BA.ShortName("JK_ACSearchView")
public class SearchViewWrapper {
    SearchView mSearchView;
}
