package com.norbevex.filimo.core.di.components;
import android.app.Application;
import android.app.Fragment;
import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeAlbumViewActivitynjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeBrowseActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeCrewBioActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeHomeActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeLoginActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeNewPlayerActivityActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeProfileActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributePurchaseActivityActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeQrScannerActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeSplashActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeVideoDetailsActivityInjector;
import com.norbevex.filimo.core.di.modules.AppModule;
import com.norbevex.filimo.core.di.modules.ExoModule;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeAboutFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeAlbumItemFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeCategoryListFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeCommentsListFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeDetailCrewBioFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeDownloadFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeMainFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeMovieGalleryFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributePaymentListFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeProfileFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeProfileSettingsFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeSeasonsListFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeTagListFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeVideoDetailsFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeVitrineFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeWebViewFragmentInjector;
import com.norbevex.filimo.core.di.modules.IntentServiceBuilder_ContributeInstallReferrerInjector;
import com.norbevex.filimo.core.di.modules.ServiceBuilder_ContributeDownloadServiceInjector;
import com.norbevex.filimo.core.utils.FilimoViewModelFactory;
import com.norbevex.filimo.db.AppDatabase;
import com.norbevex.filimo.db.DaoHelper;
import com.norbevex.filimo.details.domain.GetRecommendedMoviesUsecase;
import com.norbevex.filimo.domain.GetAllDownloadsUsecase;
import com.norbevex.filimo.domain.GetCategoryListResponseUsecase;
import com.norbevex.filimo.domain.GetMovieRateUsecase;
import com.norbevex.filimo.domain.GetProfileAccountResponse;
import com.norbevex.filimo.domain.GetProfileItemsListUsecase;
import com.norbevex.filimo.domain.GetVideoOffactUsecase;
import com.norbevex.filimo.domain.PlayOfflineMovieUsecase;
import com.norbevex.filimo.features.detail.NewGetMovieUsecase;
import com.norbevex.filimo.features.profile.ProfileAccountPresenter;
import com.norbevex.filimo.features.profile.ProfileFragment;
import com.norbevex.filimo.features.profile.ProfileFragment_MembersInjector;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsFragment;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsFragment_MembersInjector;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsPresenter;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsPresenter_Factory;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsPresenter_MembersInjector;
import com.norbevex.filimo.features.vitrine.GetVitrineListUsecase;
import com.norbevex.filimo.features.vitrine.VitrineFragment_MembersInjector;
import com.norbevex.filimo.features.vitrine.VitrinePresenter;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_Factory;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_MembersInjector;
import com.norbevex.filimo.models.repository.Repository;
import com.norbevex.filimo.mvp.presenters.CategoryPresenter;
import com.norbevex.filimo.mvp.presenters.CategoryPresenter_Factory;
import com.norbevex.filimo.mvp.presenters.CategoryPresenter_MembersInjector;
import com.norbevex.filimo.mvp.presenters.DownloadFilePresenter;
import com.norbevex.filimo.mvp.presenters.MainPresenter;
import com.norbevex.filimo.ui.activities.VideoDetailsActivity;
import com.norbevex.filimo.ui.fragments.CategoryListFragment;
import com.norbevex.filimo.ui.fragments.CategoryListFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.MainFragment;
import com.norbevex.filimo.ui.fragments.MainFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.NewDownloadFragment;
import com.norbevex.filimo.ui.fragments.NewDownloadFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.TagListFragment;
import com.norbevex.filimo.utils.ActivityNavigator;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component. Every subcomponent below is a non-static inner class, so it reaches the shared
 * bindings through DaggerAppComponent.this instead of copying them. The provider fields are not
 * final and are read only when an inject call runs. They must all be assigned before the first
 * fragment or activity is injected; a field still null at that point fails with a
 * NullPointerException inside the inject call.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Repository> repositoryProvider;
    private Provider<FirebaseMessaging> firebaseMessagingProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<Tracker> trackerProvider;
    private Provider<ActivityNavigator> activityNavigatorProvider;
    private Provider<NewGetMovieUsecase> newGetMovieUsecaseProvider;
    private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;
    private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceSubcomponentFactoryProvider;
    private Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider;
    private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
    private Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider;
    private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory> browseActivitySubcomponentFactoryProvider;
    private Provider<FilimoViewModelFactory> filimoViewModelFactoryProvider;
    private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory> videoDetailsActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory> crewBioActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ContributeQrScannerActivityInjector.QrScannerActivitySubcomponent.Factory> qrScannerActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory> purchaseActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory> albumViewActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.NewPlayerActivitySubcomponent.Factory> newPlayerActivitySubcomponentFactoryProvider;
    private Provider<Application> applicationProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<DaoHelper> daoHelperProvider;
    private Provider<Gson> gsonProvider;
    /**
     * These three are final, so one component instance is tied to exactly one Application,
     * AppModule and ExoModule for its whole life.
     */
    private final Application application;
    private final AppModule appModule;
    private final ExoModule exoModule;

    /**
     * Holds the fragment factory providers used while a VideoDetailsActivity is alive. The
     * fragment subcomponents nested here are inner classes too, and read application-level
     * bindings directly from DaggerAppComponent.this.
     */
    private final class VideoDetailsActivitySubcomponentImpl implements ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent {
        private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory> newDownloadFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

        private final class ProfileSettingsFragmentSubcomponentFactory implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment profileSettingsFragment) {
                // A null fragment is rejected here with a NullPointerException, at factory time,
                // rather than later when inject dereferences it.
                Preconditions.checkNotNull(profileSettingsFragment);
                return new ProfileSettingsFragmentSubcomponentImpl(profileSettingsFragment);
            }
        }

        private final class ProfileSettingsFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
            @Override
            public void inject(ProfileSettingsFragment profileSettingsFragment) {
                injectFragment(profileSettingsFragment);
            }

            /**
             * The presenter is fully built, including its own member injection, before it is
             * handed to the fragment. The fragment therefore never receives a presenter whose
             * fields are still unset.
             */
            private ProfileSettingsFragment injectFragment(ProfileSettingsFragment instance) {
                ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(instance, createPresenter());
                return instance;
            }

            /**
             * Constructor arguments are evaluated left to right, and only then is injectPresenter
             * run. The fields that injectPresenter sets are still null while the
             * ProfileSettingsPresenter constructor runs, so that constructor must not use them.
             */
            private ProfileSettingsPresenter createPresenter() {
                ProfileSettingsPresenter instance = ProfileSettingsPresenter_Factory.newInstance(createGetChangePasswordUsecase(), createGetEditProfileUsecase(), createGetUserSignOut(), createGetLoginUsecase());
                injectPresenter(instance);
                return instance;
            }

            /**
             * The fragment argument is not stored. Each inject call builds its dependency graph
             * from scratch, so a new presenter is made per call and never shared between fragment
             * instances.
             */
            private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment profileSettingsFragment) {
            }

            private ProfileSettingsPresenter injectPresenter(ProfileSettingsPresenter instance) {
                // The database is fetched eagerly, at injection time, even if the presenter never
                // uses it.
                ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(instance, DaggerAppComponent.this.appDatabaseProvider.get());
                // FirebaseMessaging is wrapped in a Lazy. It is not requested from the provider
                // until the presenter first calls get(), and from then on that Lazy returns the
                // same instance. Each presenter gets its own Lazy, so two presenters each trigger
                // their own first lookup.
                ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
                return instance;
            }
        }

        private final class ProfileFragmentSubcomponentFactory implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(ProfileFragment profileFragment) {
                Preconditions.checkNotNull(profileFragment);
                return new ProfileFragmentSubcomponentImpl(profileFragment);
            }
        }

        private final class ProfileFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
            @Override
            public void inject(ProfileFragment profileFragment) {
                injectFragment(profileFragment);
            }

            /**
             * The presenter field is set before analytics. Both values are created fresh or
             * fetched on every inject call.
             */
            private ProfileFragment injectFragment(ProfileFragment instance) {
                ProfileFragment_MembersInjector.injectMPresenter(instance, createPresenter());
                ProfileFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
                return instance;
            }

            private ProfileFragmentSubcomponentImpl(ProfileFragment profileFragment) {
            }

            /**
             * The two use cases each call repositoryProvider.get() separately. Whether they end up
             * sharing one Repository depends on how that provider is bound, not on anything here.
             */
            private ProfileAccountPresenter createPresenter() {
                ProfileAccountPresenter profileAccountPresenter = new ProfileAccountPresenter(createItemsListUsecase(), createAccountUsecase());
                return profileAccountPresenter;
            }

            private GetProfileItemsListUsecase createItemsListUsecase() {
                GetProfileItemsListUsecase getProfileItemsListUsecase = new GetProfileItemsListUsecase(DaggerAppComponent.this.repositoryProvider.get());
                return getProfileItemsListUsecase;
            }

            private GetProfileAccountResponse createAccountUsecase() {
                GetProfileAccountResponse getProfileAccountResponse = new GetProfileAccountResponse(DaggerAppComponent.this.repositoryProvider.get());
                return getProfileAccountResponse;
            }
        }

        private final class NewDownloadFragmentSubcomponentFactory implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent create(NewDownloadFragment newDownloadFragment) {
                Preconditions.checkNotNull(newDownloadFragment);
                return new NewDownloadFragmentSubcomponentImpl(newDownloadFragment);
            }
        }

        private final class NewDownloadFragmentSubcomponentImpl implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent {
            @Override
            public void inject(NewDownloadFragment newDownloadFragment) {
                injectFragment(newDownloadFragment);
            }

            private NewDownloadFragment injectFragment(NewDownloadFragment instance) {
                NewDownloadFragment_MembersInjector.injectMPresenter(instance, createPresenter());
                NewDownloadFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
                NewDownloadFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
                return instance;
            }

            private NewDownloadFragmentSubcomponentImpl(NewDownloadFragment newDownloadFragment) {
            }

            /**
             * PlayOfflineMovieUsecase is built with no arguments and takes nothing from the graph.
             * The other three use cases each get their own repositoryProvider.get() result.
             */
            private DownloadFilePresenter createPresenter() {
                DownloadFilePresenter downloadFilePresenter = new DownloadFilePresenter(createAllDownloadsUsecase(), createGetMovieUsecase(), createVideoOffactUsecase(), new PlayOfflineMovieUsecase());
                return downloadFilePresenter;
            }

            private GetAllDownloadsUsecase createAllDownloadsUsecase() {
                GetAllDownloadsUsecase getAllDownloadsUsecase = new GetAllDownloadsUsecase(DaggerAppComponent.this.repositoryProvider.get());
                return getAllDownloadsUsecase;
            }

            private GetVideoOffactUsecase createVideoOffactUsecase() {
                GetVideoOffactUsecase getVideoOffactUsecase = new GetVideoOffactUsecase(DaggerAppComponent.this.repositoryProvider.get());
                return getVideoOffactUsecase;
            }

            private NewGetMovieUsecase createGetMovieUsecase() {
                NewGetMovieUsecase newGetMovieUsecase = new NewGetMovieUsecase(DaggerAppComponent.this.repositoryProvider.get());
                return newGetMovieUsecase;
            }
        }

        private final class CategoryListFragmentSubcomponentFactory implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(CategoryListFragment categoryListFragment) {
                Preconditions.checkNotNull(categoryListFragment);
                return new CategoryListFragmentSubcomponentImpl(categoryListFragment);
            }
        }

        private final class CategoryListFragmentSubcomponentImpl implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
            @Override
            public void inject(CategoryListFragment categoryListFragment) {
                injectFragment(categoryListFragment);
            }

            private CategoryListFragment injectFragment(CategoryListFragment instance) {
                CategoryListFragment_MembersInjector.injectMPresenter(instance, createPresenter());
                CategoryListFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
                return instance;
            }

            /**
             * Unlike ProfileFragment's presenter, this one goes through member injection after
             * construction. Its Lazy FirebaseMessaging field is therefore not available inside the
             * CategoryPresenter constructor.
             */
            private CategoryPresenter createPresenter() {
                CategoryPresenter instance = CategoryPresenter_Factory.newInstance(createCategoryListUsecase());
                injectPresenter(instance);
                return instance;
            }

            private GetCategoryListResponseUsecase createCategoryListUsecase() {
                GetCategoryListResponseUsecase getCategoryListResponseUsecase = new GetCategoryListResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
                return getCategoryListResponseUsecase;
            }

            private CategoryListFragmentSubcomponentImpl(CategoryListFragment categoryListFragment) {
            }

            private CategoryPresenter injectPresenter(CategoryPresenter instance) {
                CategoryPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
                return instance;
            }
        }

        private final class TagListFragmentSubcomponentFactory implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(TagListFragment tagListFragment) {
                Preconditions.checkNotNull(tagListFragment);
                return new TagListFragmentSubcomponentImpl(tagListFragment);
            }
        }

        private final class TagListFragmentSubcomponentImpl implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
            @Override
            public void inject(TagListFragment tagListFragment) {
                injectFragment(tagListFragment);
            }

            /**
             * TagListFragment is injected through VitrineFragment_MembersInjector. Only the fields
             * that injector sets (presenter, navigator, analytics) are filled. A field declared
             * solely for TagListFragment would be left untouched by this call.
             */
            private TagListFragment injectFragment(TagListFragment instance) {
                VitrineFragment_MembersInjector.injectMPresenter(instance, createPresenter());
                VitrineFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
                VitrineFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
                return instance;
            }

            private TagListFragmentSubcomponentImpl(TagListFragment tagListFragment) {
            }

            /**
             * VitrinePresenter is created with no constructor arguments. Its use case arrives only
             * through injectPresenter, so the use case is null for the whole constructor and is
             * set before the presenter reaches the fragment.
             */
            private VitrinePresenter createPresenter() {
                VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
                injectPresenter(instance);
                return instance;
            }

            /**
             * Called only from injectPresenter, so a new GetVitrineListUsecase is made for every
             * presenter.
             */
            private GetVitrineListUsecase createVitrineListUsecase() {
                GetVitrineListUsecase getVitrineListUsecase = new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
                return getVitrineListUsecase;
            }

            private VitrinePresenter injectPresenter(VitrinePresenter instance) {
                VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createVitrineListUsecase());
                return instance;
            }
        }

        private final class MainFragmentSubcomponentFactory implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment mainFragment) {
                Preconditions.checkNotNull(mainFragment);
                return new MainFragmentSubcomponentImpl(mainFragment);
            }
        }

        private final class MainFragmentSubcomponentImpl implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
            @Override
            public void inject(MainFragment mainFragment) {
                injectFragment(mainFragment);
            }

            private MainFragmentSubcomponentImpl(MainFragment mainFragment) {
            }

            private MainFragment injectFragment(MainFragment instance) {
                MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
                // The Tracker is fetched from trackerProvider on each inject call.
                MainFragment_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider.get());
                return instance;
            }
        }
    }

    private final class VideoDetailsActivitySubcomponentFactory implements ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent create(VideoDetailsActivity videoDetailsActivity) {
            // Same null rule as the fragment factories: a null activity fails here, before the
            // subcomponent exists.
            Preconditions.checkNotNull(videoDetailsActivity);
            return new VideoDetailsActivitySubcomponentImpl(videoDetailsActivity);
        }
    }

    /**
     * Holds factory providers for every fragment type that can be injected while a BrowseActivity
     * is alive. Only the class-keyed map feeds the dispatching injectors below.
     */
    private final class BrowseActivitySubcomponentImpl implements ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent {
        private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory> newDownloadFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory> vitrineFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory> albumItemFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory> seasonsListFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory> movieGalleryFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentFactory;
        private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentFactory;
        private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory> crewBioFragmentFactory;
        private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory> commentsListFragmentFactory;
        private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory> paymentListFragmentFactory;

        /**
         * Each call builds a new DispatchingAndroidInjector. The string-keyed map is always empty,
         * so a fragment is matched only by its class key. A fragment class absent from
         * mapOfInjectorFactories cannot be injected through this injector.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> createSupportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfInjectorFactories(), Collections.emptyMap());
        }

        /**
         * Built from the same class-keyed map as the support-fragment injector. The string-keyed
         * map is also empty here, and a new injector is created on each call.
         */
        private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfInjectorFactories(), Collections.emptyMap());
        }
    }
}
