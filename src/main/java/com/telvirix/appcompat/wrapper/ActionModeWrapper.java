/*
 * Wraps a support ActionMode so that BA code receives _created, _prepared, _itemclicked and
 * _closed events under a lower-cased prefix. Initialize must run first: it stores the prefix and
 * builds the single callback that Start passes to the activity, which must be an
 * AppCompatActivity. A title, subtitle or tag set before Start is kept in a field and applied when
 * the mode starts; after that, the setters update both the field and the live mode. mActionMode is
 * non-null from Start until the mode is destroyed, and IsActive, Finish, Invalidate and the
 * setters rely on that.
 */
package com.telvirix.appcompat.wrapper;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.BA;

@BA.ShortName("JK_ACActionMode")
@BA.ActivityObject
public class ActionModeWrapper {
    private ActionMode mActionMode;

    private BA mBa;
    private String mEventName;
    private ActionMode.Callback mActionCallback;

    private CharSequence mTitle;
    private CharSequence mSubTitle;
    private Object mTag;

    public void Initialize(BA ba,String EventName) {
        mEventName = EventName.toLowerCase(BA.cul);
        mBa = ba;

        mActionCallback = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                mBa.raiseEventFromUI(ActionModeWrapper.this, mEventName + "_created", new MenuWrapper(menu));
                // Returning true lets the mode be created; returning false would cancel it.
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                mBa.raiseEventFromUI(ActionModeWrapper.this, mEventName + "_prepared", new MenuWrapper(menu));
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                mBa.raiseEventFromUI(ActionModeWrapper.this, mEventName + "_itemclicked", new MenuItemWrapper(menuItem));
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
                mBa.raiseEventFromUI(ActionModeWrapper.this, mEventName + "_closed");
                // Clearing the reference makes IsActive report false, and it turns later setter
                // calls into field-only updates once the mode is gone.
                mActionMode = null;
            }
        };
    }

    public void Start() {
        mActionMode = ((AppCompatActivity)mBa.context).startSupportActionMode(mActionCallback);
        if (mTitle != null)
            mActionMode.setTitle(mTitle);
        if (mSubTitle != null)
            mActionMode.setSubtitle(mSubTitle);
        if (mTag != null)
            mActionMode.setTag(mTag);
        // Reading the values back from the mode keeps the fields in step with what it shows, so
        // the getters report the mode's own values even when none were set beforehand.
        mTitle = mActionMode.getTitle();
        mSubTitle = mActionMode.getSubtitle();
        mTag = mActionMode.getTag();
    }
    public boolean IsActive() {
        return (mActionMode != null);
    }
    public void Finish() {
        if (mActionMode != null)
            mActionMode.finish();
    }

    public void setTitle(CharSequence Title) {
        mTitle = Title;
        if (mActionMode != null)
            mActionMode.setTitle(Title);
    }
    public String getTitle() {
        // String.valueOf turns a null title into the text "null".
        return String.valueOf(mTitle);
    }

    public void setSubTitle(CharSequence SubTitle) {
        mSubTitle = SubTitle;
        if (mActionMode != null)
            mActionMode.setSubtitle(SubTitle);
    }
    public String getSubTitle() {
        return String.valueOf(mSubTitle);
    }

    public void Invalidate() {
        if (mActionMode != null)
            mActionMode.invalidate();
    }

}
