package com.norbevex.filimo.core.di.components;
import android.app.Application;
import android.app.Fragment;

import androidx.lifecycle.ViewModel;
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
import com.norbevex.filimo.db.DaoHelper;
import com.norbevex.filimo.details.domain.GetRecommendedMoviesUsecase;
import com.norbevex.filimo.domain.GetAllDownloadsUsecase;
import com.norbevex.filimo.domain.GetCategoryListResponseUsecase;
import com.norbevex.filimo.domain.GetMovieRateUsecase;
import com.norbevex.filimo.domain.GetPaymentInfoUsecase;
import com.norbevex.filimo.domain.GetSendPaymentResultUsecase;
import com.norbevex.filimo.domain.GetVideoOffactUsecase;
import com.norbevex.filimo.domain.PlayOfflineMovieUsecase;
import com.norbevex.filimo.features.QrScannerActivity;
import com.norbevex.filimo.features.detail.NewGetMovieUsecase;
import com.norbevex.filimo.features.player.PlayerViewModel;
import com.norbevex.filimo.features.profile.ProfileFragment;
import com.norbevex.filimo.features.tracking.adjust.AdjustTracker_Factory;
import com.norbevex.filimo.features.tracking.branch.BranchTracker_Factory;
import com.norbevex.filimo.features.tracking.metrix.MetrixTracker_Factory;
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
import com.norbevex.filimo.mvp.presenters.PurchasePresenter;
import com.norbevex.filimo.ui.activities.AlbumViewActivity;
import com.norbevex.filimo.ui.activities.PurchaseActivity;
import com.norbevex.filimo.ui.activities.PurchaseActivity_MembersInjector;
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
import java.util.Map;

import javax.inject.Provider;

/**
 * Object graph for the app. Providers are held as fields so every subcomponent below reads the
 * same instances through DaggerAppComponent.this instead of building its own.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<NewGetMovieUsecase> newGetMovieUsecaseProvider;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory>
      installReferrerServiceSubcomponentFactoryProvider;

  private Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  private Provider<PlayerViewModel> playerViewModelProvider;

  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  /**
   * Maps each ViewModel class to the provider that builds it. A ViewModel whose class has no entry
   * here cannot be created through this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory>
      browseActivitySubcomponentFactoryProvider;

  private Provider<FilimoViewModelFactory> filimoViewModelFactoryProvider;

  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory>
      videoDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory>
      crewBioActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeQrScannerActivityInjector.QrScannerActivitySubcomponent.Factory>
      qrScannerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory>
      purchaseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory>
      albumViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.NewPlayerActivitySubcomponent.Factory>
      newPlayerActivitySubcomponentFactoryProvider;

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Set once at construction. Unlike the provider fields above, these never change afterwards.
   */
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  /**
   * Subcomponent for AlbumViewActivity. Its nested fragment subcomponents use the outer
   * component's providers, so a repository or analytics binding changed there changes it for every
   * screen.
   */
  private final class AlbumViewActivitySubcomponentImpl
      implements ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>
        mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>
        tagListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>
        categoryListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory>
        newDownloadFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>
        commentsListFragmentSubcomponentFactoryProvider;

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent exists. The
        // same check guards every create() in this file.
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Each inject() builds a fresh presenter with fresh use cases. Nothing here is cached between
     * fragments, so two fragments never share a DownloadFilePresenter.
     */
    private final class NewDownloadFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent {
      /**
       * Argument order must match DownloadFilePresenter's constructor: all downloads, movie,
       * offact, then offline playback. PlayOfflineMovieUsecase takes no repository and is built
       * directly.
       */
      private DownloadFilePresenter downloadFilePresenter() {
        return new DownloadFilePresenter(
            getAllDownloadsUsecase(),
            newGetMovieUsecase(),
            getVideoOffactUsecase(),
            new PlayOfflineMovieUsecase());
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

      /**
       * The fragment is not stored. It is only checked for null at creation and is passed again to
       * inject().
       */
      private NewDownloadFragmentSubcomponentImpl(NewDownloadFragment fragment) {}

      /**
       * Fields are set in this order: presenter, navigator, analytics. The presenter is built
       * first, so a failure in a use case leaves the other two unset.
       */
      private NewDownloadFragment injectNewDownloadFragment(NewDownloadFragment fragment) {
        NewDownloadFragment_MembersInjector.injectMPresenter(fragment, downloadFilePresenter());
        NewDownloadFragment_MembersInjector.injectActivityNavigator(
            fragment, DaggerAppComponent.this.activityNavigatorProvider.get());
        NewDownloadFragment_MembersInjector.injectAnalytics(
            fragment, DaggerAppComponent.this.analyticsProvider.get());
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
      public FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent create(
          NewDownloadFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewDownloadFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * CategoryPresenter is built in two phases: constructor injection, then field injection.
     */
    private final class CategoryListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      /**
       * The use case arrives through the constructor, but FirebaseMessaging is set only after
       * newInstance returns. The presenter's constructor therefore must not touch that field.
       */
      private CategoryPresenter categoryPresenter() {
        CategoryPresenter presenter =
            CategoryPresenter_Factory.newInstance(getCategoryListResponseUsecase());
        injectCategoryPresenter(presenter);
        return presenter;
      }

      private GetCategoryListResponseUsecase getCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {}

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment fragment) {
        CategoryListFragment_MembersInjector.injectMPresenter(fragment, categoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(
            fragment, DaggerAppComponent.this.analyticsProvider.get());
        return fragment;
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter presenter) {
        // Wrapped in a Lazy, FirebaseMessaging is not fetched until the presenter first calls
        // get(). After that the same instance comes back from this Lazy. A new Lazy is made for
        // every presenter.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(
            presenter, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return presenter;
      }
    }

    private final class CategoryListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(
          CategoryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CategoryListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * TagListFragment's fields are filled through VitrineFragment's member injector, so it gets
     * the same three fields as a vitrine screen.
     */
    private final class TagListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * The no-argument constructor leaves the use case unset until injectVitrinePresenter runs.
       * Code in VitrinePresenter's constructor cannot rely on it.
       */
      private VitrinePresenter vitrinePresenter() {
        VitrinePresenter presenter = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(presenter);
        return presenter;
      }

      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {}

      private TagListFragment injectTagListFragment(TagListFragment fragment) {
        // A new VitrinePresenter and GetVitrineListUsecase are made for each TagListFragment
        // injected.
        VitrineFragment_MembersInjector.injectMPresenter(fragment, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            fragment, DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(
            fragment, DaggerAppComponent.this.analyticsProvider.get());
        return fragment;
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter presenter) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(presenter, getVitrineListUsecase());
        return presenter;
      }
    }

    private final class TagListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(
          TagListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TagListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * MainFragment's presenter has no dependencies and is created with new on every injection.
     * Only the tracker comes from the shared graph.
     */
    private final class MainFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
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
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(
          MainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Builds the AlbumViewActivity subcomponent. A null activity is rejected before the subcomponent
   * is constructed.
   */
  private final class AlbumViewActivitySubcomponentFactory
      implements ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent create(
        AlbumViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AlbumViewActivitySubcomponentImpl(activity);
    }
  }

  /**
   * PurchaseActivity receives both the base-activity fragment injectors and its own presenter and
   * analytics.
   */
  private final class PurchaseActivitySubcomponentImpl
      implements ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent {
    /**
     * Keyed only by class through injectorFactories(). The string-keyed map is empty, so no
     * fragment factory is found by class name. A new dispatcher is made each time this method is
     * called.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.injectorFactories(), Collections.emptyMap());
    }

    private GetPaymentInfoUsecase getPaymentInfoUsecase() {
      return new GetPaymentInfoUsecase(DaggerAppComponent.this.repositoryProvider.get());
    }

    private GetSendPaymentResultUsecase getSendPaymentResultUsecase() {
      return new GetSendPaymentResultUsecase(DaggerAppComponent.this.repositoryProvider.get());
    }

    /**
     * Arguments are passed in the order PurchasePresenter's constructor declares them. Swapping
     * two use cases of different types fails to compile, but reordering the Lazy trackers would
     * not if their types line up.
     */
    private PurchasePresenter purchasePresenter() {
      // The payment use cases are new per presenter. Gson and analytics come from the shared
      // providers. Each tracker Lazy builds its tracker on the first get() and returns that one
      // afterwards, so an unused tracker is never created.
      return new PurchasePresenter(
          getPaymentInfoUsecase(),
          getSendPaymentResultUsecase(),
          DaggerAppComponent.this.gsonProvider.get(),
          DoubleCheck.lazy(AdjustTracker_Factory.create()),
          DoubleCheck.lazy(MetrixTracker_Factory.create()),
          DoubleCheck.lazy(BranchTracker_Factory.create()),
          DaggerAppComponent.this.analyticsProvider.get());
    }

    private PurchaseActivitySubcomponentImpl(PurchaseActivity activity) {}

    /**
     * The DaggerAppCompatActivity fields are set before the activity's own fields. Both fragment
     * injectors are therefore in place by the time the purchase presenter is assigned.
     */
    private PurchaseActivity injectPurchaseActivity(PurchaseActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          activity, DaggerAppComponent.this.frameworkFragmentInjector());
      // A new PurchasePresenter is made per injected activity. It is not retained across activity
      // instances by anything in this class.
      PurchaseActivity_MembersInjector.injectMPurchasePresenter(activity, purchasePresenter());
      PurchaseActivity_MembersInjector.injectAnalytics(
          activity, DaggerAppComponent.this.analyticsProvider.get());
      return activity;
    }

    @Override
    public void inject(PurchaseActivity activity) {
      injectPurchaseActivity(activity);
    }
  }

  private final class PurchaseActivitySubcomponentFactory
      implements ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent create(
        PurchaseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PurchaseActivitySubcomponentImpl(activity);
    }
  }

  /**
   * QrScannerActivity gets only the base-class fragment injectors. It has no fields of its own to
   * set.
   */
  private final class QrScannerActivitySubcomponentImpl
      implements ActivityBuilder_ContributeQrScannerActivityInjector.QrScannerActivitySubcomponent {
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.injectorFactories(), Collections.emptyMap());
    }

    /**
     * Same two base-class injections as PurchaseActivity. The support injector is rebuilt for each
     * activity.
     */
    private QrScannerActivity injectQrScannerActivity(QrScannerActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          activity, DaggerAppComponent.this.frameworkFragmentInjector());
      return activity;
    }

    private QrScannerActivitySubcomponentImpl(QrScannerActivity activity) {}

    @Override
    public void inject(QrScannerActivity activity) {
      injectQrScannerActivity(activity);
    }
  }

  private final class QrScannerActivitySubcomponentFactory
      implements ActivityBuilder_ContributeQrScannerActivityInjector.QrScannerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeQrScannerActivityInjector.QrScannerActivitySubcomponent create(
        QrScannerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new QrScannerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * LoginActivity's subcomponent keeps its own provider for each fragment factory, so these do not
   * share instances with the AlbumViewActivity subcomponent's fields of the same names.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>
        mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>
        tagListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>
        categoryListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory>
        newDownloadFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory>
        profileSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory>
        vitrineFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>
        webViewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory>
        albumItemFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory>
        seasonsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory>
        movieGalleryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>
        videoDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>
        aboutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory>
        crewBioFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>
        commentsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory>
        paymentListFragmentSubcomponentFactoryProvider;

    /**
     * Dispatches framework android.app.Fragment instances, not androidx fragments. Its factories
     * come from this subcomponent's fragmentInjectorFactories(), and the string-keyed map is
     * empty.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          fragmentInjectorFactories(), Collections.emptyMap());
    }
  }
}
