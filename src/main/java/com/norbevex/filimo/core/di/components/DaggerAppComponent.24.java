package com.norbevex.filimo.core.di.components;
import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;
import androidx.room.RoomDatabase;
import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeHomeActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeProfileActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeVideoDetailsActivityInjector;
import com.norbevex.filimo.core.di.modules.AnalyticsModule;
import com.norbevex.filimo.core.di.modules.AppModule;
import com.norbevex.filimo.core.di.modules.DatabaseModule;
import com.norbevex.filimo.core.di.modules.ExoModule;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeCategoryListFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeDownloadFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeMainFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeProfileFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeProfileSettingsFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeTagListFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeVitrineFragmentInjector;
import com.norbevex.filimo.core.di.modules.IntentServiceBuilder_ContributeInstallReferrerInjector;
import com.norbevex.filimo.core.di.modules.NetModule;
import com.norbevex.filimo.core.di.modules.ServiceBuilder_ContributeDownloadServiceInjector;
import com.norbevex.filimo.core.di.modules.WorkersModule;
import com.norbevex.filimo.core.utils.FilimoViewModelFactory;
import com.norbevex.filimo.db.AppDatabase;
import com.norbevex.filimo.db.DaoHelper;
import com.norbevex.filimo.details.domain.GetRecommendedMoviesUsecase;
import com.norbevex.filimo.domain.GetAllDownloadsUsecase;
import com.norbevex.filimo.domain.GetCategoryListResponseUsecase;
import com.norbevex.filimo.domain.GetChangePasswordUsecase;
import com.norbevex.filimo.domain.GetDownloadLinkValidationUsecase;
import com.norbevex.filimo.domain.GetEditProfileUsecase;
import com.norbevex.filimo.domain.GetLoginUsecase;
import com.norbevex.filimo.domain.GetMovieRateUsecase;
import com.norbevex.filimo.domain.GetProfileItemsListUsecase;
import com.norbevex.filimo.domain.GetSingleMovieUsecase;
import com.norbevex.filimo.domain.GetSubtitleDownloadUsecase;
import com.norbevex.filimo.domain.GetUserSignOut;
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
import com.norbevex.filimo.features.tracking.InstallReferrerService;
import com.norbevex.filimo.features.tracking.InstallReferrerService_MembersInjector;
import com.norbevex.filimo.features.vitrine.GetVitrineListUsecase;
import com.norbevex.filimo.features.vitrine.VitrineFragment;
import com.norbevex.filimo.features.vitrine.VitrineFragment_MembersInjector;
import com.norbevex.filimo.features.vitrine.VitrinePresenter;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_Factory;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_MembersInjector;
import com.norbevex.filimo.models.repository.Repository;
import com.norbevex.filimo.models.rest.interceptors.CookieInterceptor;
import com.norbevex.filimo.mvp.presenters.CategoryPresenter;
import com.norbevex.filimo.mvp.presenters.CategoryPresenter_Factory;
import com.norbevex.filimo.mvp.presenters.CategoryPresenter_MembersInjector;
import com.norbevex.filimo.mvp.presenters.DownloadFilePresenter;
import com.norbevex.filimo.mvp.presenters.DownloadPresenter;
import com.norbevex.filimo.mvp.presenters.MainPresenter;
import com.norbevex.filimo.services.DownloadService;
import com.norbevex.filimo.services.DownloadService_MembersInjector;
import com.norbevex.filimo.ui.activities.HomeActivity;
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
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Root component. Services and activities get their own subcomponents from the factories below,
 * and they all read the outer providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  /**
   * Providers are read only when an injection happens. Whether a caller gets a shared or a new
   * instance depends on the provider, not on the call site.
   */
  private Provider<DaoHelper> daoHelperProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Cache> cacheProvider;

  private Provider<CookieInterceptor> cookieInterceptorProvider;

  private Provider<HttpLoggingInterceptor.Level> loggingLevelProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<NewGetMovieUsecase> newGetMovieUsecaseProvider;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceSubcomponentFactoryProvider;

  private Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider;

  private Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<FilimoViewModelFactory> filimoViewModelFactoryProvider;

  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory> videoDetailsActivitySubcomponentFactoryProvider;

  private Provider<RoomDatabase.Callback> roomCallbackProvider;

  private Provider<Repository> repositoryProvider;

  private final class DownloadServiceSubcomponentFactory implements ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent create(DownloadService arg0) {
      // A null service is rejected with NullPointerException before any subcomponent is created.
      checkNotNull(arg0);
      return new DownloadServiceSubcomponentImpl(arg0);
    }
  }

  private final class DownloadServiceSubcomponentImpl implements ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent {
    /**
     * The injected service is not kept. Each inject() call builds a new presenter and new use
     * cases instead of reusing earlier ones.
     */
    private DownloadServiceSubcomponentImpl(DownloadService arg0) {

    }

    /**
     * Each helper returns a new use case. The repository comes from the component-level provider,
     * so whether it is shared is decided by that provider, not here.
     */
    private GetDownloadLinkValidationUsecase getDownloadLinkValidationUsecase() {
      return new GetDownloadLinkValidationUsecase(repositoryProvider.get());
    }

    private GetSingleMovieUsecase getSingleMovieUsecase() {
      return new GetSingleMovieUsecase(repositoryProvider.get());
    }

    private GetSubtitleDownloadUsecase getSubtitleDownloadUsecase() {
      return new GetSubtitleDownloadUsecase(repositoryProvider.get());
    }

    private GetVideoOffactUsecase getVideoOffactUsecase() {
      return new GetVideoOffactUsecase(repositoryProvider.get());
    }

    /**
     * Creates a new presenter for every injection; the four use cases are passed in the order the
     * DownloadPresenter constructor declares them.
     */
    private DownloadPresenter createPresenter() {
      return new DownloadPresenter(getSubtitleDownloadUsecase(), getSingleMovieUsecase(), getDownloadLinkValidationUsecase(), getVideoOffactUsecase());
    }

    @Override
    public void inject(DownloadService arg0) {
      injectDownloadService(arg0);
    }

    /**
     * Sets the presenter first, then the notification manager, which comes from the outer
     * component through DaggerAppComponent.this.
     */
    private DownloadService injectDownloadService(DownloadService instance) {
      DownloadService_MembersInjector.injectMDownloadPresenter(instance, createPresenter());
      DownloadService_MembersInjector.injectMNotificationManager(instance, DaggerAppComponent.this.notificationManager());
      return instance;
    }
  }

  private final class InstallReferrerServiceSubcomponentFactory implements IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory {
    @Override
    public IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent create(InstallReferrerService arg0) {
      checkNotNull(arg0);
      return new InstallReferrerServiceSubcomponentImpl(arg0);
    }
  }

  private final class InstallReferrerServiceSubcomponentImpl implements IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent {
    private InstallReferrerServiceSubcomponentImpl(InstallReferrerService arg0) {

    }

    @Override
    public void inject(InstallReferrerService arg0) {
      injectInstallReferrerService(arg0);
    }

    /**
     * Only the update use case is injected. It comes from the outer component, not from this
     * subcomponent.
     */
    private InstallReferrerService injectInstallReferrerService(InstallReferrerService instance) {
      InstallReferrerService_MembersInjector.injectGetFilimoUpdateUsecase(instance, DaggerAppComponent.this.getFilimoUpdateUsecase());
      return instance;
    }
  }

  private final class HomeActivitySubcomponentFactory implements ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent create(HomeActivity arg0) {
      checkNotNull(arg0);
      return new HomeActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Holds the factory providers for fragments hosted by HomeActivity. Fragment subcomponents are
   * nested here so they can use bindings from both this subcomponent and the outer component.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory> newDownloadFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFactoryProvider;

    private final class VitrineFragmentSubcomponentImpl implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private VitrinePresenter createPresenter() {
        // The presenter is built with no arguments and its use case is set afterwards by field
        // injection. The use case is therefore not yet available while the constructor runs.
        VitrinePresenter presenter = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(presenter);
        return presenter;
      }

      private VitrineFragmentSubcomponentImpl(VitrineFragment arg0) {

      }

      /**
       * Injects a new presenter plus the navigator and analytics taken from component-level
       * providers at injection time.
       */
      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(VitrineFragment arg0) {
        injectVitrineFragment(arg0);
      }

      /**
       * Sets the list use case after construction; createPresenter calls this before returning, so
       * callers never see a presenter without it.
       */
      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }
    }

    private final class VitrineFragmentSubcomponentFactory implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(VitrineFragment arg0) {
        checkNotNull(arg0);
        // Rejects a null fragment before the subcomponent is created.
        return new VitrineFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ProfileSettingsSubcomponentImpl implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      private GetChangePasswordUsecase getChangePasswordUsecase() {
        return new GetChangePasswordUsecase(repositoryProvider.get());
      }

      private GetEditProfileUsecase getEditProfileUsecase() {
        return new GetEditProfileUsecase(repositoryProvider.get());
      }

      private GetLoginUsecase getLoginUsecase() {
        return new GetLoginUsecase(repositoryProvider.get());
      }

      private GetUserSignOut getUserSignOut() {
        return new GetUserSignOut(repositoryProvider.get());
      }

      private ProfileSettingsPresenter createPresenter() {
        // Argument order follows the presenter's constructor: change password, edit profile, sign
        // out, then login. This differs from the order of the helper methods above.
        ProfileSettingsPresenter presenter = ProfileSettingsPresenter_Factory.newInstance(getChangePasswordUsecase(), getEditProfileUsecase(), getUserSignOut(), getLoginUsecase());
        injectProfileSettingsPresenter(presenter);
        return presenter;
      }

      private ProfileSettingsSubcomponentImpl(ProfileSettingsFragment arg0) {

      }

      private ProfileSettingsFragment injectProfileSettingsFragment(
          ProfileSettingsFragment instance) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(instance, createPresenter());
        return instance;
      }

      @Override
      public void inject(ProfileSettingsFragment arg0) {
        injectProfileSettingsFragment(arg0);
      }

      /**
       * The database is resolved right away, while FirebaseMessaging is left lazy until first use.
       */
      private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter instance) {
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(instance, appDatabaseProvider.get());
        // DoubleCheck.lazy defers resolving FirebaseMessaging until the presenter first calls
        // get() on the Lazy. Later calls on that same Lazy return the same instance, but each
        // presenter gets its own wrapper.
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }
    }

    private final class ProfileSettingsSubcomponentFactory implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment arg0) {
        checkNotNull(arg0);
        return new ProfileSettingsSubcomponentImpl(arg0);
      }
    }

    private final class ProfileSubcomponentImpl implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private GetProfileItemsListUsecase getProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(repositoryProvider.get());
      }

      private ProfileAccountPresenter createPresenter() {
        // The account response comes from the enclosing home activity subcomponent. A profile
        // fragment can therefore only be injected under a HomeActivity subcomponent.
        return new ProfileAccountPresenter(getProfileItemsListUsecase(), HomeActivitySubcomponentImpl.this.getProfileAccountResponse());
      }

      private ProfileSubcomponentImpl(ProfileFragment arg0) {

      }

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class ProfileSubcomponentFactory implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(ProfileFragment arg0) {
        checkNotNull(arg0);
        return new ProfileSubcomponentImpl(arg0);
      }
    }

    private final class NewDownloadSubcomponentImpl implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent {
      private DownloadFilePresenter createPresenter() {
        // PlayOfflineMovieUsecase takes no dependencies and is created directly. The other three
        // use cases are new per presenter.
        return new DownloadFilePresenter(getAllDownloadsUsecase(), getNewGetMovieUsecase(), getVideoOffactUsecase(), new PlayOfflineMovieUsecase());
      }

      private GetAllDownloadsUsecase getAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(repositoryProvider.get());
      }

      /**
       * This is a separate helper from the one in the download service subcomponent. Each
       * subcomponent builds its own instance.
       */
      private GetVideoOffactUsecase getVideoOffactUsecase() {
        return new GetVideoOffactUsecase(repositoryProvider.get());
      }

      private NewGetMovieUsecase getNewGetMovieUsecase() {
        return new NewGetMovieUsecase(repositoryProvider.get());
      }

      private NewDownloadSubcomponentImpl(NewDownloadFragment arg0) {

      }

      private NewDownloadFragment injectNewDownloadFragment(NewDownloadFragment instance) {
        NewDownloadFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        NewDownloadFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        NewDownloadFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(NewDownloadFragment arg0) {
        injectNewDownloadFragment(arg0);
      }
    }

    private final class NewDownloadSubcomponentFactory implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent create(NewDownloadFragment arg0) {
        checkNotNull(arg0);
        return new NewDownloadSubcomponentImpl(arg0);
      }
    }

    private final class CategoryListSubcomponentImpl implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      private CategoryPresenter createPresenter() {
        // The category use case goes through the constructor; FirebaseMessaging is added
        // afterwards by field injection.
        CategoryPresenter presenter = CategoryPresenter_Factory.newInstance(getCategoryListResponseUsecase());
        injectCategoryPresenter(presenter);
        return presenter;
      }

      private GetCategoryListResponseUsecase getCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(repositoryProvider.get());
      }

      private CategoryListSubcomponentImpl(CategoryListFragment arg0) {

      }

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(CategoryListFragment arg0) {
        injectCategoryListFragment(arg0);
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        // FirebaseMessaging stays unresolved until the presenter first asks for it.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }
    }

    private final class CategoryListSubcomponentFactory implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(CategoryListFragment arg0) {
        checkNotNull(arg0);
        return new CategoryListSubcomponentImpl(arg0);
      }
    }

    private final class TagListSubcomponentImpl implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      /**
       * Tag lists use the same vitrine list use case as the vitrine fragment, built fresh for each
       * presenter.
       */
      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      private VitrinePresenter createPresenter() {
        VitrinePresenter presenter = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(presenter);
        return presenter;
      }

      private TagListSubcomponentImpl(TagListFragment arg0) {

      }

      /**
       * TagListFragment is injected through VitrineFragment's members injector, so TagListFragment
       * must stay assignable to VitrineFragment or this stops compiling. It receives the same
       * presenter, navigator and analytics fields a VitrineFragment does.
       */
      private TagListFragment injectTagListFragment(TagListFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(TagListFragment arg0) {
        injectTagListFragment(arg0);
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }
    }

    private final class TagListSubcomponentFactory implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(TagListFragment arg0) {
        checkNotNull(arg0);
        return new TagListSubcomponentImpl(arg0);
      }
    }

    private final class MainSubcomponentImpl implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragment injectMainFragment(MainFragment instance) {
        // MainPresenter has no injected dependencies here and is created new for each fragment
        // instance.
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        // The tracker comes from the component-level provider at injection time.
        MainFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(MainFragment arg0) {
        injectMainFragment(arg0);
      }

      private MainSubcomponentImpl(MainFragment arg0) {

      }
    }

    private final class MainSubcomponentFactory implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment arg0) {
        checkNotNull(arg0);
        return new MainSubcomponentImpl(arg0);
      }
    }
  }

  /**
   * Collects the Application before building. build() fails with IllegalStateException if
   * application(...) was never called.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent build() {
      checkBuilderRequirement(application, Application.class);
      // Every build() creates new module instances, so two built components share no module state.
      // Argument order must match the component constructor.
      return new DaggerAppComponent(new AppModule(), new ExoModule(), new NetModule(), new DatabaseModule(), new AnalyticsModule(), new WorkersModule(), application);
    }

    @Override
    public Builder application(Application input) {
      // A null Application is rejected here with NullPointerException, not later at build time.
      application = checkNotNull(input);
      return this;
    }
  }
}
