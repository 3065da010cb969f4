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
 * Root component. It keeps the application-wide providers and the nested subcomponents that inject
 * activities, fragments and services.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Most bindings here are reached through providers, and each get() call follows the scoping of
   * its binding, not of this field.
   */
  private Provider<Repository> repositoryProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<Tracker> trackerProvider;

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

  private Provider<HttpLoggingInterceptor.Level> loggingLevelProvider;

  /**
   * These three are final, so one Application, AppModule and ExoModule serve the whole lifetime of
   * the component.
   */
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  // Subcomponent of the video details activity; builds the fragment subcomponents it hosts.
  private final class VideoDetailsActivitySubcomponentImpl implements ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent {
    /**
     * Each provider yields the factory for one fragment subcomponent. Fragments hosted by this
     * activity are injected through these factories.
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

    private final class VitrineFragmentSubcomponentFactory implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      /**
       * Private constructor, so only the enclosing activity subcomponent can create this factory.
       */
      private VitrineFragmentSubcomponentFactory() {
      }

      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(
          VitrineFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent is
        // created.
        Preconditions.checkNotNull(fragment);
        // The fragment is handed to the subcomponent constructor, which does not keep it. Fields
        // are set only on the instance passed to inject().
        return new VitrineFragmentSubcomponentImpl(fragment);
      }
    }

    private final class WebViewFragmentSubcomponentFactory implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
      private WebViewFragmentSubcomponentFactory() {
      }

      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(
          WebViewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WebViewFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AlbumItemFragmentSubcomponentFactory implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory {
      private AlbumItemFragmentSubcomponentFactory() {
      }

      @Override
      public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent create(
          AlbumItemFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AlbumItemFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SeasonsListFragmentSubcomponentFactory implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory {
      private SeasonsListFragmentSubcomponentFactory() {
      }

      @Override
      public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent create(
          SeasonsListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SeasonsListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VideoDetailsFragmentSubcomponentFactory implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory {
      private VideoDetailsFragmentSubcomponentFactory() {
      }

      @Override
      public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent create(
          VideoDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VideoDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MovieGalleryFragmentSubcomponentFactory implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory {
      private MovieGalleryFragmentSubcomponentFactory() {
      }

      @Override
      public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent create(
          MovieGalleryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MovieGalleryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AboutFragmentSubcomponentFactory implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory {
      private AboutFragmentSubcomponentFactory() {
      }

      @Override
      public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent create(
          AboutFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AboutFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CrewBioFragmentSubcomponentFactory implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory {
      private CrewBioFragmentSubcomponentFactory() {
      }

      @Override
      public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent create(
          CrewBioFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CrewBioFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileSettingsFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      /**
       * Every getter in this subcomponent builds a new use case on each call. Nothing is cached
       * here, and all of them share whatever repositoryProvider returns.
       */
      private GetChangePasswordUsecase getGetChangePasswordUsecase() {
        return new GetChangePasswordUsecase(repositoryProvider.get());
      }

      private GetEditProfileUsecase getGetEditProfileUsecase() {
        return new GetEditProfileUsecase(repositoryProvider.get());
      }

      private GetLoginUsecase getGetLoginUsecase() {
        return new GetLoginUsecase(repositoryProvider.get());
      }

      private GetUserSignOut getGetUserSignOut() {
        return new GetUserSignOut(repositoryProvider.get());
      }
    }

    private final class VitrineFragmentSubcomponentImpl implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      /**
       * The fragment parameter only satisfies the factory contract. It is not stored, and the
       * subcomponent holds no state of its own.
       */
      private VitrineFragmentSubcomponentImpl(VitrineFragment vitrineFragmentParam) {

      }

      private GetVitrineListUsecase getGetVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      private VitrinePresenter getVitrinePresenter() {
        // Built with no constructor arguments; its list use case is set afterwards by field
        // injection, so the presenter has no use case until injectVitrinePresenter returns.
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      @Override
      public void inject(VitrineFragment fragment) {
        // The helper's return value is dropped. Injection works by setting fields on the fragment
        // passed in.
        injectVitrineFragment(fragment);
      }

      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        // Each injection creates its own presenter and use case. The navigator and analytics come
        // from the outer providers, and whether those are shared depends on their bindings.
        VitrineFragment_MembersInjector.injectMPresenter(instance, getVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        // A fresh GetVitrineListUsecase is created per presenter, all backed by the repository
        // from repositoryProvider.
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getGetVitrineListUsecase());
        return instance;
      }
    }

    private final class WebViewFragmentSubcomponentImpl implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragment webViewFragmentParam) {

      }

      @Override
      public void inject(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
      }

      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        // Analytics is the only member injected into WebViewFragment; it gets no presenter from
        // this subcomponent.
        WebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class AlbumItemFragmentSubcomponentImpl implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent {
      private AlbumItemFragmentSubcomponentImpl(AlbumItemFragment albumItemFragmentParam) {

      }

      @Override
      public void inject(AlbumItemFragment fragment) {
        injectAlbumItemFragment(fragment);
      }

      private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment instance) {
        // Only the navigator is injected. Whether fragments share one navigator depends on the
        // activityNavigatorProvider binding.
        AlbumItemFragment_MembersInjector.injectMActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }
    }

    private final class SeasonsListFragmentSubcomponentImpl implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent {
      private SeasonsListFragmentSubcomponentImpl(SeasonsListFragment seasonsListFragmentParam) {

      }

      private GetOtherEpisodesUsecase getGetOtherEpisodesUsecase() {
        return new GetOtherEpisodesUsecase(repositoryProvider.get());
      }

      /**
       * Constructor injection with a new GetOtherEpisodesUsecase on every call.
       */
      private SeriesPresenter getSeriesPresenter() {
        return new SeriesPresenter(getGetOtherEpisodesUsecase());
      }

      @Override
      public void inject(SeasonsListFragment fragment) {
        injectSeasonsListFragment(fragment);
      }

      private SeasonsListFragment injectSeasonsListFragment(SeasonsListFragment instance) {
        // Each SeasonsListFragment instance gets its own SeriesPresenter and its own episodes use
        // case.
        SeasonsListFragment_MembersInjector.injectMPresenter(instance, getSeriesPresenter());
        return instance;
      }
    }

    private final class VideoDetailsFragmentSubcomponentImpl implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent {
      private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment videoDetailsFragmentParam) {

      }

      /**
       * Every use case getter below returns a new object on each call. Only the repository behind
       * them comes from a shared provider.
       */
      private GetCastWatchActionUsecase getGetCastWatchActionUsecase() {
        return new GetCastWatchActionUsecase(repositoryProvider.get());
      }

      private GetMovieCommentsUsecase getGetMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }

      private GetMovieRateUsecase getGetMovieRateUsecase() {
        return new GetMovieRateUsecase(repositoryProvider.get());
      }

      private GetOfflineMovieUsecase getGetOfflineMovieUsecase() {
        return new GetOfflineMovieUsecase(repositoryProvider.get());
      }

      private GetSendCommentUsecase getGetSendCommentUsecase() {
        return new GetSendCommentUsecase(repositoryProvider.get());
      }

      private GetSendWatchStatusUsecase getGetSendWatchStatusUsecase() {
        return new GetSendWatchStatusUsecase(repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase getGetToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(repositoryProvider.get());
      }

      private GetToggleWishlistUsecase getGetToggleWishlistUsecase() {
        return new GetToggleWishlistUsecase(repositoryProvider.get());
      }

      private NewGetMovieUsecase getNewGetMovieUsecase() {
        return new NewGetMovieUsecase(repositoryProvider.get());
      }

      private VideoDetailsPresenter getVideoDetailsPresenter() {
        // Arguments are positional and must follow the parameter order of
        // VideoDetailsPresenter_Factory.newInstance. Swapping two use cases of compatible types
        // would pass the wrong dependency. Each call builds ten new use case objects, all sharing
        // whatever repositoryProvider returns.
        VideoDetailsPresenter instance = VideoDetailsPresenter_Factory.newInstance(getGetMovieRateUsecase(), getGetToggleWishlistUsecase(), getGetSendWatchStatusUsecase(), getGetCastWatchActionUsecase(), getGetSendCommentUsecase(), getGetToggleCommentLikeUsecase(), getGetOfflineMovieUsecase(), getNewGetMovieUsecase(), getGetMovieCommentsUsecase(), getZipMovieDetailUsecase());
        // Member injection runs only after the constructor returns, so the constructor cannot use
        // the messaging field yet.
        injectVideoDetailsPresenter(instance);
        return instance;
      }

      private ZipMovieDetailUsecase getZipMovieDetailUsecase() {
        return new ZipMovieDetailUsecase(repositoryProvider.get());
      }

      @Override
      public void inject(VideoDetailsFragment fragment) {
        injectVideoDetailsFragment(fragment);
      }

      private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
        // A new VideoDetailsPresenter is built per injected fragment, so two fragment instances
        // never share presenter state.
        VideoDetailsFragment_MembersInjector.injectVideoDetailsPresenter(instance, getVideoDetailsPresenter());
        VideoDetailsFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VideoDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      private VideoDetailsPresenter injectVideoDetailsPresenter(VideoDetailsPresenter instance) {
        // FirebaseMessaging is not requested here. DoubleCheck.lazy defers the provider call until
        // the presenter first calls get() on the Lazy, and later get() calls on that Lazy return
        // the same instance. A presenter that never touches messaging never triggers the provider.
        VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }
    }

    private final class MovieGalleryFragmentSubcomponentImpl implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent {
      private MovieGalleryFragmentSubcomponentImpl(MovieGalleryFragment movieGalleryFragmentParam) {

      }

      @Override
      public void inject(MovieGalleryFragment fragment) {
        injectMovieGalleryFragment(fragment);
      }

      private MovieGalleryFragment injectMovieGalleryFragment(MovieGalleryFragment instance) {
        // Only the navigator is injected into the gallery fragment.
        MovieGalleryFragment_MembersInjector.injectMActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }
    }

    private final class AboutFragmentSubcomponentImpl implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment aboutFragmentParam) {

      }

      /**
       * Built by constructor injection; the presenter and its use case are new on every call.
       */
      private AboutPresenter getAboutPresenter() {
        return new AboutPresenter(getGetAboutResponseUsecase());
      }

      private GetAboutResponseUsecase getGetAboutResponseUsecase() {
        return new GetAboutResponseUsecase(repositoryProvider.get());
      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        AboutFragment_MembersInjector.injectPresenter(instance, getAboutPresenter());
        // The tracker is taken from trackerProvider at injection time. Whether it is shared across
        // fragments depends on that binding.
        AboutFragment_MembersInjector.injectDefaultTracker(instance, trackerProvider.get());
        return instance;
      }
    }

    private final class CrewBioFragmentSubcomponentImpl implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
      private CrewBioFragmentSubcomponentImpl(CrewBioFragment crewBioFragmentParam) {

      }

      /**
       * Wired the same way as in the vitrine subcomponent, except that the list use case comes
       * from the outer component's getVitrineListUsecase instead of a local factory method.
       */
      private VitrinePresenter getVitrinePresenter() {
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      @Override
      public void inject(CrewBioFragment fragment) {
        injectCrewBioFragment(fragment);
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, DaggerAppComponent.this.getVitrineListUsecase());
        return instance;
      }

      /**
       * CrewBioFragment gets the VitrineFragment members first and its own crew-bio presenter
       * last. These calls compile only because a CrewBioFragment can be passed where a
       * VitrineFragment is expected. Keep the inherited members ahead of the subclass member so
       * the base fields are set first, as for any other VitrineFragment.
       */
      private CrewBioFragment injectCrewBioFragment(CrewBioFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, getVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // The crew-bio presenter comes from the outer component's createCrewBioPresenter, not from
        // a method of this subcomponent.
        CrewBioFragment_MembersInjector.injectCrewBioPresenter(instance, DaggerAppComponent.this.createCrewBioPresenter());
        return instance;
      }

      private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, DaggerAppComponent.this.getVitrineListUsecase());
        CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(instance, DaggerAppComponent.this.getCrewBioUsecase());
        return instance;
      }
    }
  }
}
