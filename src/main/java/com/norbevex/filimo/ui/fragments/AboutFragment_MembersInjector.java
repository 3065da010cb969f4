/*
 * Fills the presenter and defaultTracker fields of an AboutFragment from two javax.inject
 * providers, for use with Dagger's MembersInjector. The create factory stores the providers;
 * injectMembers pulls one value from each and assigns it, while the static setters let a caller
 * assign a single field with a value it already holds.
 */
package com.norbevex.filimo.ui.fragments;

import com.norbevex.filimo.mvp.presenters.AboutPresenter;
import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
    /**
     * Source of the AboutPresenter; get() is called once per injectMembers call.
     */
    private final Provider<AboutPresenter> presenterProvider;

    private final Provider<Tracker> defaultTrackerProvider;

    public AboutFragment_MembersInjector(
            Provider<AboutPresenter> presenterProvider,
            Provider<Tracker> defaultTrackerProvider) {
        this.presenterProvider = presenterProvider;
        this.defaultTrackerProvider = defaultTrackerProvider;
    }

    public static MembersInjector<AboutFragment> create(
            Provider<AboutPresenter> presenterProvider,
            Provider<Tracker> defaultTrackerProvider) {
        return new AboutFragment_MembersInjector(presenterProvider, defaultTrackerProvider);
    }

    @Override
    public void injectMembers(AboutFragment instance) {
        // With a null instance, presenterProvider.get() still runs before the assignment throws
        // NullPointerException, so the tracker provider is never reached.
        instance.presenter = presenterProvider.get();
        instance.defaultTracker = defaultTrackerProvider.get();
    }

    public static void injectPresenter(
            AboutFragment instance, AboutPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDefaultTracker(
            AboutFragment instance, Tracker defaultTracker) {
        instance.defaultTracker = defaultTracker;
    }
}
