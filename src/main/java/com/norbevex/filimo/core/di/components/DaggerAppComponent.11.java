package com.norbevex.filimo.core.di.components;
import android.app.Application;
import androidx.room.RoomDatabase;
import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeBrowseActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeCrewBioActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeHomeActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeProfileActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeSplashActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeVideoDetailsActivityInjector;
import com.norbevex.filimo.core.di.modules.AppModule;
import com.norbevex.filimo.core.di.modules.ExoModule;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeAboutFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeAlbumItemFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeCategoryListFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeDetailCrewBioFragmentInjector;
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
import com.norbevex.filimo.db.AppDatabase;
import com.norbevex.filimo.db.DownloadFileDao;
import com.norbevex.filimo.details.presenter.VideoDetailsPresenter;
import com.norbevex.filimo.details.presenter.VideoDetailsPresenter_Factory;
import com.norbevex.filimo.details.presenter.VideoDetailsPresenter_MembersInjector;
import com.norbevex.filimo.domain.GetAboutResponseUsecase;
import com.norbevex.filimo.domain.GetAdvertiseInfoUsecase;
import com.norbevex.filimo.domain.GetCastWatchActionUsecase;
import com.norbevex.filimo.domain.GetChangePasswordUsecase;
import com.norbevex.filimo.domain.GetEditProfileUsecase;
import com.norbevex.filimo.domain.GetLoginUsecase;
import com.norbevex.filimo.domain.GetMovieRateUsecase;
import com.norbevex.filimo.domain.GetOfflineMovieUsecase;
import com.norbevex.filimo.domain.GetOtherEpisodesUsecase;
import com.norbevex.filimo.domain.GetSendCommentUsecase;
import com.norbevex.filimo.domain.GetSendWatchStatusUsecase;
import com.norbevex.filimo.domain.GetToggleCommentLikeUsecase;
import com.norbevex.filimo.domain.GetToggleWishlistUsecase;
import com.norbevex.filimo.domain.GetUpdateDownloadItemSeekPosUsecase;
import com.norbevex.filimo.domain.GetUserSignOut;
import com.norbevex.filimo.features.detail.CrewBioFragment;
import com.norbevex.filimo.features.detail.CrewBioFragment_MembersInjector;
import com.norbevex.filimo.features.detail.CrewBioPresenter;
import com.norbevex.filimo.features.detail.CrewBioPresenter_MembersInjector;
import com.norbevex.filimo.features.detail.GetMovieCommentsUsecase;
import com.norbevex.filimo.features.detail.NewGetMovieUsecase;
import com.norbevex.filimo.features.detail.ZipMovieDetailUsecase;
import com.norbevex.filimo.features.vitrine.GetVitrineListUsecase;
import com.norbevex.filimo.features.vitrine.VitrineFragment;
import com.norbevex.filimo.features.vitrine.VitrineFragment_MembersInjector;
import com.norbevex.filimo.features.vitrine.VitrinePresenter;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_Factory;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_MembersInjector;
import com.norbevex.filimo.features.webview.WebViewFragment;
import com.norbevex.filimo.features.webview.WebViewFragment_MembersInjector;
import com.norbevex.filimo.models.repository.Repository;
import com.norbevex.filimo.models.rest.interceptors.CookieInterceptor;
import com.norbevex.filimo.mvp.presenters.AboutPresenter;
import com.norbevex.filimo.mvp.presenters.SeriesPresenter;
import com.norbevex.filimo.ui.fragments.AboutFragment;
import com.norbevex.filimo.ui.fragments.AboutFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.AlbumItemFragment;
import com.norbevex.filimo.ui.fragments.AlbumItemFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.MovieGalleryFragment;
import com.norbevex.filimo.ui.fragments.MovieGalleryFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.SeasonsListFragment;
import com.norbevex.filimo.ui.fragments.SeasonsListFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.VideoDetailsFragment;
import com.norbevex.filimo.ui.fragments.VideoDetailsFragment_MembersInjector;
import com.norbevex.filimo.utils.ActivityNavigator;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessaging;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Root component implementation. Every subcomponent below reads these app-wide providers through
 * DaggerAppComponent.this, so inner classes never hold their own copies of the repository,
 * navigator, analytics or tracker.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These Provider fields are not final. Any of them read inside an inject method must already be
   * assigned before the first subcomponent injects, or the get() call throws a
   * NullPointerException.
   */
  private Provider<Repository> repositoryProvider;
  private Provider<FirebaseMessaging> firebaseMessagingProvider;
  private Provider<Analytics> analyticsProvider;
  private Provider<Tracker> defaultTrackerProvider;
  private Provider<ActivityNavigator> activityNavigatorProvider;
  private Provider<GetAdvertiseInfoUsecase> getAdvertiseInfoUsecaseProvider;
  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;
  private Provider<GetUpdateDownloadItemSeekPosUsecase> getUpdateDownloadItemSeekPosUsecaseProvider;
  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceSubcomponentFactoryProvider;
  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory> browseActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory> videoDetailsActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory> crewBioActivitySubcomponentFactoryProvider;
  private Provider<Application> applicationProvider;
  private Provider<RoomDatabase.Callback> roomDatabaseCallbackProvider;
  private Provider<AppDatabase> appDatabaseProvider;
  private Provider<DownloadFileDao> downloadFileDaoProvider;
  private Provider<CookieInterceptor> cookieInterceptorProvider;
  private Provider<HttpLoggingInterceptor.Level> httpLoggingLevelProvider;
  /**
   * Constructor-time state that never changes afterwards, unlike the Provider fields above.
   */
  private final Application application;
  private final AppModule appModule;
  private final ExoModule exoModule;

  // Subcomponent of the crew bio activity, holding the fragment subcomponents it hosts.
  private final class CrewBioActivitySubcomponentImpl implements ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent {
    /**
     * Fragment factory providers owned by this activity subcomponent. Each crew bio activity
     * subcomponent keeps its own set.
     */
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory> newDownloadFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory> vitrineFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory> webViewFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory> albumItemFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory> seasonsListFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory> movieGalleryFragmentFactoryProvider;

    /**
     * Entry point for injecting a CrewBioFragment. It builds a new subcomponent for each fragment
     * passed in.
     */
    private final class CrewBioFragmentSubcomponentFactory implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent create(CrewBioFragment fragment) {
        // A null fragment fails here with a NullPointerException, at creation time rather than
        // later inside inject().
        Preconditions.checkNotNull(fragment);
        return new CrewBioFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CrewBioFragmentSubcomponentImpl implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
      /**
       * The fragment is not stored. Nothing bound in this subcomponent depends on the fragment
       * instance; every dependency comes from the outer component.
       */
      private CrewBioFragmentSubcomponentImpl(CrewBioFragment crewBioFragmentParam) {

      }

      @Override
      public void inject(CrewBioFragment fragment) {
        injectCrewBioFragment(fragment);
      }

      /**
       * Members declared by VitrinePresenter are set before CrewBioPresenter's own, so supertype
       * fields are in place first. Each call gets its own GetVitrineListUsecase.
       */
      private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createVitrineListUsecase());
        CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(instance, getCrewBioUsecase());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createVitrineListUsecase());
        return instance;
      }

      /**
       * No caching here. Every call builds a new usecase, so the vitrine presenter and the crew
       * bio presenter never share one, even though both wrap the same repositoryProvider.get()
       * result.
       */
      private GetVitrineListUsecase createVitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * The VitrineFragment fields (presenter, navigator, analytics) are filled before the
       * CrewBioFragment field. The fragment therefore ends up with two separate presenters, one
       * for each role.
       */
      private CrewBioFragment injectCrewBioFragment(CrewBioFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        CrewBioFragment_MembersInjector.injectCrewBioPresenter(instance, crewBioPresenter());
        return instance;
      }

      /**
       * The presenter is built with no arguments and then field-injected. Its usecase field stays
       * unset until injectVitrinePresenter returns, so the instance must not be handed out
       * earlier.
       */
      private VitrinePresenter createVitrinePresenter() {
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }
    }

    private final class AboutFragmentSubcomponentFactory implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent create(AboutFragment fragment) {
        // Rejects a null fragment before a subcomponent is built for it.
        Preconditions.checkNotNull(fragment);
        return new AboutFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AboutFragmentSubcomponentImpl implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment aboutFragmentParam) {

      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      /**
       * A new AboutPresenter is made on every inject. Injecting the same fragment twice replaces
       * its presenter with a fresh one.
       */
      private AboutFragment injectAboutFragment(AboutFragment instance) {
        AboutFragment_MembersInjector.injectPresenter(instance, createAboutPresenter());
        AboutFragment_MembersInjector.injectDefaultTracker(instance, DaggerAppComponent.this.defaultTrackerProvider.get());
        return instance;
      }

      private AboutPresenter createAboutPresenter() {
        return new AboutPresenter(createGetAboutResponseUsecase());
      }

      private GetAboutResponseUsecase createGetAboutResponseUsecase() {
        return new GetAboutResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }
    }

    private final class VideoDetailsFragmentSubcomponentFactory implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent create(VideoDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VideoDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VideoDetailsFragmentSubcomponentImpl implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent {
      private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment videoDetailsFragmentParam) {

      }

      @Override
      public void inject(VideoDetailsFragment fragment) {
        injectVideoDetailsFragment(fragment);
      }

      private VideoDetailsPresenter injectVideoDetailsPresenter(VideoDetailsPresenter instance) {
        // DoubleCheck.lazy defers FirebaseMessaging lookup until the presenter first calls get()
        // on the Lazy. After that, the same instance is returned for that Lazy. Each presenter
        // gets its own Lazy wrapper.
        VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return instance;
      }

      /**
       * The presenter is set before the navigator and analytics. Each inject call builds a new
       * presenter along with ten new usecases.
       */
      private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
        VideoDetailsFragment_MembersInjector.injectVideoDetailsPresenter(instance, createVideoDetailsPresenter());
        VideoDetailsFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VideoDetailsFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      /**
       * This and the usecase factories below share one pattern: a new object around the outer
       * repository on every call. Nothing is cached per fragment.
       */
      private NewGetMovieUsecase createNewGetMovieUsecase() {
        return new NewGetMovieUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private ZipMovieDetailUsecase createZipMovieDetailUsecase() {
        return new ZipMovieDetailUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetMovieRateUsecase createGetMovieRateUsecase() {
        return new GetMovieRateUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetToggleWishlistUsecase createGetToggleWishlistUsecase() {
        return new GetToggleWishlistUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetMovieCommentsUsecase createGetMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetSendCommentUsecase createGetSendCommentUsecase() {
        return new GetSendCommentUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetCastWatchActionUsecase createGetCastWatchActionUsecase() {
        return new GetCastWatchActionUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetSendWatchStatusUsecase createGetSendWatchStatusUsecase() {
        return new GetSendWatchStatusUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase createGetToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetOfflineMovieUsecase createGetOfflineMovieUsecase() {
        return new GetOfflineMovieUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * The arguments are positional and must follow the VideoDetailsPresenter constructor's
       * parameter order. Swapping two usecases of different types will not compile, but the order
       * still has to track any change to that constructor. FirebaseMessaging is set only after
       * construction, so the constructor cannot use it.
       */
      private VideoDetailsPresenter createVideoDetailsPresenter() {
        VideoDetailsPresenter instance = VideoDetailsPresenter_Factory.newInstance(createGetMovieRateUsecase(), createGetToggleWishlistUsecase(), createGetSendWatchStatusUsecase(), createGetCastWatchActionUsecase(), createGetSendCommentUsecase(), createGetToggleCommentLikeUsecase(), createGetOfflineMovieUsecase(), createNewGetMovieUsecase(), createGetMovieCommentsUsecase(), createZipMovieDetailUsecase());
        injectVideoDetailsPresenter(instance);
        return instance;
      }
    }

    /**
     * Subcomponent for the movie gallery fragment. It supplies only the navigator.
     */
    private final class MovieGalleryFragmentSubcomponentImpl implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent {
      private MovieGalleryFragmentSubcomponentImpl(MovieGalleryFragment movieGalleryFragmentParam) {

      }

      @Override
      public void inject(MovieGalleryFragment fragment) {
        injectMovieGalleryFragment(fragment);
      }

      /**
       * The navigator comes from the outer component's provider, so whether it is shared across
       * fragments is decided there, not here.
       */
      private MovieGalleryFragment injectMovieGalleryFragment(MovieGalleryFragment instance) {
        MovieGalleryFragment_MembersInjector.injectMActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }
    }

    private final class MovieGalleryFragmentSubcomponentFactory implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent create(MovieGalleryFragment fragment) {
        // Null fragments are refused with a NullPointerException before any injection happens.
        Preconditions.checkNotNull(fragment);
        return new MovieGalleryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for the seasons list fragment. It builds a SeriesPresenter over a fresh
     * GetOtherEpisodesUsecase.
     */
    private final class SeasonsListFragmentSubcomponentImpl implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent {
      private SeasonsListFragmentSubcomponentImpl(SeasonsListFragment seasonsListFragmentParam) {

      }

      @Override
      public void inject(SeasonsListFragment fragment) {
        injectSeasonsListFragment(fragment);
      }

      private GetOtherEpisodesUsecase createGetOtherEpisodesUsecase() {
        return new GetOtherEpisodesUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * A new presenter and usecase are created on every inject call; no state survives between
       * fragments.
       */
      private SeriesPresenter createSeriesPresenter() {
        return new SeriesPresenter(createGetOtherEpisodesUsecase());
      }

      private SeasonsListFragment injectSeasonsListFragment(SeasonsListFragment instance) {
        SeasonsListFragment_MembersInjector.injectMPresenter(instance, createSeriesPresenter());
        return instance;
      }
    }

    private final class SeasonsListFragmentSubcomponentFactory implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent create(SeasonsListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SeasonsListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for the album item fragment. It supplies only the navigator.
     */
    private final class AlbumItemFragmentSubcomponentImpl implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent {
      private AlbumItemFragmentSubcomponentImpl(AlbumItemFragment albumItemFragmentParam) {

      }

      @Override
      public void inject(AlbumItemFragment fragment) {
        injectAlbumItemFragment(fragment);
      }

      private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment instance) {
        AlbumItemFragment_MembersInjector.injectMActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }
    }

    private final class AlbumItemFragmentSubcomponentFactory implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent create(AlbumItemFragment fragment) {
        // Same null check as the other factories, so a null fragment never reaches the
        // subcomponent constructor.
        Preconditions.checkNotNull(fragment);
        return new AlbumItemFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for the web view fragment. Analytics is its only dependency.
     */
    private final class WebViewFragmentSubcomponentImpl implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragment webViewFragmentParam) {

      }

      @Override
      public void inject(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
      }

      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        WebViewFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }
    }

    private final class WebViewFragmentSubcomponentFactory implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(WebViewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WebViewFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for a plain VitrineFragment. It wires the same three fields as the
     * VitrineFragment part of the crew bio injection above.
     */
    private final class VitrineFragmentSubcomponentImpl implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private VitrineFragmentSubcomponentImpl(VitrineFragment vitrineFragmentParam) {

      }

      @Override
      public void inject(VitrineFragment fragment) {
        injectVitrineFragment(fragment);
      }

      /**
       * Each call returns a new usecase wrapping the shared repository.
       */
      private GetVitrineListUsecase createGetVitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * The presenter is injected first, then the navigator and analytics. A repeated inject
       * replaces the presenter with a new, separately built one.
       */
      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createGetVitrineListUsecase());
        return instance;
      }

      /**
       * Construction and field injection happen in one place, so callers only ever see a presenter
       * whose usecase is already set.
       */
      private VitrinePresenter createVitrinePresenter() {
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }
    }

    private final class VitrineFragmentSubcomponentFactory implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(VitrineFragment fragment) {
        // A null fragment is rejected here instead of inside inject().
        Preconditions.checkNotNull(fragment);
        return new VitrineFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Usecase builders for the profile settings fragment. Each returns a new instance around the
     * outer repository on every call.
     */
    private final class ProfileSettingsFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      private GetEditProfileUsecase createEditProfileUsecase() {
        return new GetEditProfileUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetChangePasswordUsecase createChangePasswordUsecase() {
        return new GetChangePasswordUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetLoginUsecase createLoginUsecase() {
        return new GetLoginUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * Like the builders above, sign-out gets its own instance per call and shares only the
       * repository.
       */
      private GetUserSignOut createUserSignOut() {
        return new GetUserSignOut(DaggerAppComponent.this.repositoryProvider.get());
      }
    }
  }
}
