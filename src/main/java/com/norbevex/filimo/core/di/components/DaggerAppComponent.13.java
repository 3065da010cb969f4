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
 * Root dependency graph for the app. Its Provider fields hold the app-wide bindings. The nested
 * subcomponent classes are inner (non-static), so they read these fields directly instead of
 * receiving them as arguments.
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
   * Holds a map from ViewModel class to a provider of that ViewModel. It is the lookup source for
   * ViewModel creation.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMapProvider;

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

  private Provider<Cache> cacheProvider;

  private Provider<CookieInterceptor> cookieInterceptorProvider;

  private Provider<HttpLoggingInterceptor.Level> loggingLevelProvider;

  /**
   * Fixed for the component's lifetime and never reassigned, unlike the lazily set Provider fields
   * above.
   */
  private final Application application;

  /**
   * Kept as an instance so its provider methods can be called whenever the bindings it contributes
   * are requested.
   */
  private final AppModule appModule;

  private final ExoModule exoModule;

  /**
   * Subcomponent created for one VideoDetailsActivity injection. Besides the shared service and
   * activity factories, it owns the fragment subcomponent factories. Fragments hosted in this
   * activity are therefore injected through the classes nested here.
   */
  private final class VideoDetailsActivitySubcomponentImpl implements ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent {

    // Maps each injectable Android class to the factory of the subcomponent that injects it.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
      // Built anew on every call. The expected size 29 must equal the number of put calls: 2
      // services + 11 activities + 16 fragments = 29. Add or remove an entry and this count must
      // change too. Each provider is cast to raw Provider because Java generics are invariant, so
      // a Provider of a concrete subcomponent Factory is not a
      // Provider<AndroidInjector.Factory<?>>. Keys are exact classes, and a class key must not
      // appear twice. The fragment provider fields read here are set in initialize, so this method
      // gives nulls if it runs before the constructor finishes.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(InstallReferrerService.class, (Provider) installReferrerServiceSubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(BrowseActivity.class, (Provider) browseActivitySubcomponentFactoryProvider).put(VideoDetailsActivity.class, (Provider) videoDetailsActivitySubcomponentFactoryProvider).put(CrewBioActivity.class, (Provider) crewBioActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(QrScannerActivity.class, (Provider) qrScannerActivitySubcomponentFactoryProvider).put(PurchaseActivity.class, (Provider) purchaseActivitySubcomponentFactoryProvider).put(AlbumViewActivity.class, (Provider) albumViewActivitySubcomponentFactoryProvider).put(NewPlayerActivity.class, (Provider) newPlayerActivitySubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(TagListFragment.class, (Provider) tagListFragmentSubcomponentFactoryProvider).put(CategoryListFragment.class, (Provider) categoryListFragmentSubcomponentFactoryProvider).put(NewDownloadFragment.class, (Provider) newDownloadFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(ProfileSettingsFragment.class, (Provider) profileSettingsFragmentSubcomponentFactoryProvider).put(VitrineFragment.class, (Provider) vitrineFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(AlbumItemFragment.class, (Provider) albumItemFragmentSubcomponentFactoryProvider).put(SeasonsListFragment.class, (Provider) seasonsListFragmentSubcomponentFactoryProvider).put(MovieGalleryFragment.class, (Provider) movieGalleryFragmentSubcomponentFactoryProvider).put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(CrewBioFragment.class, (Provider) crewBioFragmentSubcomponentFactoryProvider).put(CommentsListFragment.class, (Provider) commentsListFragmentSubcomponentFactoryProvider).put(PaymentListFragment.class, (Provider) paymentListFragmentSubcomponentFactoryProvider).build();
    }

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
     * The activity argument is only passed to initialize and is not kept as a field. Nothing in
     * this subcomponent binds the activity instance itself.
     */
    private VideoDetailsActivitySubcomponentImpl(VideoDetailsActivity videoDetailsActivityArg) {

      initialize(videoDetailsActivityArg);

    }

    /**
     * Must run before anything reads the fragment provider fields, including injectorFactoryMap.
     * Each field is set exactly once here and never reassigned.
     */
    private void initialize(final VideoDetailsActivity videoDetailsActivityArg) {
      // Each anonymous Provider returns a new factory object on every get() call. Factory creation
      // is thus deferred until a fragment actually needs injection, and no factory instance is
      // shared between calls. The factories hold no state of their own, so creating them
      // repeatedly changes nothing but allocation.
      this.mainFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory();
        }
      };
      this.tagListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory get(
            ) {
          return new TagListFragmentSubcomponentFactory();
        }
      };
      this.categoryListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory get(
            ) {
          return new CategoryListFragmentSubcomponentFactory();
        }
      };
      this.newDownloadFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory get(
            ) {
          return new NewDownloadFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory get(
            ) {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.profileSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory get(
            ) {
          return new ProfileSettingsFragmentSubcomponentFactory();
        }
      };
      this.vitrineFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory get(
            ) {
          return new VitrineFragmentSubcomponentFactory();
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory get(
            ) {
          return new WebViewFragmentSubcomponentFactory();
        }
      };
      this.albumItemFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory get(
            ) {
          return new AlbumItemFragmentSubcomponentFactory();
        }
      };
      this.seasonsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory get(
            ) {
          return new SeasonsListFragmentSubcomponentFactory();
        }
      };
      this.movieGalleryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory get(
            ) {
          return new MovieGalleryFragmentSubcomponentFactory();
        }
      };
      this.videoDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory get(
            ) {
          return new VideoDetailsFragmentSubcomponentFactory();
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory get(
            ) {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.crewBioFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory get(
            ) {
          return new CrewBioFragmentSubcomponentFactory();
        }
      };
      this.commentsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory get(
            ) {
          return new CommentsListFragmentSubcomponentFactory();
        }
      };
      this.paymentListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory get(
            ) {
          return new PaymentListFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point for this subcomponent. It delegates so that the private helper can return the
     * instance.
     */
    @Override
    public void inject(VideoDetailsActivity videoDetailsActivity) {
      injectVideoDetailsActivity(videoDetailsActivity);
    }

    /**
     * Sets the two injector fields the activity base class expects. One serves support-library
     * fragments and one serves framework fragments. Both are created fresh for each injection, so
     * each activity instance gets its own pair.
     */
    private VideoDetailsActivity injectVideoDetailsActivity(VideoDetailsActivity instance) {
      // Support-library fragments inside this activity are resolved through this injector.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createSupportFragmentInjector());
      // Framework fragments go through a separate injector from support fragments.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, createFragmentInjector());
      return instance;
    }

    /**
     * Per-fragment subcomponent for PaymentListFragment. It only builds the presenter graph, and
     * every object in it is new per injection.
     */
    private final class PaymentListFragmentSubcomponentImpl implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent {
      /**
       * The fragment argument is accepted but not stored. The graph built here does not depend on
       * the fragment instance.
       */
      private PaymentListFragmentSubcomponentImpl(PaymentListFragment paymentListFragmentArg) {

      }

      /**
       * A new use case is built on each call. Whether the repository it wraps is shared depends on
       * how repositoryProvider is bound at the root.
       */
      private GetPaymentListUsecase getPaymentListUsecase() {
        return new GetPaymentListUsecase(repositoryProvider.get());
      }

      private PaymentListPresenter paymentListPresenter() {
        return new PaymentListPresenter(getPaymentListUsecase());
      }

      /**
       * Only the presenter field is injected. Each injection creates a new presenter, so injecting
       * the same fragment twice replaces the earlier one.
       */
      private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
        PaymentListFragment_MembersInjector.injectMPresenter(instance, paymentListPresenter());
        return instance;
      }

      /**
       * Entry point used by the fragment injector. The returned instance from the helper is
       * discarded.
       */
      @Override
      public void inject(PaymentListFragment paymentListFragment) {
        injectPaymentListFragment(paymentListFragment);
      }
    }

    /**
     * The factory that the injector map hands out for PaymentListFragment.class.
     */
    private final class PaymentListFragmentSubcomponentFactory implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent create(PaymentListFragment arg0) {
        // A null fragment fails here with a NullPointerException before any subcomponent is
        // created.
        Preconditions.checkNotNull(arg0);
        return new PaymentListFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Per-fragment subcomponent for CommentsListFragment. It builds one presenter from three
     * separate use cases.
     */
    private final class CommentsListFragmentSubcomponentImpl implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent {
      /**
       * The fragment argument is not kept. Nothing below uses the fragment instance.
       */
      private CommentsListFragmentSubcomponentImpl(CommentsListFragment commentsListFragmentArg) {

      }

      private CommentListPresenter commentListPresenter() {
        // Argument order follows the presenter's constructor: fetch comments, toggle like, send
        // comment. Each use case calls repositoryProvider.get() on its own, so the three share a
        // repository only if that binding returns the same instance.
        return new CommentListPresenter(getMovieCommentsUsecase(), getToggleCommentLikeUsecase(), getSendCommentUsecase());
      }

      private GetMovieCommentsUsecase getMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }

      private GetSendCommentUsecase getSendCommentUsecase() {
        return new GetSendCommentUsecase(repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase getToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(repositoryProvider.get());
      }

      /**
       * The presenter is created per injection, like the payment list above. Nothing here caches
       * it between fragments.
       */
      private CommentsListFragment injectCommentsListFragment(CommentsListFragment instance) {
        CommentsListFragment_MembersInjector.injectPresenter(instance, commentListPresenter());
        return instance;
      }

      /**
       * Entry point used by the fragment injector. It simply delegates to the private helper.
       */
      @Override
      public void inject(CommentsListFragment commentsListFragment) {
        injectCommentsListFragment(commentsListFragment);
      }
    }

    /**
     * The factory that the injector map hands out for CommentsListFragment.class.
     */
    private final class CommentsListFragmentSubcomponentFactory implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent create(CommentsListFragment arg0) {
        // Rejects a null fragment with a NullPointerException before building the subcomponent.
        Preconditions.checkNotNull(arg0);
        return new CommentsListFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Subcomponent for CrewBioFragment. Its presenter needs member injection after construction,
     * unlike the constructor-injected presenters above.
     */
    private final class CrewBioFragmentSubcomponentImpl implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
      /**
       * The presenter is built with no constructor arguments, then its members are injected. Code
       * that receives it from this method sees it fully populated. Code holding it between the two
       * steps would see unset fields.
       */
      private CrewBioPresenter createCrewBioPresenter() {
        CrewBioPresenter instance = CrewBioPresenter_Factory.newInstance();
        injectCrewBioPresenter(instance);
        return instance;
      }

      /**
       * Reads movieDetailRepositoryProvider, not the general repositoryProvider. Crew bio data
       * comes from the movie detail repository binding.
       */
      private GetCrewBioUsecase createGetCrewBioUsecase() {
        return new GetCrewBioUsecase(movieDetailRepositoryProvider.get());
      }

      /**
       * Uses the general repositoryProvider, the same binding the payment and comment use cases
       * use.
       */
      private GetVitrineListUsecase createGetVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }
    }
  }
}
