package com.norbevex.filimo.core.di.components;

import android.app.Application;
import android.app.Fragment;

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
import com.norbevex.filimo.details.domain.GetRecommendedMoviesUsecase;
import com.norbevex.filimo.domain.GetAdvertiseInfoUsecase;
import com.norbevex.filimo.domain.GetMovieRateUsecase;
import com.norbevex.filimo.domain.GetPaymentListUsecase;
import com.norbevex.filimo.domain.GetSendCommentUsecase;
import com.norbevex.filimo.domain.GetToggleCommentLikeUsecase;
import com.norbevex.filimo.features.QrScannerActivity;
import com.norbevex.filimo.features.auth.LoginActivity;
import com.norbevex.filimo.features.detail.CrewBioFragment;
import com.norbevex.filimo.features.detail.GetMovieCommentsUsecase;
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
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Application-level component. It holds the service and activity subcomponent factory providers,
 * plus shared providers such as repositoryProvider, that nested subcomponents read through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private final ExoModule exoModule;

  private final Application application;

  private final AppModule appModule;

  private Provider<Application> applicationProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<CookieInterceptor> cookieInterceptorProvider;

  private Provider<FilimoViewModelFactory> filimoViewModelFactoryProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<NewGetMovieUsecase> newGetMovieUsecaseProvider;

  private Provider<GetAdvertiseInfoUsecase> getAdvertiseInfoUsecaseProvider;

  private Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider;

  private Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider;

  private Provider<PlayerViewModel> playerViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<Cache> providesOkCacheProvider;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory> browseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory> videoDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory> crewBioActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeQrScannerActivityInjector.QrScannerActivitySubcomponent.Factory> qrScannerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory> purchaseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory> albumViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.NewPlayerActivitySubcomponent.Factory> newPlayerActivitySubcomponentFactoryProvider;

  /**
   * Activity-scoped subcomponent for ProfileActivity. It owns the sixteen fragment factory
   * providers and merges them with the outer component's service and activity bindings into one
   * dispatch map for the activity.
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

    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory> crewBioFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory> commentsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory> paymentListFragmentSubcomponentFactoryProvider;

    /**
     * initialize must finish before inject is called.
     * fragmentInjectorMapOfClassOfAndProviderOfFactoryOf reads the sixteen fragment provider
     * fields, and any not yet assigned would be null.
     */
    private ProfileActivitySubcomponentImpl(ProfileActivity profileActivityParam) {

      initialize(profileActivityParam);

    }

    /**
     * Every call builds a new map and a new dispatcher; nothing is cached between calls. The
     * second argument is the class-name-keyed map, which stays empty, so lookups go only through
     * the Class-keyed map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newInstance(fragmentInjectorMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Fragment> frameworkFragmentInjector() {
      // Uses the same map contents as supportFragmentInjector, so any binding added for one
      // dispatcher is seen by the other too.
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(fragmentInjectorMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Capacity 29 equals the number of put calls: 2 services and 11 activities from the outer
      // component, plus the 16 fragment factories declared here. Adding or removing a binding
      // should change both together. The raw (Provider) casts are needed because each field is
      // typed with its own Factory subtype, and Java generics will not widen Provider<X.Factory>
      // to Provider<AndroidInjector.Factory<?>>. The outer entries are read through
      // DaggerAppComponent.this when this method runs, not when the subcomponent is built. Those
      // providers must already be assigned by then, or a null value goes into the map.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29).put(DownloadService.class, (Provider) DaggerAppComponent.this.downloadServiceSubcomponentFactoryProvider).put(InstallReferrerService.class, (Provider) DaggerAppComponent.this.installReferrerServiceSubcomponentFactoryProvider).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppComponent.this.profileActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(BrowseActivity.class, (Provider) DaggerAppComponent.this.browseActivitySubcomponentFactoryProvider).put(VideoDetailsActivity.class, (Provider) DaggerAppComponent.this.videoDetailsActivitySubcomponentFactoryProvider).put(CrewBioActivity.class, (Provider) DaggerAppComponent.this.crewBioActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(QrScannerActivity.class, (Provider) DaggerAppComponent.this.qrScannerActivitySubcomponentFactoryProvider).put(PurchaseActivity.class, (Provider) DaggerAppComponent.this.purchaseActivitySubcomponentFactoryProvider).put(AlbumViewActivity.class, (Provider) DaggerAppComponent.this.albumViewActivitySubcomponentFactoryProvider).put(NewPlayerActivity.class, (Provider) DaggerAppComponent.this.newPlayerActivitySubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(TagListFragment.class, (Provider) tagListFragmentSubcomponentFactoryProvider).put(CategoryListFragment.class, (Provider) categoryListFragmentSubcomponentFactoryProvider).put(NewDownloadFragment.class, (Provider) newDownloadFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(ProfileSettingsFragment.class, (Provider) profileSettingsFragmentSubcomponentFactoryProvider).put(VitrineFragment.class, (Provider) vitrineFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(AlbumItemFragment.class, (Provider) albumItemFragmentSubcomponentFactoryProvider).put(SeasonsListFragment.class, (Provider) seasonsListFragmentSubcomponentFactoryProvider).put(MovieGalleryFragment.class, (Provider) movieGalleryFragmentSubcomponentFactoryProvider).put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(CrewBioFragment.class, (Provider) crewBioFragmentSubcomponentFactoryProvider).put(CommentsListFragment.class, (Provider) commentsListFragmentSubcomponentFactoryProvider).put(PaymentListFragment.class, (Provider) paymentListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Each provider's get() returns a new factory on every call rather than a shared instance. The
     * map built above holds these providers, not factories, so a factory is created only when a
     * fragment of that class is actually dispatched.
     */
    private void initialize(final ProfileActivity profileActivityParam) {
      // Anonymous providers defer construction of the factory until get() is called. Assigning
      // them here only stores the provider objects.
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

    /**
     * Entry point called with the activity; all work is delegated so the injection steps live in
     * one private method.
     */
    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // Both injectors are set on the activity, and each call builds its own dispatcher and map.
      // The activity ends up with two separate map instances of the same bindings.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector());
      return instance;
    }

    /**
     * Fragment subcomponent for PaymentListFragment. It keeps no fields; each injection builds its
     * presenter chain from the outer repositoryProvider.
     */
    private final class PaymentListFragmentSubcomponentImpl implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent {
      private PaymentListFragmentSubcomponentImpl(PaymentListFragment fragment) {

      }

      /**
       * Built fresh on every call; repositoryProvider is read from the outer component at call
       * time, so it must already be assigned.
       */
      private GetPaymentListUsecase getGetPaymentListUsecase() {
        return new GetPaymentListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * A new presenter and use case are made on every injection. A fragment that is injected
       * again gets a fresh presenter and keeps no earlier presenter state.
       */
      private PaymentListPresenter paymentListPresenter() {
        return new PaymentListPresenter(getGetPaymentListUsecase());
      }

      @Override
      public void inject(PaymentListFragment fragment) {
        injectPaymentListFragment(fragment);
      }

      private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
        // Injection sets only the presenter field; the returned instance is the same object that
        // was passed in.
        PaymentListFragment_MembersInjector.injectMPresenter(instance, paymentListPresenter());
        return instance;
      }
    }

    /**
     * Stateless factory. A new subcomponent is returned for every create call, so nothing is
     * shared between two PaymentListFragment injections.
     */
    private final class PaymentListFragmentSubcomponentFactory implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent create(PaymentListFragment fragment) {
        // Throws NullPointerException on a null fragment before any subcomponent is made. This is
        // the only place the fragment argument is checked, since the constructor stores nothing.
        Preconditions.checkNotNull(fragment);
        return new PaymentListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Fragment subcomponent for CommentsListFragment. It keeps no fields and wires three
     * repository-backed use cases into one presenter per injection.
     */
    private final class CommentsListFragmentSubcomponentImpl implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent {
      private CommentsListFragmentSubcomponentImpl(CommentsListFragment fragment) {

      }

      /**
       * Like the other two use case methods, this builds a new instance per call, each with its
       * own repositoryProvider.get() result.
       */
      private GetMovieCommentsUsecase getGetMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetSendCommentUsecase getGetSendCommentUsecase() {
        return new GetSendCommentUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase getGetToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * Each injection makes a new presenter and three new use cases. Each use case calls
       * repositoryProvider.get() separately. Whether they share one Repository depends on how
       * repositoryProvider is bound.
       */
      private CommentListPresenter commentListPresenter() {
        // Arguments follow the CommentListPresenter constructor order: comments, toggle-like, then
        // send. All three types differ, so a swap fails to compile rather than miswiring.
        return new CommentListPresenter(getGetMovieCommentsUsecase(), getGetToggleCommentLikeUsecase(), getGetSendCommentUsecase());
      }

      @Override
      public void inject(CommentsListFragment fragment) {
        injectCommentsListFragment(fragment);
      }

      private CommentsListFragment injectCommentsListFragment(CommentsListFragment instance) {
        // Only the presenter field is injected; no other members of the fragment are set here.
        CommentsListFragment_MembersInjector.injectPresenter(instance, commentListPresenter());
        return instance;
      }
    }

    /**
     * Stateless factory. It rejects a null fragment, then returns a new subcomponent each time.
     */
    private final class CommentsListFragmentSubcomponentFactory implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent create(CommentsListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CommentsListFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
