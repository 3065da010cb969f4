/*
 * Registers eleven activities with dagger.android, so each gets a generated @PerActivity
 * subcomponent that injects it. Seven of them also install FragmentBuilder, so fragments in those
 * activities get their injectors from the activity's graph. The other four install no fragment
 * modules. An activity left out of this list has no injector factory, so its injection call fails
 * at runtime.
 */
package com.norbevex.filimo.core.di.modules

import com.norbevex.filimo.core.di.scopes.PerActivity
import com.norbevex.filimo.features.QrScannerActivity
import com.norbevex.filimo.features.auth.LoginActivity
import com.norbevex.filimo.features.player.NewPlayerActivity
import com.norbevex.filimo.features.profile.ProfileActivity
import com.norbevex.filimo.features.splash.SplashActivity
import com.norbevex.filimo.ui.activities.AlbumViewActivity
import com.norbevex.filimo.ui.activities.BrowseActivity
import com.norbevex.filimo.ui.activities.CrewBioActivity
import com.norbevex.filimo.ui.activities.HomeActivity
import com.norbevex.filimo.ui.activities.PurchaseActivity
import com.norbevex.filimo.ui.activities.VideoDetailsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes Android injectors for the app's activities.
 * @see FragmentBuilder
 */
@Module
abstract class ActivityBuilder {

    @PerActivity
    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeLoginActivityInjector(): LoginActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeHomeActivityInjector(): HomeActivity

    /**
     * SplashActivity, like QrScannerActivity, NewPlayerActivity and PurchaseActivity below, gets
     * no fragment injectors from FragmentBuilder.
     */
    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributeSplashActivityInjector(): SplashActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeVideoDetailsActivityInjector(): VideoDetailsActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeAlbumViewActivitynjector(): AlbumViewActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributeQrScannerActivityInjector(): QrScannerActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributeNewPlayerActivityActivityInjector(): NewPlayerActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributePurchaseActivityActivityInjector(): PurchaseActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeProfileActivityInjector(): ProfileActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeBrowseActivityInjector(): BrowseActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeCrewBioActivityInjector(): CrewBioActivity
}
