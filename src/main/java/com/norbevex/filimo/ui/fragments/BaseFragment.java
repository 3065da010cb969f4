/*
 * Gives fragments overridable hooks for a toolbar title and a menu icon state, each defaulting to
 * an empty value.
 */
package com.norbevex.filimo.ui.fragments;

import androidx.fragment.app.Fragment;

import com.balysv.materialmenu.MaterialMenuDrawable;

public abstract class BaseFragment extends Fragment  {
    public String getToolbarTitle() {
        // A positive id wins and is resolved with getString; otherwise the string hook is used, so
        // a subclass that overrides neither hook gets null.
        return getToolbarTitleInt()>0?getString(getToolbarTitleInt()):getToolbarTitleString();
    }
    public String getToolbarTitleString(){
        return null;
    }

    public int getToolbarTitleInt(){
        return 0;
    }
    public MaterialMenuDrawable.IconState getMaterialIcon(){
        return null;
    }

}
