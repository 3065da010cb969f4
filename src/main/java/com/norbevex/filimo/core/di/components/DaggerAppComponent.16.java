package com.norbevex.filimo.core.di.components;
import android.app.Application;

import androidx.lifecycle.ViewModel;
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
import com.norbevex.filimo.domain.GetAdvertiseInfoUsecase;
import com.norbevex.filimo.domain.GetMovieRateUsecase;
import com.norbevex.filimo.domain.GetPaymentListUsecase;
import com.norbevex.filimo.domain.GetSendCommentUsecase;
import com.norbevex.filimo.domain.GetToggleCommentLikeUsecase;
import com.norbevex.filimo.features.detail.CrewBioFragment;
import com.norbevex.filimo.features.detail.CrewBioPresenter;
import com.norbevex.filimo.features.detail.CrewBioPresenter_Factory;
import com.norbevex.filimo.features.detail.GetCrewBioUsecase;
import com.norbevex.filimo.features.detail.GetMovieCommentsUsecase;
import com.norbevex.filimo.features.detail.MovieDetailRepository;
import com.norbevex.filimo.features.detail.NewGetMovieUsecase;
import com.norbevex.filimo.features.player.NewPlayerActivity;
import com.norbevex.filimo.features.player.PlayerViewModel;
import com.norbevex.filimo.features.profile.ProfileActivity;
import com.norbevex.filimo.features.profile.ProfileFragment;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsFragment;
import com.norbevex.filimo.features.splash.SplashActivity;
import com.norbevex.filimo.features.tracking.InstallReferrerService;
import com.norbevex.filimo.features.vitrine.GetVitrineListUsecase;
import com.norbevex.filimo.features.vitrine.VitrineFragment;
import com.norbevex.filimo.features.webview.WebViewFragment;
import com.norbevex.filimo.models.repository.Repository;
import com.norbevex.filimo.models.rest.interceptors.CookieInterceptor;
import com.norbevex.filimo.mvp.presenters.CommentListPresenter;
import com.norbevex.filimo.mvp.presenters.PaymentListPresenter;
import com.norbevex.filimo.services.DownloadService;
import com.norbevex.filimo.ui.activities.AlbumViewActivity;
import com.norbevex.filimo.ui.activities.BrowseActivity;
import com.norbevex.filimo.ui.activities.CrewBioActivity;
import com.norbevex.filimo.ui.activities.HomeActivity;
import com.norbevex.filimo.ui.activities.PurchaseActivity;
import com.norbevex.filimo.ui.activities.VideoDetailsActivity;
import com.norbevex.filimo.ui.fragments.AboutFragment;
import com.norbevex.filimo.ui.fragments.AlbumItemFragment;
import com.norbevex.filimo.ui.fragments.CategoryListFragment;
import com.norbevex.filimo.ui.fragments.CommentsListFragment;
import com.norbevex.filimo.ui.fragments.CommentsListFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.MainFragment;
import com.norbevex.filimo.ui.fragments.MovieGalleryFragment;
import com.norbevex.filimo.ui.fragments.NewDownloadFragment;
import com.norbevex.filimo.ui.fragments.PaymentListFragment;
import com.norbevex.filimo.ui.fragments.PaymentListFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.SeasonsListFragment;
import com.norbevex.filimo.ui.fragments.TagListFragment;
import com.norbevex.filimo.ui.fragments.VideoDetailsFragment;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Application-wide dependency graph. It holds the providers that outlive any single screen, plus
 * the Application, AppModule and ExoModule passed in at build time. The per-activity and
 * per-fragment subcomponents below are inner classes and read these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<MovieDetailRepository> movieDetailRepositoryProvider;

  /**
   * Service, activity and fragment factory providers follow. Each one is also registered in the
   * injector map under the class it injects.
   */
  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory> browseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory>
      videoDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory> crewBioActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeQrScannerActivityInjector.QrScannerActivitySubcomponent.Factory>
      qrScannerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory> purchaseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory> albumViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.NewPlayerActivitySubcomponent.Factory> newPlayerActivitySubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<Cache> cacheProvider;

  private Provider<HttpLoggingInterceptor.Level> loggingLevelProvider;

  private Provider<NewGetMovieUsecase> newGetMovieUsecaseProvider;

  /**
   * Set once. This is the instance the component was built with.
   */
  private final Application application;

  private Provider<CookieInterceptor> cookieInterceptorProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceSubcomponentFactoryProvider;

  private Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider;

  private Provider<PlayerViewModel> playerViewModelProvider;

  /**
   * ViewModel providers keyed by ViewModel class. The view model factory looks up the requested
   * class in this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<FilimoViewModelFactory> filimoViewModelFactoryProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<GetAdvertiseInfoUsecase> getAdvertiseInfoUsecaseProvider;

  /**
   * Module instance kept for bindings that need module state. Set once.
   */
  private final AppModule appModule;

  /**
   * Set once, like appModule.
   */
  private final ExoModule exoModule;

  /**
   * Per-activity scope for BrowseActivity. It is a non-static inner class so its methods can read
   * the app-level providers held by the enclosing DaggerAppComponent. Every fragment subcomponent
   * nested below it reaches those providers the same way.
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

    private Provider<com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentFactory;

    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory> crewBioFragmentFactory;

    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory> commentsListFragmentFactory;

    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory> paymentListFragmentFactory;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfInjectorFactories() {
      // Builds the class-to-factory lookup that the fragment injectors read. It covers two scopes:
      // the 13 app-level service and activity factories, taken from the enclosing component, and
      // the 16 fragment factories this activity owns, for 29 entries. That count matches the size
      // hint passed to newMapBuilder. Adding a binding here without raising the hint only costs a
      // resize, but every class used as a key must appear once. A new map is built on each call.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29).put(DownloadService.class, DaggerAppComponent.this.downloadServiceSubcomponentFactoryProvider).put(InstallReferrerService.class, DaggerAppComponent.this.installReferrerServiceSubcomponentFactoryProvider).put(HomeActivity.class, DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(ProfileActivity.class, DaggerAppComponent.this.profileActivitySubcomponentFactoryProvider).put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(BrowseActivity.class, DaggerAppComponent.this.browseActivitySubcomponentFactoryProvider).put(VideoDetailsActivity.class, DaggerAppComponent.this.videoDetailsActivitySubcomponentFactoryProvider).put(CrewBioActivity.class, DaggerAppComponent.this.crewBioActivitySubcomponentFactoryProvider).put(com.norbevex.filimo.features.auth.LoginActivity.class, DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(com.norbevex.filimo.features.QrScannerActivity.class, DaggerAppComponent.this.qrScannerActivitySubcomponentFactoryProvider).put(PurchaseActivity.class, DaggerAppComponent.this.purchaseActivitySubcomponentFactoryProvider).put(AlbumViewActivity.class, DaggerAppComponent.this.albumViewActivitySubcomponentFactoryProvider).put(NewPlayerActivity.class, DaggerAppComponent.this.newPlayerActivitySubcomponentFactoryProvider).put(MainFragment.class, mainFragmentSubcomponentFactoryProvider).put(TagListFragment.class, tagListFragmentSubcomponentFactoryProvider).put(CategoryListFragment.class, categoryListFragmentSubcomponentFactoryProvider).put(NewDownloadFragment.class, newDownloadFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider).put(ProfileSettingsFragment.class, profileSettingsFragmentSubcomponentFactoryProvider).put(VitrineFragment.class, vitrineFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, webViewFragmentSubcomponentFactoryProvider).put(AlbumItemFragment.class, albumItemFragmentSubcomponentFactoryProvider).put(SeasonsListFragment.class, seasonsListFragmentSubcomponentFactoryProvider).put(MovieGalleryFragment.class, movieGalleryFragmentSubcomponentFactoryProvider).put(VideoDetailsFragment.class, videoDetailsFragmentFactory).put(AboutFragment.class, aboutFragmentFactory).put(CrewBioFragment.class, crewBioFragmentFactory).put(CommentsListFragment.class, commentsListFragmentFactory).put(PaymentListFragment.class, paymentListFragmentFactory).build();
    }

    private BrowseActivitySubcomponentImpl(BrowseActivity browseActivityArg) {

      initialize(browseActivityArg);

    }

    /**
     * Assigns every fragment factory provider that mapOfInjectorFactories reads. It runs from the
     * constructor, so the fields are set before inject or the map can be reached. Reading them
     * earlier would put null providers into the map.
     */
    private void initialize(final BrowseActivity browseActivityArg) {
      // Each provider returns a new factory on every get(). The factories hold no state of their
      // own, so sharing one is not needed. Because they are inner classes, each factory can still
      // reach this activity subcomponent and the app component.
      this.mainFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory();
        }
      };
      this.tagListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory get() {
          return new TagListFragmentSubcomponentFactory();
        }
      };
      this.categoryListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory get() {
          return new CategoryListFragmentSubcomponentFactory();
        }
      };
      this.newDownloadFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory get() {
          return new NewDownloadFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.profileSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory get() {
          return new ProfileSettingsFragmentSubcomponentFactory();
        }
      };
      this.vitrineFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory get() {
          return new VitrineFragmentSubcomponentFactory();
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory();
        }
      };
      this.albumItemFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory get() {
          return new AlbumItemFragmentSubcomponentFactory();
        }
      };
      this.seasonsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory get() {
          return new SeasonsListFragmentSubcomponentFactory();
        }
      };
      this.movieGalleryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory get() {
          return new MovieGalleryFragmentSubcomponentFactory();
        }
      };
      this.videoDetailsFragmentFactory = new Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory get() {
          return new VideoDetailsFragmentSubcomponentFactory();
        }
      };
      this.aboutFragmentFactory = new Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.crewBioFragmentFactory = new Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory get() {
          return new CrewBioFragmentSubcomponentFactory();
        }
      };
      this.commentsListFragmentFactory = new Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory get() {
          return new CommentsListFragmentSubcomponentFactory();
        }
      };
      this.paymentListFragmentFactory = new Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory get() {
          return new PaymentListFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Called through the activity's injector. The work is done by injectBrowseActivity.
     */
    @Override
    public void inject(BrowseActivity activity) {
      injectBrowseActivity(activity);
    }

    /**
     * Sets both fragment injector fields inherited from the activity base class: the support one
     * and the framework one. Returns the same instance it was given.
     */
    private BrowseActivity injectBrowseActivity(BrowseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, createFragmentInjector());
      return instance;
    }

    /**
     * Entry point from the injector map for PaymentListFragment. It only checks the argument and
     * wraps it.
     */
    private final class PaymentListFragmentSubcomponentFactory implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent create(PaymentListFragment fragment) {
        // A null fragment fails here with a NullPointerException, so a subcomponent is never
        // created without an instance.
        Preconditions.checkNotNull(fragment);
        return new PaymentListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PaymentListFragmentSubcomponentImpl implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent {
      private PaymentListFragmentSubcomponentImpl(PaymentListFragment paymentListFragmentArg) {
      }

      /**
       * A new use case is built on each call, over whatever repositoryProvider supplies at that
       * moment.
       */
      private GetPaymentListUsecase getPaymentListUsecase() {
        return new GetPaymentListUsecase(repositoryProvider.get());
      }

      private PaymentListPresenter paymentListPresenter() {
        return new PaymentListPresenter(getPaymentListUsecase());
      }

      /**
       * Only the presenter field is injected for this fragment.
       */
      @Override
      public void inject(PaymentListFragment fragment) {
        injectPaymentListFragment(fragment);
      }

      private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
        // Each call builds a new presenter, so every PaymentListFragment instance injected gets
        // its own presenter and use case. None of them is shared between fragments.
        PaymentListFragment_MembersInjector.injectMPresenter(instance, paymentListPresenter());
        return instance;
      }
    }

    /**
     * Entry point from the injector map for CommentsListFragment. It only checks the argument and
     * wraps it.
     */
    private final class CommentsListFragmentSubcomponentFactory implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent create(CommentsListFragment fragment) {
        // Same null rule as the other factories: fail before a subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new CommentsListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CommentsListFragmentSubcomponentImpl implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent {
      private CommentsListFragmentSubcomponentImpl(CommentsListFragment commentsListFragmentArg) {
      }

      /**
       * Each use case below is built per call. Nothing is cached at fragment scope.
       */
      private GetMovieCommentsUsecase getMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase toggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(repositoryProvider.get());
      }

      private GetSendCommentUsecase sendCommentUsecase() {
        return new GetSendCommentUsecase(repositoryProvider.get());
      }

      private CommentListPresenter commentListPresenter() {
        // Argument order follows the CommentListPresenter constructor: comments, like toggle,
        // send. The three use cases each call repositoryProvider.get() separately. Whether they
        // end up holding the same Repository depends on how that provider was bound.
        return new CommentListPresenter(getMovieCommentsUsecase(), toggleCommentLikeUsecase(), sendCommentUsecase());
      }

      @Override
      public void inject(CommentsListFragment fragment) {
        injectCommentsListFragment(fragment);
      }

      private CommentsListFragment injectCommentsListFragment(CommentsListFragment instance) {
        // The presenter is created fresh for this injection and not kept by the subcomponent.
        CommentsListFragment_MembersInjector.injectPresenter(instance, commentListPresenter());
        return instance;
      }
    }

    /**
     * Helpers for the crew bio screen. The presenter and each use case are created anew on every
     * call.
     */
    private final class CrewBioFragmentSubcomponentImpl implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
      /**
       * CrewBioPresenter is created with no arguments, and its dependencies are set afterwards by
       * member injection. The presenter's constructor therefore cannot use any injected field.
       * Only the value returned after injectCrewBioPresenter is fully set up.
       */
      private CrewBioPresenter crewBioPresenter() {
        CrewBioPresenter presenter = CrewBioPresenter_Factory.newInstance();
        injectCrewBioPresenter(presenter);
        return presenter;
      }

      /**
       * Reads from the movie detail repository, unlike the vitrine use case below, which reads
       * from the general repository.
       */
      private GetCrewBioUsecase getCrewBioUsecase() {
        return new GetCrewBioUsecase(movieDetailRepositoryProvider.get());
      }

      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }
    }
  }
}
