/*
 * Every screen extends this class. attachBaseContext wraps the context for locale and font before
 * anything else, and onCreate picks the theme and orientation before the superclass builds the
 * window. Subclasses change the theme pair and the fragment container by overriding
 * getThemeDarkId, getThemeLightId and getContainerId, and each fragment helper targets whatever
 * getContainerId returns.
 */
package com.norbevex.filimo.ui.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garrinix.androidcore.utils.LocaleHelper;
import com.norbevex.filimo.R;
import com.norbevex.filimo.config.AppSettings;

import dagger.android.support.DaggerAppCompatActivity;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of the app's screens: locale and font, the light or dark theme, the orientation, and the
 * fragment container with its back stack.
 */
public class BaseActivity extends DaggerAppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied first and the font wrapper goes around it, so resources and
        // inflated views see both.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(LocaleHelper.INSTANCE.onAttach(newBase)));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Theme and orientation must be set before super.onCreate; a theme applied after the
        // window and views exist would not reach them.
        applyTheme();
        setAppOrientation();
        super.onCreate(savedInstanceState);
    }

    public void applyTheme() {
        // The dark-theme setting is read each time this runs, which here is once per onCreate, so
        // a changed setting shows only in activities created after the change.
        setTheme(AppSettings.INSTANCE.isDarkThemeEnabled() ? getThemeDarkId() : getThemeLightId());
    }

    public int getThemeDarkId() {
        return R.style.NewAppTheme_Dark;
    }

    public int getThemeLightId() {
        return R.style.NewAppTheme;
    }

    /** Phones stay in portrait; tablets follow the device. */
    public void setAppOrientation() {
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Default container for the fragment helpers; a screen whose layout uses another id overrides
     * this, as CrewBioActivity does.
     */
    public int getContainerId() {
        return R.id.main_frame_container;
    }

    @Nullable
    public Fragment getCurrentFragment() {
        // Null when the container is empty; when several fragments were added to it, the most
        // recently added one is returned.
        return getSupportFragmentManager().findFragmentById(getContainerId());
    }

    /**
     * No back-stack entry, so Back finishes the activity instead of removing the fragment; commit
     * runs asynchronously.
     */
    public void addFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().add(getContainerId(), fragment, tag).commit();
    }

    public void addFragmentBackStack(Fragment fragment) {
        // The entry is named after the fragment's class, so a later popBackStack by that name can
        // return to this point.
        getSupportFragmentManager().beginTransaction().add(getContainerId(), fragment)
                .addToBackStack(fragment.getClass().getName()).commit();
    }

    public void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(getContainerId(), fragment).commit();
    }

    public void replaceFragmentBackStack(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(getContainerId(), fragment)
                .addToBackStack(fragment.getClass().getName()).commit();
    }

    public void setSupportActionbarTitle(String title) {
        // Without an action bar, for example before a toolbar is set, the title is dropped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }
}
