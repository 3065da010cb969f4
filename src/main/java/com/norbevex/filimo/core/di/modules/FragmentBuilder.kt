/*
 * Registers fragments with dagger.android: for each abstract method Dagger generates a
 * subcomponent and an injector factory keyed by the returned fragment class. When that fragment
 * asks for injection, its @Inject members are filled from the parent graph through the matching
 * subcomponent. Adding a fragment that needs injection means adding one more method here, with the
 * fragment as its return type.
 */
package com.norbevex.filimo.core.di.modules

import com.norbevex.filimo.features.detail.CrewBioFragment
import com.norbevex.filimo.features.profile.ProfileFragment
import com.norbevex.filimo.features.profile.edit.ProfileSettingsFragment
import com.norbevex.filimo.features.vitrine.VitrineFragment
import com.norbevex.filimo.features.webview.WebViewFragment
import com.norbevex.filimo.ui.fragments.AboutFragment
import com.norbevex.filimo.ui.fragments.AlbumItemFragment
import com.norbevex.filimo.ui.fragments.CategoryListFragment
import com.norbevex.filimo.ui.fragments.CommentsListFragment
import com.norbevex.filimo.ui.fragments.MainFragment
import com.norbevex.filimo.ui.fragments.MovieGalleryFragment
import com.norbevex.filimo.ui.fragments.NewDownloadFragment
import com.norbevex.filimo.ui.fragments.PaymentListFragment
import com.norbevex.filimo.ui.fragments.SeasonsListFragment
import com.norbevex.filimo.ui.fragments.TagListFragment
import com.norbevex.filimo.ui.fragments.VideoDetailsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuilder {

    /**
     * No modules or scope are given, so each generated subcomponent sees only the parent
     * component's bindings, and its unscoped ones are created anew for each fragment instance.
     */
    @ContributesAndroidInjector
    abstract fun contributeAlbumItemFragmentInjector(): AlbumItemFragment

    @ContributesAndroidInjector
    abstract fun contributeMovieGalleryFragmentInjector(): MovieGalleryFragment

    @ContributesAndroidInjector
    abstract fun contributePaymentListFragmentInjector(): PaymentListFragment

    @ContributesAndroidInjector
    abstract fun contributeCommentsListFragmentInjector(): CommentsListFragment

    /**
     * Empty parentheses on the annotation mean the same as none: default modules and no extra
     * bindings.
     */
    @ContributesAndroidInjector()
    abstract fun contributeVideoDetailsFragmentInjector(): VideoDetailsFragment

    @ContributesAndroidInjector()
    abstract fun contributeTagListFragmentInjector(): TagListFragment

    @ContributesAndroidInjector()
    abstract fun contributeCategoryListFragmentInjector(): CategoryListFragment

    @ContributesAndroidInjector()
    abstract fun contributeSeasonsListFragmentInjector(): SeasonsListFragment

    @ContributesAndroidInjector()
    abstract fun contributeMainFragmentInjector(): MainFragment

    /**
     * The method name and the injected class differ; only the return type, NewDownloadFragment,
     * decides which fragment this injector serves.
     */
    @ContributesAndroidInjector()
    abstract fun contributeDownloadFragmentInjector(): NewDownloadFragment


    @ContributesAndroidInjector()
    abstract fun contributeAboutFragmentInjector(): AboutFragment

    @ContributesAndroidInjector()
    abstract fun contributeDetailCrewBioFragmentInjector(): CrewBioFragment

    @ContributesAndroidInjector()
    abstract fun contributeProfileSettingsFragmentInjector(): ProfileSettingsFragment

    @ContributesAndroidInjector()
    abstract fun contributeProfileFragmentInjector(): ProfileFragment

    @ContributesAndroidInjector()
    abstract fun contributeVitrineFragmentInjector(): VitrineFragment

    @ContributesAndroidInjector()
    abstract fun contributeWebViewFragmentInjector(): WebViewFragment
}
