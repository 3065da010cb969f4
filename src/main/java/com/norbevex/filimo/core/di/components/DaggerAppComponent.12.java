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
import com.norbevex.filimo.db.DownloadFileDao;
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
import com.norbevex.filimo.ui.activities.CrewBioActivity;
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
 * This is the application-wide dependency graph. The Provider fields supply objects to every
 * activity, fragment and service subcomponent. The modules and the Application are final and fixed
 * at construction.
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

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DownloadFileDao> downloadFileDaoProvider;

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<Gson> gsonProvider;

  /**
   * This is the Application the component was created with. It is final, so one component serves
   * exactly one application instance.
   */
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  /**
   * This is the dependency graph for one CrewBioActivity. It holds the factory providers for the
   * fragments that can be injected while that activity is shown, and it reads application-wide
   * providers through DaggerAppComponent.this.
   */
  private final class CrewBioActivitySubcomponentImpl implements ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory> newDownloadFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    /**
     * The activity argument is accepted but not stored. Nothing in this subcomponent reads it
     * after construction.
     */
    private CrewBioActivitySubcomponentImpl(CrewBioActivity activity) {
    }

    private final class ProfileSettingsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {

      /**
       * Constructor arguments are filled first, then field injection runs on the new object, and
       * only then is it returned. Code that reads mAppDatabase or firebaseMessaging inside the
       * ProfileSettingsPresenter constructor would therefore see them unset.
       */
      private ProfileSettingsPresenter profileSettingsPresenter() {
        ProfileSettingsPresenter presenter = ProfileSettingsPresenter_Factory.newInstance(
            createChangePasswordUsecase(), createEditProfileUsecase(), createUserSignOut(), createLoginUsecase());
        injectProfileSettingsPresenter(presenter);
        return presenter;
      }

      /**
       * The fragment argument is not kept. Injection works only on the instance later passed to
       * inject().
       */
      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {
      }

      /**
       * Only the settings presenter is injected into the fragment. The fragment is returned so the
       * caller can chain on it.
       */
      private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment fragment) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(fragment, profileSettingsPresenter());
        return fragment;
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }

      private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter presenter) {
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(presenter,
            DaggerAppComponent.this.appDatabaseProvider.get());
        // The presenter gets a Lazy wrapper, not a FirebaseMessaging instance. The provider is not
        // consulted until the presenter first calls get() on it. After that the same Lazy keeps
        // returning the value it fetched. Each presenter built here gets its own Lazy, so two
        // presenters do not share that cached value.
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(presenter,
            DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return presenter;
      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment fragment) {
        // This throws NullPointerException on a null fragment, before any subcomponent is built.
        // The same check guards every factory in this file.
        Preconditions.checkNotNull(fragment);
        return new ProfileSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This subcomponent covers one ProfileFragment. It builds the profile presenter and its two
     * repository-backed use cases on demand.
     */
    private final class ProfileFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private GetProfileAccountResponse getProfileAccountResponse() {
        // Each use case calls get() on the repository provider separately. Whether they end up
        // sharing one Repository depends on how that provider is scoped.
        return new GetProfileAccountResponse(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetProfileItemsListUsecase getProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * Every ProfileFragment injection builds a fresh presenter with fresh use cases. Nothing
       * here is cached between fragments.
       */
      private ProfileAccountPresenter profileAccountPresenter() {
        return new ProfileAccountPresenter(getProfileItemsListUsecase(), getProfileAccountResponse());
      }

      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
      }

      /**
       * The presenter is set before analytics. Both are plain field assignments, so the order
       * matters only if the members injector itself depends on it.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment fragment) {
        ProfileFragment_MembersInjector.injectMPresenter(fragment, profileAccountPresenter());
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
       * This builds a new presenter per fragment injection. PlayOfflineMovieUsecase takes no
       * dependencies, so it is constructed directly rather than through a provider.
       */
      private DownloadFilePresenter downloadFilePresenter() {
        return new DownloadFilePresenter(getAllDownloadsUsecase(), newGetMovieUsecase(), getVideoOffactUsecase(), new PlayOfflineMovieUsecase());
      }

      private GetAllDownloadsUsecase getAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetVideoOffactUsecase getVideoOffactUsecase() {
        return new GetVideoOffactUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private NewGetMovieUsecase newGetMovieUsecase() {
        return new NewGetMovieUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private NewDownloadFragmentSubcomponentImpl(NewDownloadFragment fragment) {
      }

      /**
       * The navigator and analytics come from providers held by the outer component. The presenter
       * and its use cases are created new for this fragment.
       */
      private NewDownloadFragment injectNewDownloadFragment(NewDownloadFragment fragment) {
        NewDownloadFragment_MembersInjector.injectMPresenter(fragment, downloadFilePresenter());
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
       * The use case goes through the constructor, and FirebaseMessaging is then set as a field by
       * injectCategoryPresenter before the presenter is returned.
       */
      private CategoryPresenter categoryPresenter() {
        CategoryPresenter presenter = CategoryPresenter_Factory.newInstance(getCategoryListResponseUsecase());
        injectCategoryPresenter(presenter);
        return presenter;
      }

      private GetCategoryListResponseUsecase getCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {
      }

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment fragment) {
        CategoryListFragment_MembersInjector.injectMPresenter(fragment, categoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        return fragment;
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter presenter) {
        // As in the profile settings presenter, FirebaseMessaging is handed over lazily. Building
        // a CategoryPresenter never touches the messaging provider. Only the first get() on the
        // Lazy does.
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
     * This subcomponent covers one TagListFragment. It reuses the vitrine presenter and the
     * vitrine member injectors.
     */
    private final class TagListFragmentSubcomponentImpl implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * VitrinePresenter has a no-argument constructor. Its use case arrives afterwards through
       * member injection, so the use case is not yet available while the constructor runs. A new
       * presenter, and a new use case, is built on every injection.
       */
      private VitrinePresenter vitrinePresenter() {
        VitrinePresenter presenter = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(presenter);
        return presenter;
      }

      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {
      }

      // TagListFragment is injected through the VitrineFragment members injector.
      private TagListFragment injectTagListFragment(TagListFragment fragment) {
        // This compiles only because TagListFragment is assignable to the parameter type these
        // VitrineFragment injectors take. A tag list screen therefore receives exactly the
        // presenter, navigator and analytics fields a VitrineFragment would.
        VitrineFragment_MembersInjector.injectMPresenter(fragment, vitrinePresenter());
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
       * Each call to getVitrineListUsecase() creates a new use case, so every presenter gets its
       * own.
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

    private final class MainFragmentSubcomponentImpl implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragment injectMainFragment(MainFragment fragment) {
        // MainPresenter has no dependencies and is constructed directly. Every MainFragment
        // injection gets a separate instance.
        MainFragment_MembersInjector.injectMPresenter(fragment, new MainPresenter());
        // The tracker comes from the outer component's provider. Whether it is shared across
        // fragments depends on that provider.
        MainFragment_MembersInjector.injectTracker(fragment, DaggerAppComponent.this.trackerProvider.get());
        return fragment;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      private MainFragmentSubcomponentImpl(MainFragment fragment) {
      }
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
   * Builds a CrewBioActivity subcomponent. A null activity is rejected before construction.
   */
  private final class CrewBioActivitySubcomponentFactory
      implements ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent create(CrewBioActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CrewBioActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This is the dependency graph for one video details activity. It holds a factory provider for
   * each fragment type that can be injected inside it.
   */
  private final class VideoDetailsActivitySubcomponentImpl
      implements ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent {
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

    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory> crewBioFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory> commentsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory> paymentListFragmentSubcomponentFactoryProvider;

    // Injector for androidx fragments.
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentDispatchingInjector() {
      // The first argument maps each fragment class to the factory that builds its subcomponent.
      // The second, empty map means there are no entries keyed by class name, so lookup is by
      // class alone.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    // Injector for framework (android.app) fragments.
    private DispatchingAndroidInjector<Fragment> frameworkFragmentDispatchingInjector() {
      // This uses the same class-keyed map as the androidx injector above, so both fragment kinds
      // are resolved against one set of factories.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }
}
