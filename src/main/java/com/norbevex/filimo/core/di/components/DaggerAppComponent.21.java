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
import com.norbevex.filimo.domain.GetChangePasswordUsecase;
import com.norbevex.filimo.domain.GetEditProfileUsecase;
import com.norbevex.filimo.domain.GetLastThreeHistoryItemsUsecase;
import com.norbevex.filimo.domain.GetLoginUsecase;
import com.norbevex.filimo.domain.GetMovieRateUsecase;
import com.norbevex.filimo.domain.GetProfileAccountResponse;
import com.norbevex.filimo.domain.GetProfileItemsListUsecase;
import com.norbevex.filimo.domain.GetUserSignOut;
import com.norbevex.filimo.domain.GetVideoOffactUsecase;
import com.norbevex.filimo.domain.PlayOfflineMovieUsecase;
import com.norbevex.filimo.features.detail.NewGetMovieUsecase;
import com.norbevex.filimo.features.profile.ProfileAccountPresenter;
import com.norbevex.filimo.features.profile.ProfileActivity;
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
 * Root component that holds the app-wide providers. The nested subcomponent classes are inner
 * classes, so they read these fields from the enclosing instance instead of holding their own
 * copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Analytics> analyticsProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<NewGetMovieUsecase> newGetMovieUsecaseProvider;

  private Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider;

  private Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory>
      browseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory>
      crewBioActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.NewPlayerActivitySubcomponent.Factory>
      newPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory>
      videoDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory>
      purchaseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeQrScannerActivityInjector.QrScannerActivitySubcomponent.Factory>
      qrScannerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory>
      albumViewActivitySubcomponentFactoryProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory>
      installReferrerServiceSubcomponentFactoryProvider;

  private Provider<FilimoViewModelFactory> filimoViewModelFactoryProvider;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  /**
   * Kept for building bindings that need the application or module instances; final, so it is
   * fixed for the life of the component.
   */
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  /**
   * Subcomponent for one ProfileActivity. Its fragment subcomponents are inner classes, so each
   * reaches both this activity scope and the root providers.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>
        mainFragmentFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>
        tagListFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeCategoryListFragmentInjector
            .CategoryListFragmentSubcomponent.Factory>
        categoryListFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent
                .Factory>
        newDownloadFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>
        profileFactoryProvider;

    /**
     * Injects a ProfileSettingsFragment. A new presenter and new use cases are built on every
     * inject call, so two fragments never share a presenter.
     */
    private final class ProfileSettingsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector
            .ProfileSettingsFragmentSubcomponent {
      /**
       * Each use case gets whatever repositoryProvider returns at the moment of the call; this
       * class adds no caching of its own.
       */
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

      /**
       * Construction first, then member injection. The presenter's constructor therefore runs
       * before mAppDatabase and firebaseMessaging are set, so it must not touch them. The argument
       * order here has to match the constructor's parameter order, not the order the getters are
       * declared in.
       */
      private ProfileSettingsPresenter createPresenter() {
        ProfileSettingsPresenter presenter =
            ProfileSettingsPresenter_Factory.newInstance(
                getChangePasswordUsecase(), getEditProfileUsecase(), getUserSignOut(), getLoginUsecase());
        injectProfileSettingsPresenter(presenter);
        return presenter;
      }

      /**
       * The fragment argument is not kept; the subcomponent only needs it to exist for the factory
       * contract.
       */
      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {}

      private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment fragment) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(fragment, createPresenter());
        return fragment;
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }

      /**
       * FirebaseMessaging is passed as a Lazy. Nothing is fetched from the provider until the
       * presenter first calls get(). Later calls on the same Lazy return that first result, so one
       * presenter sees one instance even if the provider itself is unscoped.
       */
      private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter presenter) {
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(presenter, appDatabaseProvider.get());
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(
            presenter, DoubleCheck.lazy(firebaseMessagingProvider));
        return presenter;
      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector
            .ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent
          create(ProfileSettingsFragment fragment) {
        // Rejects a null fragment with a NullPointerException here, before any subcomponent is
        // built. Nothing further down checks again.
        Preconditions.checkNotNull(fragment);
        return new ProfileSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects a ProfileFragment. The presenter takes its use cases through the constructor only,
     * so it needs no member-injection step after creation.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private GetProfileAccountResponse getProfileAccountResponse() {
        return new GetProfileAccountResponse(repositoryProvider.get());
      }

      private GetProfileItemsListUsecase getProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(repositoryProvider.get());
      }

      private ProfileAccountPresenter createPresenter() {
        return new ProfileAccountPresenter(getProfileItemsListUsecase(), getProfileAccountResponse());
      }

      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

      /**
       * The presenter is injected before analytics; both are plain field sets, so the order has no
       * effect on the result.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        // Null fragments fail here with a NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects a NewDownloadFragment. The presenter gets three repository-backed use cases plus a
     * PlayOfflineMovieUsecase that is built with no arguments at all.
     */
    private final class NewDownloadFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent {
      /**
       * The argument order must follow the DownloadFilePresenter constructor; each call builds
       * four new use case objects.
       */
      private DownloadFilePresenter createPresenter() {
        return new DownloadFilePresenter(
            getAllDownloadsUsecase(),
            newGetMovieUsecase(),
            getVideoOffactUsecase(),
            new PlayOfflineMovieUsecase());
      }

      private GetAllDownloadsUsecase getAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(repositoryProvider.get());
      }

      private GetVideoOffactUsecase getVideoOffactUsecase() {
        return new GetVideoOffactUsecase(repositoryProvider.get());
      }

      private NewGetMovieUsecase newGetMovieUsecase() {
        return new NewGetMovieUsecase(repositoryProvider.get());
      }

      private NewDownloadFragmentSubcomponentImpl(NewDownloadFragment fragment) {}

      /**
       * Each inject call builds a fresh presenter. The navigator and analytics are whatever their
       * providers hand back on this call.
       */
      private NewDownloadFragment injectNewDownloadFragment(NewDownloadFragment instance) {
        NewDownloadFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        NewDownloadFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        NewDownloadFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(NewDownloadFragment fragment) {
        injectNewDownloadFragment(fragment);
      }
    }

    private final class NewDownloadFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent
          create(NewDownloadFragment fragment) {
        // Null fragments fail here with a NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new NewDownloadFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects a CategoryListFragment. CategoryPresenter is built in two stages: construction with
     * the use case, then member injection of the Lazy FirebaseMessaging.
     */
    private final class CategoryListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector
            .CategoryListFragmentSubcomponent {
      /**
       * The Lazy field is not yet set while the presenter's constructor runs.
       */
      private CategoryPresenter createPresenter() {
        CategoryPresenter presenter = CategoryPresenter_Factory.newInstance(getCategoryListResponseUsecase());
        injectCategoryPresenter(presenter);
        return presenter;
      }

      private GetCategoryListResponseUsecase getCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(repositoryProvider.get());
      }

      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {}

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }

      /**
       * Wrapping the provider in a Lazy defers getting FirebaseMessaging until first use. It then
       * keeps that one result for this presenter.
       */
      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }
    }

    private final class CategoryListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector
            .CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent
          create(CategoryListFragment fragment) {
        // Null fragments fail here with a NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new CategoryListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects a TagListFragment through VitrineFragment's member injectors. TagListFragment is
     * therefore a VitrineFragment type, and only the members VitrineFragment declares are set
     * here.
     */
    private final class TagListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      /**
       * VitrinePresenter has a no-argument constructor. The use case is set afterwards by member
       * injection, so it is still null during construction.
       */
      private VitrinePresenter createPresenter() {
        return injectVitrinePresenter(VitrinePresenter_Factory.newInstance());
      }

      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {}

      /**
       * Uses the VitrineFragment injectors, because the fields are declared on that type. A member
       * declared only on TagListFragment would not be filled by these calls.
       */
      private TagListFragment injectTagListFragment(TagListFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }

      /**
       * Each presenter gets its own GetVitrineListUsecase instance.
       */
      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }
    }

    private final class TagListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(
          TagListFragment fragment) {
        // Null fragments fail here with a NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new TagListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects a MainFragment. MainPresenter is built with plain new and no injected members, so
     * each fragment gets its own presenter with nothing shared.
     */
    private final class MainFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragment injectMainFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        // Tracker comes from the root trackerProvider, so any sharing across fragments depends
        // only on that provider's scoping.
        MainFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      private MainFragmentSubcomponentImpl(MainFragment fragment) {}
    }

    private final class MainFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(
          MainFragment fragment) {
        // Null fragments fail here with a NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Builds one ProfileActivitySubcomponentImpl per create call. Each ProfileActivity therefore
   * gets separate fragment factories.
   */
  private final class ProfileActivitySubcomponentFactory
      implements ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent create(
        ProfileActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent state is
      // built.
      Preconditions.checkNotNull(activity);
      return new ProfileActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for a HomeActivity. It carries factory providers for every fragment type the
   * activity can host, including detail, album, comment and payment screens.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>
        mainFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>
        tagListFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>
        categoryListFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory>
        newDownloadFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>
        profileFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory>
        profileSettingsFactoryProvider;

    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory>
        vitrineFactoryProvider;

    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>
        webViewFactoryProvider;

    private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory>
        albumItemFactoryProvider;

    private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory>
        seasonsListFactoryProvider;

    private Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory>
        movieGalleryFactoryProvider;

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>
        videoDetailsFactoryProvider;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>
        aboutFactoryProvider;

    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory>
        crewBioFactoryProvider;

    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>
        commentsListFactoryProvider;

    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory>
        paymentListFactoryProvider;

    /**
     * Builds a new dispatcher on each call. It is keyed only by fragment class, because the
     * string-keyed map is always empty, so a fragment type that is missing from
     * injectorFactories() cannot be injected through this dispatcher. The type is the framework
     * android.app.Fragment, not a support-library fragment.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * A new use case is created per call, backed by whatever repositoryProvider returns at that
     * moment.
     */
    private GetLastThreeHistoryItemsUsecase getLastThreeHistoryItemsUsecase() {
      return new GetLastThreeHistoryItemsUsecase(repositoryProvider.get());
    }

    private GetProfileAccountResponse getProfileAccountResponse() {
      return new GetProfileAccountResponse(repositoryProvider.get());
    }
  }
}
