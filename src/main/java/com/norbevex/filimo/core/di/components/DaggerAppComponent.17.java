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
 * Root dependency graph of the application. Objects are handed out either through a Provider field
 * or a create method. A create method builds a new object on every call. What a Provider returns
 * on each get() depends on how that provider was built. The nested classes are subcomponents for
 * activities and fragments, and they read the outer providers directly.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<Tracker> trackerProvider;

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

  private Provider<RoomDatabase.Callback> roomCallbackProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DownloadFileDao> downloadFileDaoProvider;

  private Provider<CookieInterceptor> cookieInterceptorProvider;

  private Provider<HttpLoggingInterceptor.Level> loggingLevelProvider;

  /**
   * The Application, AppModule and ExoModule are final and fixed for the life of the component.
   * The provider fields above are not final.
   */
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  /**
   * Subcomponent scoped to the browse activity. Its provider fields hold the factories for the
   * fragment subcomponents it can create. The nested factories below check their argument and
   * build a new subcomponent on every call.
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

    private final class CrewBioFragmentSubcomponentFactory implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent create(CrewBioFragment instance) {
        // Fails with a NullPointerException on a null fragment, so a null shows up at creation
        // rather than later during injection. The same check guards every factory below.
        Preconditions.checkNotNull(instance);
        return new CrewBioFragmentSubcomponentImpl(instance);
      }
    }

    private final class AboutFragmentSubcomponentFactory implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent create(AboutFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AboutFragmentSubcomponentImpl(instance);
      }
    }

    private final class VideoDetailsFragmentSubcomponentFactory implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent create(VideoDetailsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new VideoDetailsFragmentSubcomponentImpl(instance);
      }
    }

    private final class MovieGalleryFragmentSubcomponentFactory implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent create(MovieGalleryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MovieGalleryFragmentSubcomponentImpl(instance);
      }
    }

    private final class SeasonsListFragmentSubcomponentFactory implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent create(SeasonsListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SeasonsListFragmentSubcomponentImpl(instance);
      }
    }

    private final class AlbumItemFragmentSubcomponentFactory implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent create(AlbumItemFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AlbumItemFragmentSubcomponentImpl(instance);
      }
    }

    private final class WebViewFragmentSubcomponentFactory implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(WebViewFragment instance) {
        Preconditions.checkNotNull(instance);
        return new WebViewFragmentSubcomponentImpl(instance);
      }
    }

    private final class VitrineFragmentSubcomponentFactory implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(VitrineFragment instance) {
        Preconditions.checkNotNull(instance);
        return new VitrineFragmentSubcomponentImpl(instance);
      }
    }

    private final class CrewBioFragmentSubcomponentImpl implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
      /**
       * The fragment passed in is not stored. The subcomponent keeps no per-instance state, so
       * inject acts only on the fragment handed to it.
       */
      private CrewBioFragmentSubcomponentImpl(CrewBioFragment instance) {

      }

      /**
       * The presenter is built with a no-argument factory and its use case is set afterwards by
       * field injection. The use case is therefore unset while the constructor runs and is present
       * only once this method returns.
       */
      private VitrinePresenter createVitrinePresenter() {
        VitrinePresenter instance = injectVitrinePresenter(
            VitrinePresenter_Factory.newInstance());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createGetVitrineListUsecase());
        return instance;
      }

      /**
       * The presenter gets its VitrinePresenter field before its own, which is the same
       * superclass-first order used for the fragment below. This call only compiles because
       * CrewBioPresenter is a VitrinePresenter.
       */
      private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createGetVitrineListUsecase());
        CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(instance, createGetCrewBioUsecase());
        return instance;
      }

      @Override
      public void inject(CrewBioFragment fragment) {
        injectCrewBioFragment(fragment);
      }

      /**
       * The fragment is filled as a VitrineFragment first, then with its own CrewBioPresenter. It
       * ends up holding two separate presenters, each with its own GetVitrineListUsecase. Passing
       * a CrewBioFragment to VitrineFragment_MembersInjector only compiles because it is a
       * VitrineFragment.
       */
      private CrewBioFragment injectCrewBioFragment(CrewBioFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CrewBioFragment_MembersInjector.injectCrewBioPresenter(instance, createCrewBioPresenter());
        return instance;
      }
    }

    private final class AboutFragmentSubcomponentImpl implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment instance) {

      }

      /**
       * Each call wraps whatever repositoryProvider currently supplies in a new use case.
       */
      private GetAboutResponseUsecase createGetAboutResponseUsecase() {
        return new GetAboutResponseUsecase(repositoryProvider.get());
      }

      /**
       * Each injection gets its own presenter and its own use case.
       */
      private AboutPresenter createAboutPresenter() {
        return new AboutPresenter(createGetAboutResponseUsecase());
      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        AboutFragment_MembersInjector.injectPresenter(instance, createAboutPresenter());
        // This fragment receives the Tracker directly, while the other fragments here take
        // Analytics.
        AboutFragment_MembersInjector.injectDefaultTracker(instance, trackerProvider.get());
        return instance;
      }
    }

    private final class VideoDetailsFragmentSubcomponentImpl implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent {
      private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment instance) {

      }

      /**
       * Every use case below is built per call from repositoryProvider. Whether they share one
       * repository depends on how that provider was built.
       */
      private GetCastWatchActionUsecase createGetCastWatchActionUsecase() {
        return new GetCastWatchActionUsecase(repositoryProvider.get());
      }

      private GetMovieCommentsUsecase createGetMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }

      private GetMovieRateUsecase createGetMovieRateUsecase() {
        return new GetMovieRateUsecase(repositoryProvider.get());
      }

      private GetOfflineMovieUsecase createGetOfflineMovieUsecase() {
        return new GetOfflineMovieUsecase(repositoryProvider.get());
      }

      private GetSendCommentUsecase createGetSendCommentUsecase() {
        return new GetSendCommentUsecase(repositoryProvider.get());
      }

      private GetSendWatchStatusUsecase createGetSendWatchStatusUsecase() {
        return new GetSendWatchStatusUsecase(repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase createGetToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(repositoryProvider.get());
      }

      private GetToggleWishlistUsecase createGetToggleWishlistUsecase() {
        return new GetToggleWishlistUsecase(repositoryProvider.get());
      }

      private NewGetMovieUsecase createNewGetMovieUsecase() {
        return new NewGetMovieUsecase(repositoryProvider.get());
      }

      private ZipMovieDetailUsecase createZipMovieDetailUsecase() {
        return new ZipMovieDetailUsecase(repositoryProvider.get());
      }

      /**
       * The arguments follow the parameter order of VideoDetailsPresenter_Factory.newInstance. All
       * ten are different types, so swapping two fails to compile rather than wiring the wrong use
       * case. Every call builds ten new use cases, none shared with any other presenter.
       */
      private VideoDetailsPresenter createVideoDetailsPresenter() {
        VideoDetailsPresenter instance = injectVideoDetailsPresenter(
            VideoDetailsPresenter_Factory.newInstance(createGetMovieRateUsecase(), createGetToggleWishlistUsecase(), createGetSendWatchStatusUsecase(), createGetCastWatchActionUsecase(), createGetSendCommentUsecase(), createGetToggleCommentLikeUsecase(), createGetOfflineMovieUsecase(), createNewGetMovieUsecase(), createGetMovieCommentsUsecase(), createZipMovieDetailUsecase()));
        return instance;
      }

      @Override
      public void inject(VideoDetailsFragment fragment) {
        injectVideoDetailsFragment(fragment);
      }

      private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
        // The presenter is fully constructed and field-injected before it is handed to the
        // fragment. Injecting the same fragment again replaces it with a new presenter.
        VideoDetailsFragment_MembersInjector.injectVideoDetailsPresenter(instance, createVideoDetailsPresenter());
        // The navigator and analytics come from the outer providers, so they are whatever those
        // providers return, not objects owned by this subcomponent.
        VideoDetailsFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VideoDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      private VideoDetailsPresenter injectVideoDetailsPresenter(VideoDetailsPresenter instance) {
        // DoubleCheck.lazy defers FirebaseMessaging: nothing is fetched from the provider while
        // the presenter is built. The fetch happens on the first get() of this Lazy, which then
        // returns that same instance on later calls. The wrapper uses double-checked locking, so
        // concurrent first calls still resolve only once per Lazy.
        VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }
    }

    private final class MovieGalleryFragmentSubcomponentImpl implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent {
      private MovieGalleryFragmentSubcomponentImpl(MovieGalleryFragment instance) {

      }

      /**
       * This fragment needs only the activity navigator.
       */
      private MovieGalleryFragment injectMovieGalleryFragment(MovieGalleryFragment instance) {
        MovieGalleryFragment_MembersInjector.injectMActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(MovieGalleryFragment fragment) {
        injectMovieGalleryFragment(fragment);
      }
    }

    private final class SeasonsListFragmentSubcomponentImpl implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent {
      private SeasonsListFragmentSubcomponentImpl(SeasonsListFragment instance) {

      }

      private GetOtherEpisodesUsecase createGetOtherEpisodesUsecase() {
        return new GetOtherEpisodesUsecase(repositoryProvider.get());
      }

      /**
       * A new SeriesPresenter is built for every injection, with its own GetOtherEpisodesUsecase.
       */
      private SeriesPresenter createSeriesPresenter() {
        return new SeriesPresenter(createGetOtherEpisodesUsecase());
      }

      private SeasonsListFragment injectSeasonsListFragment(SeasonsListFragment instance) {
        SeasonsListFragment_MembersInjector.injectMPresenter(instance, createSeriesPresenter());
        return instance;
      }

      @Override
      public void inject(SeasonsListFragment fragment) {
        injectSeasonsListFragment(fragment);
      }
    }

    private final class AlbumItemFragmentSubcomponentImpl implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent {
      private AlbumItemFragmentSubcomponentImpl(AlbumItemFragment instance) {

      }

      /**
       * This fragment needs only the activity navigator.
       */
      private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment instance) {
        AlbumItemFragment_MembersInjector.injectMActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(AlbumItemFragment fragment) {
        injectAlbumItemFragment(fragment);
      }
    }

    private final class WebViewFragmentSubcomponentImpl implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragment instance) {

      }

      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        // This fragment needs only Analytics.
        WebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
      }
    }

    private final class VitrineFragmentSubcomponentImpl implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private VitrineFragmentSubcomponentImpl(VitrineFragment instance) {

      }

      private GetVitrineListUsecase createGetVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      /**
       * The presenter is built with no arguments, and its use case is injected after construction,
       * as in the crew bio subcomponent.
       */
      private VitrinePresenter createVitrinePresenter() {
        VitrinePresenter instance = injectVitrinePresenter(
            VitrinePresenter_Factory.newInstance());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createGetVitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(VitrineFragment fragment) {
        injectVitrineFragment(fragment);
      }

      /**
       * Order matters only in that the presenter exists before the fragment gets it. Navigator and
       * analytics come straight from the outer providers.
       */
      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    /**
     * Use-case builders for the profile settings screen. Each call wraps the repository from
     * repositoryProvider in a new use case.
     */
    private final class ProfileSettingsFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      private GetChangePasswordUsecase createGetChangePasswordUsecase() {
        return new GetChangePasswordUsecase(repositoryProvider.get());
      }

      private GetEditProfileUsecase createGetEditProfileUsecase() {
        return new GetEditProfileUsecase(repositoryProvider.get());
      }

      private GetLoginUsecase createGetLoginUsecase() {
        return new GetLoginUsecase(repositoryProvider.get());
      }

      private GetUserSignOut createGetUserSignOut() {
        return new GetUserSignOut(repositoryProvider.get());
      }
    }
  }
}
