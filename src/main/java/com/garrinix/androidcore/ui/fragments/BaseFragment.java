package com.garrinix.androidcore.ui.fragments;

import androidx.fragment.app.Fragment;

/**
 * Fragment with a title that its activity shows (see FragmentTitleHandler).
 */
public abstract class BaseFragment extends Fragment {

    public String mFragmentTitle;

    public String getMFragmentTitle() {
        return mFragmentTitle;
    }

    public void setMFragmentTitle(String fragmentTitle) {
        mFragmentTitle = fragmentTitle;
    }
}
