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
import com.norbevex.filimo.db.DownloadFileDao;
import com.norbevex.filimo.domain.GetAdvertiseInfoUsecase;
import com.norbevex.filimo.domain.GetMovieRateUsecase;
import com.norbevex.filimo.domain.GetPaymentListUsecase;
import com.norbevex.filimo.domain.GetSendCommentUsecase;
import com.norbevex.filimo.domain.GetToggleCommentLikeUsecase;
import com.norbevex.filimo.features.QrScannerActivity;
import com.norbevex.filimo.features.auth.LoginActivity;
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
 * Top-level component holding the app-wide providers; nested subcomponents reach them through
 * DaggerAppComponent.this. The application and the two modules are final, while the providers are
 * assigned after construction and so are not final.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  private Provider<MovieDetailRepository> movieDetailRepositoryProvider;

  private Provider<NewGetMovieUsecase> newGetMovieUsecaseProvider;

  private Provider<GetAdvertiseInfoUsecase> getAdvertiseInfoUsecaseProvider;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceSubcomponentFactoryProvider;

  private Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<PlayerViewModel> playerViewModelProvider;

  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  /**
   * Maps each ViewModel class to the provider that creates it; a ViewModel missing from this map
   * cannot be obtained through it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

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

  private Provider<DownloadFileDao> downloadFileDaoProvider;

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<Cache> cacheProvider;

  private Provider<CookieInterceptor> cookieInterceptorProvider;

  private Provider<HttpLoggingInterceptor.Level> loggingLevelProvider;

  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  // Subcomponent for the crew-bio activity and the fragments it hosts.
  private final class CrewBioActivitySubcomponentImpl implements ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent {
    /**
     * The fragment factory providers belong to this subcomponent and are assigned once in
     * initialize; activity and service factory providers are taken from the outer component.
     */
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

    /**
     * The raw (Provider) casts are needed because Java generics are invariant: a Provider of one
     * concrete subcomponent factory is not a Provider<AndroidInjector.Factory<?>>, so the
     * unchecked and rawtypes warnings are suppressed for exactly those casts. A new map is built
     * on every call.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Lookup table keyed by exact runtime class: each value yields the factory that builds the
      // subcomponent for that service, activity or fragment, so a subclass of a listed type has no
      // entry of its own. The size hint of 29 is 2 services, 11 activities and 16 fragments;
      // adding a binding without raising it only costs a resize, not correctness. Service and
      // activity entries are read from the outer component, while fragment entries come from this
      // subcomponent's own providers.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29)
          .put(DownloadService.class, (Provider) DaggerAppComponent.this.downloadServiceSubcomponentFactoryProvider)
          .put(InstallReferrerService.class, (Provider) DaggerAppComponent.this.installReferrerServiceSubcomponentFactoryProvider)
          .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) DaggerAppComponent.this.profileActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(BrowseActivity.class, (Provider) DaggerAppComponent.this.browseActivitySubcomponentFactoryProvider)
          .put(VideoDetailsActivity.class, (Provider) DaggerAppComponent.this.videoDetailsActivitySubcomponentFactoryProvider)
          .put(CrewBioActivity.class, (Provider) DaggerAppComponent.this.crewBioActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(QrScannerActivity.class, (Provider) DaggerAppComponent.this.qrScannerActivitySubcomponentFactoryProvider)
          .put(PurchaseActivity.class, (Provider) DaggerAppComponent.this.purchaseActivitySubcomponentFactoryProvider)
          .put(AlbumViewActivity.class, (Provider) DaggerAppComponent.this.albumViewActivitySubcomponentFactoryProvider)
          .put(NewPlayerActivity.class, (Provider) DaggerAppComponent.this.newPlayerActivitySubcomponentFactoryProvider)
          .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
          .put(TagListFragment.class, (Provider) tagListFragmentSubcomponentFactoryProvider)
          .put(CategoryListFragment.class, (Provider) categoryListFragmentSubcomponentFactoryProvider)
          .put(NewDownloadFragment.class, (Provider) newDownloadFragmentSubcomponentFactoryProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
          .put(ProfileSettingsFragment.class, (Provider) profileSettingsFragmentSubcomponentFactoryProvider)
          .put(VitrineFragment.class, (Provider) vitrineFragmentSubcomponentFactoryProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
          .put(AlbumItemFragment.class, (Provider) albumItemFragmentSubcomponentFactoryProvider)
          .put(SeasonsListFragment.class, (Provider) seasonsListFragmentSubcomponentFactoryProvider)
          .put(MovieGalleryFragment.class, (Provider) movieGalleryFragmentSubcomponentFactoryProvider)
          .put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentSubcomponentFactoryProvider)
          .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider)
          .put(CrewBioFragment.class, (Provider) crewBioFragmentSubcomponentFactoryProvider)
          .put(CommentsListFragment.class, (Provider) commentsListFragmentSubcomponentFactoryProvider)
          .put(PaymentListFragment.class, (Provider) paymentListFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The constructor wires every fragment factory provider before returning, so the
     * class-to-factory map can be built at any point afterwards without null values.
     */
    private CrewBioActivitySubcomponentImpl(CrewBioActivity activity) {
      initialize(activity);
    }

    private void initialize(CrewBioActivity activity) {
      // Every get() below returns a new factory instance; nothing is cached, so each lookup
      // through the map allocates a fresh factory for the requested fragment type.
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
      this.videoDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory get() {
          return new VideoDetailsFragmentSubcomponentFactory();
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.crewBioFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory get() {
          return new CrewBioFragmentSubcomponentFactory();
        }
      };
      this.commentsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory get() {
          return new CommentsListFragmentSubcomponentFactory();
        }
      };
      this.paymentListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory get() {
          return new PaymentListFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(CrewBioActivity activity) {
      injectCrewBioActivity(activity);
    }

    private CrewBioActivity injectCrewBioActivity(CrewBioActivity activity) {
      // Both the support-library and the android.app fragment injectors are set, so fragments of
      // either kind hosted by this activity can reach their subcomponents through the activity.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, frameworkFragmentInjector());
      return activity;
    }

    private final class PaymentListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent {
      /**
       * A new use case is built for every presenter; only the repository comes from the app-level
       * provider, so whether instances share one Repository depends on that provider's scope.
       */
      private GetPaymentListUsecase getPaymentListUsecase() {
        return new GetPaymentListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * Each injection gets its own presenter, so two PaymentListFragment instances never share
       * presenter state.
       */
      private PaymentListPresenter paymentListPresenter() {
        return new PaymentListPresenter(getPaymentListUsecase());
      }

      /**
       * Presenters and use cases are created when inject runs, not when the subcomponent is
       * constructed.
       */
      private PaymentListFragmentSubcomponentImpl(PaymentListFragment fragment) {
      }

      private PaymentListFragment injectPaymentListFragment(PaymentListFragment fragment) {
        // The presenter is assigned to the fragment's field after the fragment already exists, so
        // it is not available in the fragment's constructor.
        PaymentListFragment_MembersInjector.injectMPresenter(fragment, paymentListPresenter());
        return fragment;
      }

      @Override
      public void inject(PaymentListFragment fragment) {
        injectPaymentListFragment(fragment);
      }
    }

    private final class PaymentListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent create(PaymentListFragment fragment) {
        // A null fragment fails right here with NullPointerException instead of later during
        // injection.
        Preconditions.checkNotNull(fragment);
        return new PaymentListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CommentsListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent {
      private CommentListPresenter commentListPresenter() {
        // Each of the three use cases calls repositoryProvider.get() on its own, so one presenter
        // triggers three repository lookups.
        return new CommentListPresenter(getMovieCommentsUsecase(), getToggleCommentLikeUsecase(), getSendCommentUsecase());
      }

      private GetMovieCommentsUsecase getMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetSendCommentUsecase getSendCommentUsecase() {
        return new GetSendCommentUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase getToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * Dependencies are created when inject runs, not when the subcomponent is constructed.
       */
      private CommentsListFragmentSubcomponentImpl(CommentsListFragment fragment) {
      }

      private CommentsListFragment injectCommentsListFragment(CommentsListFragment fragment) {
        // A new CommentListPresenter is created for every injection and stored in the fragment's
        // presenter field; a re-injected fragment gets a fresh presenter.
        CommentsListFragment_MembersInjector.injectPresenter(fragment, commentListPresenter());
        return fragment;
      }

      @Override
      public void inject(CommentsListFragment fragment) {
        injectCommentsListFragment(fragment);
      }
    }

    private final class CommentsListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent create(CommentsListFragment fragment) {
        // A null fragment fails here with NullPointerException before any subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new CommentsListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CrewBioFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
      /**
       * CrewBioPresenter is created through its no-argument factory and only then gets its
       * dependencies by member injection, so injected members are unset inside its constructor;
       * callers of this method receive it only after injection has run.
       */
      private CrewBioPresenter crewBioPresenter() {
        CrewBioPresenter presenter = CrewBioPresenter_Factory.newInstance();
        injectCrewBioPresenter(presenter);
        return presenter;
      }

      private GetCrewBioUsecase getCrewBioUsecase() {
        // This use case is built on MovieDetailRepository, not on the general Repository that the
        // payment and comment use cases use.
        return new GetCrewBioUsecase(DaggerAppComponent.this.movieDetailRepositoryProvider.get());
      }
    }
  }
}
