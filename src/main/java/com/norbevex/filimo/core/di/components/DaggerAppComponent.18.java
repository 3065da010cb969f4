package com.norbevex.filimo.core.di.components;
import android.app.Application;
import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeBrowseActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeCrewBioActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeHomeActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeLoginActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeNewPlayerActivityActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeProfileActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeQrScannerActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeSplashActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeVideoDetailsActivityInjector;
import com.norbevex.filimo.core.di.modules.AppModule;
import com.norbevex.filimo.core.di.modules.ExoModule;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeAboutFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeAlbumItemFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeCategoryListFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeDownloadFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeMainFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeMovieGalleryFragmentInjector;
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
import com.norbevex.filimo.features.splash.SplashActivity;
import com.norbevex.filimo.features.splash.SplashActivity_MembersInjector;
import com.norbevex.filimo.features.splash.SplashPresenter;
import com.norbevex.filimo.features.splash.SplashPresenter_Factory;
import com.norbevex.filimo.features.splash.SplashPresenter_MembersInjector;
import com.norbevex.filimo.features.vitrine.GetVitrineListUsecase;
import com.norbevex.filimo.features.vitrine.VitrineFragment_MembersInjector;
import com.norbevex.filimo.features.vitrine.VitrinePresenter;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_Factory;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_MembersInjector;
import com.norbevex.filimo.intro.domain.GetIntroListUsecase;
import com.norbevex.filimo.models.repository.Repository;
import com.norbevex.filimo.mvp.presenters.CategoryPresenter;
import com.norbevex.filimo.mvp.presenters.CategoryPresenter_Factory;
import com.norbevex.filimo.mvp.presenters.CategoryPresenter_MembersInjector;
import com.norbevex.filimo.mvp.presenters.DownloadFilePresenter;
import com.norbevex.filimo.mvp.presenters.MainPresenter;
import com.norbevex.filimo.ui.activities.BrowseActivity;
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
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root of the injection graph: holds the application-wide providers, and its inner subcomponents
 * call them through DaggerAppComponent.this. Every inner class is non-static so it can reach those
 * providers.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Providers are shared by every subcomponent below. Whether a get() returns a shared or a
     * fresh instance depends on how each provider is wrapped when it is set up, so do not assume
     * reuse from these fields alone.
     */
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
    private Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.NewPlayerActivitySubcomponent.Factory> newPlayerActivitySubcomponentFactoryProvider;
    private Provider<Application> applicationProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<DaoHelper> daoHelperProvider;
    private Provider<Gson> gsonProvider;
    /**
     * The application instance and the two modules are fixed for the component's lifetime;
     * subcomponents cannot swap them.
     */
    private final Application application;
    private final AppModule appModule;
    private final ExoModule exoModule;

    /**
     * Graph for one BrowseActivity. It keeps its own fragment factory providers, so fragments
     * hosted here are resolved against this activity's set, not ProfileActivity's.
     */
    private final class BrowseActivitySubcomponentImpl implements ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent {
        private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory> newDownloadFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

        private final class ProfileSettingsFragmentSubcomponentImpl
                implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {

            /**
             * Builds a new presenter on every call. Nothing here caches it, so each inject() of a
             * settings fragment gets its own presenter and use cases.
             */
            private ProfileSettingsPresenter getProfileSettingsPresenter() {
                ProfileSettingsPresenter presenter = ProfileSettingsPresenter_Factory.newInstance(
                        DaggerAppComponent.this.getChangePasswordUsecase(),
                        DaggerAppComponent.this.getEditProfileUsecase(),
                        DaggerAppComponent.this.getUserSignOut(),
                        DaggerAppComponent.this.getLoginUsecase());
                // Field injection runs after construction and before the presenter is returned, so
                // the fragment never receives a presenter whose database or messaging fields are
                // still unset. Keep this step ahead of the return.
                injectProfileSettingsPresenter(presenter);
                return presenter;
            }

            /**
             * The fragment argument is accepted but not stored; the subcomponent only uses it as
             * the target of inject().
             */
            private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {}

            private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment fragment) {
                ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(fragment, getProfileSettingsPresenter());
                return fragment;
            }

            @Override
            public void inject(ProfileSettingsFragment fragment) {
                injectProfileSettingsFragment(fragment);
            }

            private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter presenter) {
                // The database is fetched eagerly here, unlike FirebaseMessaging just below, so
                // appDatabaseProvider must be able to supply a value by the time the settings
                // fragment is injected.
                ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(presenter,
                        DaggerAppComponent.this.appDatabaseProvider.get());
                // FirebaseMessaging is handed over as a Lazy from DoubleCheck.lazy, so no instance
                // is requested at injection time. The first get() on that Lazy asks the provider,
                // and later calls on the same Lazy return the cached result. Each presenter gets
                // its own Lazy.
                ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(presenter,
                        DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
                return presenter;
            }
        }

        /**
         * One factory per fragment type; each create() call yields a separate, stateless
         * subcomponent.
         */
        private final class ProfileSettingsFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment fragment) {
                // Rejects a null fragment with a NullPointerException here, even though the
                // instance is not kept. This surfaces the error at creation rather than later
                // during inject().
                Preconditions.checkNotNull(fragment);
                return new ProfileSettingsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The profile graph wires two use cases into a presenter. Both use cases read from
         * repositoryProvider, and each is built anew per injection.
         */
        private final class ProfileFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
            private GetProfileAccountResponse getProfileAccountResponse() {
                return new GetProfileAccountResponse(DaggerAppComponent.this.repositoryProvider.get());
            }

            private GetProfileItemsListUsecase getProfileItemsListUsecase() {
                return new GetProfileItemsListUsecase(DaggerAppComponent.this.repositoryProvider.get());
            }

            private ProfileAccountPresenter getProfileAccountPresenter() {
                // The presenter is built with a plain constructor and gets no field injection
                // afterwards. Any new injected field on ProfileAccountPresenter would have to be
                // wired here too.
                return new ProfileAccountPresenter(getProfileItemsListUsecase(), getProfileAccountResponse());
            }

            private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

            /**
             * The presenter is set before analytics. Both are plain field assignments, so the
             * order only matters if the injector methods gain side effects.
             */
            private ProfileFragment injectProfileFragment(ProfileFragment fragment) {
                ProfileFragment_MembersInjector.injectMPresenter(fragment, getProfileAccountPresenter());
                ProfileFragment_MembersInjector.injectAnalytics(fragment, DaggerAppComponent.this.analyticsProvider.get());
                return fragment;
            }

            @Override
            public void inject(ProfileFragment fragment) {
                injectProfileFragment(fragment);
            }
        }

        private final class ProfileFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ProfileFragmentSubcomponentImpl(fragment);
            }
        }

        private final class NewDownloadFragmentSubcomponentImpl
                implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent {
            /**
             * Three use cases come from the repository. PlayOfflineMovieUsecase is built with its
             * no-argument constructor, so it never receives the repository or any other dependency
             * from this component.
             */
            private DownloadFilePresenter getDownloadFilePresenter() {
                return new DownloadFilePresenter(getAllDownloadsUsecase(), getNewGetMovieUsecase(), getVideoOffactUsecase(),
                        new PlayOfflineMovieUsecase());
            }

            private GetAllDownloadsUsecase getAllDownloadsUsecase() {
                return new GetAllDownloadsUsecase(DaggerAppComponent.this.repositoryProvider.get());
            }

            private GetVideoOffactUsecase getVideoOffactUsecase() {
                return new GetVideoOffactUsecase(DaggerAppComponent.this.repositoryProvider.get());
            }

            private NewGetMovieUsecase getNewGetMovieUsecase() {
                return new NewGetMovieUsecase(DaggerAppComponent.this.repositoryProvider.get());
            }

            private NewDownloadFragmentSubcomponentImpl(NewDownloadFragment fragment) {}

            /**
             * Three fields are set on the download fragment. The presenter is created fresh, while
             * the navigator and analytics come from the shared root providers.
             */
            private NewDownloadFragment injectNewDownloadFragment(NewDownloadFragment fragment) {
                NewDownloadFragment_MembersInjector.injectMPresenter(fragment, getDownloadFilePresenter());
                NewDownloadFragment_MembersInjector.injectActivityNavigator(fragment,
                        DaggerAppComponent.this.activityNavigatorProvider.get());
                NewDownloadFragment_MembersInjector.injectAnalytics(fragment,
                        DaggerAppComponent.this.analyticsProvider.get());
                return fragment;
            }

            @Override
            public void inject(NewDownloadFragment fragment) {
                injectNewDownloadFragment(fragment);
            }
        }

        private final class NewDownloadFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent create(NewDownloadFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new NewDownloadFragmentSubcomponentImpl(fragment);
            }
        }

        private final class CategoryListFragmentSubcomponentImpl
                implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
            /**
             * The presenter is constructed with its use case, then field-injected before anyone
             * sees it, the same two-phase pattern as the settings presenter.
             */
            private CategoryPresenter getCategoryPresenter() {
                CategoryPresenter presenter = CategoryPresenter_Factory.newInstance(getCategoryListResponseUsecase());
                injectCategoryPresenter(presenter);
                return presenter;
            }

            private GetCategoryListResponseUsecase getCategoryListResponseUsecase() {
                return new GetCategoryListResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
            }

            private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {}

            private CategoryListFragment injectCategoryListFragment(CategoryListFragment fragment) {
                CategoryListFragment_MembersInjector.injectMPresenter(fragment, getCategoryPresenter());
                CategoryListFragment_MembersInjector.injectAnalytics(fragment,
                        DaggerAppComponent.this.analyticsProvider.get());
                return fragment;
            }

            @Override
            public void inject(CategoryListFragment fragment) {
                injectCategoryListFragment(fragment);
            }

            /**
             * Only FirebaseMessaging is field-injected, and lazily, so creating a category
             * presenter never forces FirebaseMessaging to be requested.
             */
            private CategoryPresenter injectCategoryPresenter(CategoryPresenter presenter) {
                CategoryPresenter_MembersInjector.injectFirebaseMessaging(presenter,
                        DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
                return presenter;
            }
        }

        private final class CategoryListFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(CategoryListFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CategoryListFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * TagListFragment is filled through the VitrineFragment members injector and a
         * VitrinePresenter. It receives the same presenter, navigator and analytics fields a
         * vitrine fragment would.
         */
        private final class TagListFragmentSubcomponentImpl implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
            private GetVitrineListUsecase getVitrineListUsecase() {
                return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
            }

            private VitrinePresenter getVitrinePresenter() {
                // The presenter is constructed with no arguments, and its use case is set only by
                // injectVitrinePresenter. Until that call, the use case field is unset, so the
                // call must stay before the return.
                VitrinePresenter presenter = VitrinePresenter_Factory.newInstance();
                injectVitrinePresenter(presenter);
                return presenter;
            }

            private TagListFragmentSubcomponentImpl(TagListFragment fragment) {}

            private TagListFragment injectTagListFragment(TagListFragment fragment) {
                VitrineFragment_MembersInjector.injectMPresenter(fragment, getVitrinePresenter());
                VitrineFragment_MembersInjector.injectActivityNavigator(fragment,
                        DaggerAppComponent.this.activityNavigatorProvider.get());
                VitrineFragment_MembersInjector.injectAnalytics(fragment, DaggerAppComponent.this.analyticsProvider.get());
                return fragment;
            }

            @Override
            public void inject(TagListFragment fragment) {
                injectTagListFragment(fragment);
            }

            /**
             * A fresh GetVitrineListUsecase is built for each presenter, so two tag lists do not
             * share one use case instance.
             */
            private VitrinePresenter injectVitrinePresenter(VitrinePresenter presenter) {
                VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(presenter, getVitrineListUsecase());
                return presenter;
            }
        }

        private final class TagListFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(TagListFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new TagListFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The main fragment takes a new MainPresenter with no dependencies, plus the shared
         * Tracker from the root component.
         */
        private final class MainFragmentSubcomponentImpl implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
            private MainFragment injectMainFragment(MainFragment fragment) {
                MainFragment_MembersInjector.injectMPresenter(fragment, new MainPresenter());
                MainFragment_MembersInjector.injectTracker(fragment, DaggerAppComponent.this.trackerProvider.get());
                return fragment;
            }

            @Override
            public void inject(MainFragment fragment) {
                injectMainFragment(fragment);
            }

            private MainFragmentSubcomponentImpl(MainFragment fragment) {}
        }

        private final class MainFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new MainFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Entry point for BrowseActivity. A null activity fails immediately in checkNotNull before any
     * subcomponent is built.
     */
    private final class BrowseActivitySubcomponentFactory implements ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent create(BrowseActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BrowseActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Graph for SplashActivity. It injects the fragment injectors that the activity base class
     * expects, plus its own presenter.
     */
    private final class SplashActivitySubcomponentImpl implements ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent {
        /**
         * A new dispatching injector is built on each call from the root's factory map, with an
         * empty map for string-keyed factories. Fragments attached to the splash activity
         * therefore resolve only through factories keyed by class.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    DaggerAppComponent.this.getAndroidInjectorFactories(), Collections.emptyMap());
        }

        private GetIntroListUsecase getIntroListUsecase() {
            return new GetIntroListUsecase(DaggerAppComponent.this.repositoryProvider.get());
        }

        private SplashPresenter getSplashPresenter() {
            SplashPresenter presenter = SplashPresenter_Factory.newInstance(getIntroListUsecase());
            injectSplashPresenter(presenter);
            return presenter;
        }

        private SplashActivitySubcomponentImpl(SplashActivity activity) {}

        /**
         * The base-class injectors are set before the presenter. Both the support and framework
         * fragment injectors must be present for the activity base class to inject any child
         * fragment.
         */
        private SplashActivity injectSplashActivity(SplashActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    DaggerAppComponent.this.getFrameworkFragmentInjector());
            // Presenter construction, including its lazy FirebaseMessaging, happens inside this
            // call, so each SplashActivity instance gets its own presenter.
            SplashActivity_MembersInjector.injectPresenter(activity, getSplashPresenter());
            return activity;
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        /**
         * FirebaseMessaging stays deferred until the splash presenter first calls get() on the
         * Lazy.
         */
        private SplashPresenter injectSplashPresenter(SplashPresenter presenter) {
            SplashPresenter_MembersInjector.injectFirebaseMessaging(presenter,
                    DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
            return presenter;
        }
    }

    /**
     * Same contract as the other factories: a non-null activity is required, and each call returns
     * a new subcomponent.
     */
    private final class SplashActivitySubcomponentFactory
            implements ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent create(SplashActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SplashActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Graph for ProfileActivity. It holds providers for thirteen fragment factories, a wider set
     * than the browse graph, so which fragments can be injected depends on the hosting activity.
     */
    private final class ProfileActivitySubcomponentImpl implements ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent {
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
        private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;
    }
}
