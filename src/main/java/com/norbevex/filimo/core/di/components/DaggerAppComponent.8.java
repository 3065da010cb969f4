package com.norbevex.filimo.core.di.components;
import android.app.Application;
import androidx.room.RoomDatabase;
import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeBrowseActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeCrewBioActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeHomeActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeLoginActivityInjector;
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
import com.norbevex.filimo.domain.GetMovieRateUsecase;
import com.norbevex.filimo.domain.GetOfflineMovieUsecase;
import com.norbevex.filimo.domain.GetOtherEpisodesUsecase;
import com.norbevex.filimo.domain.GetSendCommentUsecase;
import com.norbevex.filimo.domain.GetSendWatchStatusUsecase;
import com.norbevex.filimo.domain.GetToggleCommentLikeUsecase;
import com.norbevex.filimo.domain.GetToggleWishlistUsecase;
import com.norbevex.filimo.domain.GetUpdateDownloadItemSeekPosUsecase;
import com.norbevex.filimo.features.detail.CrewBioFragment;
import com.norbevex.filimo.features.detail.CrewBioFragment_MembersInjector;
import com.norbevex.filimo.features.detail.CrewBioPresenter;
import com.norbevex.filimo.features.detail.CrewBioPresenter_Factory;
import com.norbevex.filimo.features.detail.CrewBioPresenter_MembersInjector;
import com.norbevex.filimo.features.detail.GetCrewBioUsecase;
import com.norbevex.filimo.features.detail.GetMovieCommentsUsecase;
import com.norbevex.filimo.features.detail.MovieDetailRepository;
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
 * Root graph that owns the app-wide providers; every nested subcomponent reaches them through
 * DaggerAppComponent.this. The application and both modules are final, so they are fixed for the
 * life of this component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<MovieDetailRepository> movieDetailRepositoryProvider;

  private Provider<GetAdvertiseInfoUsecase> getAdvertiseInfoUsecaseProvider;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  private Provider<GetUpdateDownloadItemSeekPosUsecase> getUpdateDownloadItemSeekPosUsecaseProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory>
      installReferrerServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory>
      browseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory>
      videoDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory>
      crewBioActivitySubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<RoomDatabase.Callback> databaseCallbackProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DownloadFileDao> downloadFileDaoProvider;

  private Provider<CookieInterceptor> cookieInterceptorProvider;

  private Provider<HttpLoggingInterceptor.Level> loggingLevelProvider;

  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  /**
   * Non-static inner class so its fragment factories and subcomponents can read the outer
   * component's providers. Each fragment subcomponent below injects only through those shared
   * providers and objects it builds itself.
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

    private final class VitrineFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(
          VitrineFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists.
        // It does not fail later while members are being set.
        Preconditions.checkNotNull(fragment);
        return new VitrineFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Nothing here is cached between calls. Each inject builds a new presenter and use case, and
     * only values from the outer providers can be shared.
     */
    private final class VitrineFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private VitrineFragmentSubcomponentImpl(VitrineFragment vitrineFragmentParam) {}

      @Override
      public void inject(VitrineFragment vitrineFragment) {
        injectVitrineFragment(vitrineFragment);
      }

      /**
       * Members are set one after another, presenter first. If a provider throws partway, the
       * fragment is left with only the earlier members set. The same instance is returned, so no
       * copy is involved.
       */
      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      /**
       * A fresh presenter per injection, so two vitrine fragments never share presenter state
       * through this path.
       */
      private VitrinePresenter createVitrinePresenter() {
        return injectVitrinePresenter(VitrinePresenter_Factory.newInstance());
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(
            instance, createGetVitrineListUsecase());
        return instance;
      }

      /**
       * A new use case per presenter, each wrapping whatever repositoryProvider returns at that
       * moment.
       */
      private GetVitrineListUsecase createGetVitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }
    }

    private final class WebViewFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(
          WebViewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WebViewFragmentSubcomponentImpl(fragment);
      }
    }

    private final class WebViewFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragment webViewFragmentParam) {}

      @Override
      public void inject(WebViewFragment webViewFragment) {
        injectWebViewFragment(webViewFragment);
      }

      /**
       * The web view fragment needs only analytics. No presenter or repository is built for it.
       */
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        WebViewFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }
    }

    private final class AlbumItemFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent
          create(AlbumItemFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AlbumItemFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AlbumItemFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent {
      private AlbumItemFragmentSubcomponentImpl(AlbumItemFragment albumItemFragmentParam) {}

      @Override
      public void inject(AlbumItemFragment albumItemFragment) {
        injectAlbumItemFragment(albumItemFragment);
      }

      /**
       * Gallery-style fragments receive just the navigator from the outer provider, with no
       * per-injection objects.
       */
      private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment instance) {
        AlbumItemFragment_MembersInjector.injectMActivityNavigator(
            instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }
    }

    private final class SeasonsListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeSeasonsListFragmentInjector
            .SeasonsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent
          create(SeasonsListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SeasonsListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SeasonsListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeSeasonsListFragmentInjector
            .SeasonsListFragmentSubcomponent {
      private SeasonsListFragmentSubcomponentImpl(SeasonsListFragment seasonsListFragmentParam) {}

      @Override
      public void inject(SeasonsListFragment seasonsListFragment) {
        injectSeasonsListFragment(seasonsListFragment);
      }

      private SeasonsListFragment injectSeasonsListFragment(SeasonsListFragment instance) {
        SeasonsListFragment_MembersInjector.injectMPresenter(instance, createSeriesPresenter());
        return instance;
      }

      /**
       * The series presenter takes its use case through the constructor rather than by member
       * injection, so the use case has to be built first.
       */
      private SeriesPresenter createSeriesPresenter() {
        return new SeriesPresenter(createGetOtherEpisodesUsecase());
      }

      private GetOtherEpisodesUsecase createGetOtherEpisodesUsecase() {
        return new GetOtherEpisodesUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }
    }

    private final class MovieGalleryFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMovieGalleryFragmentInjector
            .MovieGalleryFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent
          create(MovieGalleryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MovieGalleryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MovieGalleryFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeMovieGalleryFragmentInjector
            .MovieGalleryFragmentSubcomponent {
      private MovieGalleryFragmentSubcomponentImpl(MovieGalleryFragment movieGalleryFragmentParam) {}

      @Override
      public void inject(MovieGalleryFragment movieGalleryFragment) {
        injectMovieGalleryFragment(movieGalleryFragment);
      }

      private MovieGalleryFragment injectMovieGalleryFragment(MovieGalleryFragment instance) {
        MovieGalleryFragment_MembersInjector.injectMActivityNavigator(
            instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }
    }

    private final class VideoDetailsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeVideoDetailsFragmentInjector
            .VideoDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVideoDetailsFragmentInjector
              .VideoDetailsFragmentSubcomponent
          create(VideoDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VideoDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VideoDetailsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeVideoDetailsFragmentInjector
            .VideoDetailsFragmentSubcomponent {
      private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment videoDetailsFragmentParam) {}

      @Override
      public void inject(VideoDetailsFragment videoDetailsFragment) {
        injectVideoDetailsFragment(videoDetailsFragment);
      }

      /**
       * Only the presenter is built per injection. The navigator and analytics come straight from
       * the outer providers.
       */
      private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
        VideoDetailsFragment_MembersInjector.injectVideoDetailsPresenter(
            instance, createVideoDetailsPresenter());
        VideoDetailsFragment_MembersInjector.injectActivityNavigator(
            instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VideoDetailsFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      /**
       * The ten use cases must be passed in the same order as the factory's parameters. Several
       * share a type shape, only the parameter order tells them apart, and swapping two would wire
       * the wrong behaviour. Each use case calls repositoryProvider.get() on its own, so one
       * presenter makes ten get calls.
       */
      private VideoDetailsPresenter createVideoDetailsPresenter() {
        return injectVideoDetailsPresenter(VideoDetailsPresenter_Factory.newInstance(
            createGetMovieRateUsecase(),
            createGetToggleWishlistUsecase(),
            createGetSendWatchStatusUsecase(),
            createGetCastWatchActionUsecase(),
            createGetSendCommentUsecase(),
            createGetToggleCommentLikeUsecase(),
            createGetOfflineMovieUsecase(),
            createNewGetMovieUsecase(),
            createGetMovieCommentsUsecase(),
            createZipMovieDetailUsecase()));
      }

      private VideoDetailsPresenter injectVideoDetailsPresenter(VideoDetailsPresenter instance) {
        // Wrapped in a Dagger Lazy, so FirebaseMessaging is not obtained until the presenter first
        // calls get() on it. Later calls on the same Lazy return that first value.
        VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return instance;
      }

      private GetMovieRateUsecase createGetMovieRateUsecase() {
        return new GetMovieRateUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetToggleWishlistUsecase createGetToggleWishlistUsecase() {
        return new GetToggleWishlistUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetSendWatchStatusUsecase createGetSendWatchStatusUsecase() {
        return new GetSendWatchStatusUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetCastWatchActionUsecase createGetCastWatchActionUsecase() {
        return new GetCastWatchActionUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetSendCommentUsecase createGetSendCommentUsecase() {
        return new GetSendCommentUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase createGetToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetOfflineMovieUsecase createGetOfflineMovieUsecase() {
        return new GetOfflineMovieUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private NewGetMovieUsecase createNewGetMovieUsecase() {
        return new NewGetMovieUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetMovieCommentsUsecase createGetMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private ZipMovieDetailUsecase createZipMovieDetailUsecase() {
        return new ZipMovieDetailUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }
    }

    private final class CrewBioFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent
          create(CrewBioFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CrewBioFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CrewBioFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
      private CrewBioFragmentSubcomponentImpl(CrewBioFragment crewBioFragmentParam) {}

      @Override
      public void inject(CrewBioFragment crewBioFragment) {
        injectCrewBioFragment(crewBioFragment);
      }

      // The crew bio screen is a vitrine screen too, so it also gets the vitrine members.
      private CrewBioFragment injectCrewBioFragment(CrewBioFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        // The crew bio presenter is set after the inherited vitrine members. The fragment then
        // holds two presenters: a plain vitrine presenter and a crew bio presenter, each built
        // separately.
        CrewBioFragment_MembersInjector.injectCrewBioPresenter(
            instance, createCrewBioPresenter());
        return instance;
      }

      private VitrinePresenter createVitrinePresenter() {
        return injectVitrinePresenter(VitrinePresenter_Factory.newInstance());
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(
            instance, createGetVitrineListUsecase());
        return instance;
      }

      private GetVitrineListUsecase createGetVitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private CrewBioPresenter createCrewBioPresenter() {
        return injectCrewBioPresenter(CrewBioPresenter_Factory.newInstance());
      }

      /**
       * CrewBioPresenter is passed to the vitrine members injector, so it must be assignable to
       * VitrinePresenter. Its inherited list use case is set first, then its own bio use case.
       */
      private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter instance) {
        // Calls createGetVitrineListUsecase again, so this presenter gets a different use case
        // instance from the one in the fragment's vitrine presenter. Both wrap
        // repositoryProvider.get().
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(
            instance, createGetVitrineListUsecase());
        CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(
            instance, createGetCrewBioUsecase());
        return instance;
      }

      /**
       * This is the only use case here built on movieDetailRepositoryProvider. Every other one
       * uses repositoryProvider.
       */
      private GetCrewBioUsecase createGetCrewBioUsecase() {
        return new GetCrewBioUsecase(DaggerAppComponent.this.movieDetailRepositoryProvider.get());
      }
    }

    private final class AboutFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent create(
          AboutFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AboutFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AboutFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment aboutFragmentParam) {}

      @Override
      public void inject(AboutFragment aboutFragment) {
        injectAboutFragment(aboutFragment);
      }

      /**
       * The about screen gets the Tracker from trackerProvider rather than the Analytics used by
       * the other fragments here.
       */
      private AboutFragment injectAboutFragment(AboutFragment instance) {
        AboutFragment_MembersInjector.injectPresenter(instance, createAboutPresenter());
        AboutFragment_MembersInjector.injectDefaultTracker(
            instance, DaggerAppComponent.this.trackerProvider.get());
        return instance;
      }

      /**
       * Like the series presenter, the about presenter gets its use case through the constructor.
       */
      private AboutPresenter createAboutPresenter() {
        return new AboutPresenter(createGetAboutResponseUsecase());
      }

      private GetAboutResponseUsecase createGetAboutResponseUsecase() {
        return new GetAboutResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }
    }
  }
}
