/*
 * Gives activities a shared toolbar layout whose navigation icon and title follow the BaseFragment
 * in main_frame_container. onCreate inflates activity_base_toolbar, registers the activity as a
 * back-stack listener and wires the menu view's click to the abstract onNavClicked. After that,
 * each back-stack change reads the top fragment and copies its icon state and toolbar title onto
 * the toolbar. Subclasses supply onNavClicked and getActivityTitle.
 */
package com.norbevex.filimo.ui.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.norbevex.filimo.R;
import com.norbevex.filimo.ui.fragments.BaseFragment;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;

public abstract class BaseToolbarActivity extends BaseActivity implements
        FragmentManager.OnBackStackChangedListener {

    /**
     * Looked up in setupMenuView, so it is null until onCreate has run.
     */
    protected MaterialMenuView mMaterialMenuView;
    private void setupMenuView() {
        mMaterialMenuView = findViewById(R.id.material_menu_view);
        // Mirroring starts on; updateMenuIcon turns it off only while the top fragment shows the
        // CHECK icon.
        mMaterialMenuView.setRTLEnabled(true);
        mMaterialMenuView.setOnClickListener(view -> onNavClicked());
    }

    private void setupLayout() {
        setContentView(R.layout.activity_base_toolbar);
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    private void updateToolbarTitle(BaseFragment baseFragment) {
        setTitle(baseFragment.getToolbarTitle());
    }

    /**
     * Casts whatever sits in main_frame_container, so any fragment placed there must extend
     * BaseFragment or this throws ClassCastException; returns null when the container is empty.
     */
    public BaseFragment getTopFragment() {
        return (BaseFragment) getSupportFragmentManager().findFragmentById(R.id
                .main_frame_container);
    }

    @Override
    public void onBackStackChanged() {
        BaseFragment fragment = getTopFragment();

        // An empty container leaves the icon and title as they were.
        if (fragment == null) {
            return;
        }

        updateMenuIcon(fragment);
        updateToolbarTitle(fragment);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view and back stack listener go in before setupMenuView looks up and
        // configures mMaterialMenuView.
        setupLayout();
        setupMenuView();
    }

    public abstract int getActivityTitle();

    public String getActivityTitleAsString() {
        return null;
    }

    private void updateMenuIcon(BaseFragment baseFragment) {
        // A fragment with no icon state keeps the icon and mirroring left by the previous
        // fragment.
        if (baseFragment.getMaterialIcon() == null) {
            return;
        }
        if (baseFragment.getMaterialIcon() == MaterialMenuDrawable.IconState.CHECK) {
            mMaterialMenuView.setRTLEnabled(false);
        } else {
            mMaterialMenuView.setRTLEnabled(true);
        }
        // Posted so the animation runs on a later turn of the main thread's queue rather than
        // inside the back-stack callback; getMaterialIcon is read again when the runnable runs.
        mMaterialMenuView.post(() -> mMaterialMenuView
                .animateIconState(baseFragment.getMaterialIcon()));
    }

    public abstract void onNavClicked();
}
