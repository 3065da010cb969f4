/*
 * Base for toolbar activities that use a MaterialMenuView as the navigation button. onCreate sets
 * the shared layout and registers for back-stack changes before it wires the menu view. After
 * that, each back-stack change copies the icon state and toolbar title of the fragment in the main
 * container to the activity. Subclasses supply the title resource and the click handling.
 */
package com.melvonex.app.ui.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;
import com.melvonex.app.R;
import com.melvonex.app.ui.fragments.BaseFragment;

/**
 * Base Toolbar with MaterialMenuView
 */
public abstract class BaseToolbarActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener {

    protected MaterialMenuView mMaterialMenuView;
    private void setupMenuView() {
        mMaterialMenuView = findViewById(R.id.material_menu_view);
        mMaterialMenuView.setRTLEnabled(true);
        mMaterialMenuView.setOnClickListener(view -> onNavClicked());
    }
    private void setupLayout() {
        setContentView(R.layout.activity_base_toolbar);
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    public abstract int getActivityTitle();

    public String getActivityTitleAsString() {
        return null;
    }

    public abstract void onNavClicked();


    private void updateToolbarTitle(BaseFragment fragment) {
        setTitle(fragment.getToolbarTitle());
    }

    public BaseFragment getTopFragment() {
        return (BaseFragment) getSupportFragmentManager().findFragmentById(com.norbevex.filimo.R.id.main_frame_container);
    }

    @Override
    public void onBackStackChanged() {
        BaseFragment f = getTopFragment();
        // When the container holds no fragment, the icon and title stay as they were.
        if (f == null) {
            return;
        }

        updateMenuIcon(f);
        updateToolbarTitle(f);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setupLayout();
        // setupMenuView looks up mMaterialMenuView in that layout before configuring it.
        setupMenuView();
    }

    private void updateMenuIcon(BaseFragment f) {
        // A null icon state keeps the current icon and RTL setting, but the caller still updates
        // the title afterwards.
        if (f.getMaterialIcon() == null) {
            return;
        }

        // The CHECK icon is drawn without RTL mirroring, and every other state is mirrored, which
        // matches the default set in setupMenuView.
        if (f.getMaterialIcon() == MaterialMenuDrawable.IconState.CHECK) {
            mMaterialMenuView.setRTLEnabled(false);
        } else {
            mMaterialMenuView.setRTLEnabled(true);
        }
        // Posting defers the animation to the view's message queue, so it runs after the current
        // work on the UI thread.
        mMaterialMenuView.post(() -> mMaterialMenuView.animateIconState(f.getMaterialIcon()));
    }
}
