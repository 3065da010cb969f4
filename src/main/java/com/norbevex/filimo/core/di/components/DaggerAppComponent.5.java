package com.norbevex.filimo.core.di.components;
import android.app.Application;
import androidx.room.RoomDatabase;
import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeAlbumViewActivitynjector;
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
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeCommentsListFragmentInjector;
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
import com.norbevex.filimo.domain.GetAdvertiseInfoUsecase;
import com.norbevex.filimo.domain.GetCastWatchActionUsecase;
import com.norbevex.filimo.domain.GetChangePasswordUsecase;
import com.norbevex.filimo.domain.GetEditProfileUsecase;
import com.norbevex.filimo.domain.GetLoginUsecase;
import com.norbevex.filimo.domain.GetMovieRateUsecase;
import com.norbevex.filimo.domain.GetOfflineMovieUsecase;
import com.norbevex.filimo.domain.GetOtherEpisodesUsecase;
import com.norbevex.filimo.domain.GetProfileAccountResponse;
import com.norbevex.filimo.domain.GetProfileItemsListUsecase;
import com.norbevex.filimo.domain.GetSendCommentUsecase;
import com.norbevex.filimo.domain.GetSendWatchStatusUsecase;
import com.norbevex.filimo.domain.GetToggleCommentLikeUsecase;
import com.norbevex.filimo.domain.GetToggleWishlistUsecase;
import com.norbevex.filimo.domain.GetUpdateDownloadItemSeekPosUsecase;
import com.norbevex.filimo.domain.GetUserSignOut;
import com.norbevex.filimo.features.detail.GetMovieCommentsUsecase;
import com.norbevex.filimo.features.detail.NewGetMovieUsecase;
import com.norbevex.filimo.features.detail.ZipMovieDetailUsecase;
import com.norbevex.filimo.features.profile.ProfileAccountPresenter;
import com.norbevex.filimo.features.profile.ProfileFragment;
import com.norbevex.filimo.features.profile.ProfileFragment_MembersInjector;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsFragment;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsFragment_MembersInjector;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsPresenter;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsPresenter_Factory;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsPresenter_MembersInjector;
import com.norbevex.filimo.features.vitrine.GetVitrineListUsecase;
import com.norbevex.filimo.features.vitrine.VitrineFragment;
import com.norbevex.filimo.features.vitrine.VitrineFragment_MembersInjector;
import com.norbevex.filimo.features.vitrine.VitrinePresenter;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_Factory;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_MembersInjector;
import com.norbevex.filimo.features.webview.WebViewFragment;
import com.norbevex.filimo.features.webview.WebViewFragment_MembersInjector;
import com.norbevex.filimo.models.repository.Repository;
import com.norbevex.filimo.mvp.presenters.SeriesPresenter;
import com.norbevex.filimo.ui.fragments.AboutFragment;
import com.norbevex.filimo.ui.fragments.AlbumItemFragment;
import com.norbevex.filimo.ui.fragments.AlbumItemFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.MovieGalleryFragment;
import com.norbevex.filimo.ui.fragments.MovieGalleryFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.SeasonsListFragment;
import com.norbevex.filimo.ui.fragments.SeasonsListFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.VideoDetailsFragment;
import com.norbevex.filimo.ui.fragments.VideoDetailsFragment_MembersInjector;
import com.norbevex.filimo.utils.ActivityNavigator;
import com.google.firebase.messaging.FirebaseMessaging;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. The nested subcomponents below read its providers through
 * DaggerAppComponent.this. Every screen injected through them therefore resolves Repository,
 * Analytics, ActivityNavigator, FirebaseMessaging and AppDatabase from this one component
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every use case below takes its Repository from this provider when the use case itself is
   * constructed, not when its subcomponent is created. Whether those calls share one Repository
   * depends on how this provider was set up.
   */
  private Provider<Repository> repositoryProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<GetAdvertiseInfoUsecase> getAdvertiseInfoUsecaseProvider;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector
          .DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  private Provider<GetUpdateDownloadItemSeekPosUsecase> getUpdateDownloadItemSeekPosUsecaseProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector
          .InstallReferrerServiceSubcomponent.Factory>
      installReferrerServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent
          .Factory>
      profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent
          .Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent
          .Factory>
      browseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector
          .VideoDetailsActivitySubcomponent.Factory>
      videoDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent
          .Factory>
      crewBioActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent
              .Factory>
      albumViewActivitySubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<RoomDatabase.Callback> roomCallbackProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DownloadFileDao> downloadFileDaoProvider;

  /**
   * These are set once and kept for the life of the component. They are the inputs the providers
   * above were built from.
   */
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  /**
   * Subcomponent for the album view activity. Its fields hold factories for the fragment
   * subcomponents reachable under it. The fragment classes below are inner classes, so they can
   * reach both these fields and the root providers.
   */
  private final class AlbumViewActivitySubcomponentImpl
      implements ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>
        mainFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>
        tagListFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeCategoryListFragmentInjector
                .CategoryListFragmentSubcomponent.Factory>
        categoryListFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent
                .Factory>
        newDownloadFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>
        profileFragmentFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeProfileSettingsFragmentInjector
                .ProfileSettingsFragmentSubcomponent.Factory>
        profileSettingsFragmentFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory>
        vitrineFragmentFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>
        webViewFragmentFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent
                .Factory>
        albumItemFragmentFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent
                .Factory>
        seasonsListFragmentFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeMovieGalleryFragmentInjector
                .MovieGalleryFragmentSubcomponent.Factory>
        movieGalleryFragmentFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent
                .Factory>
        commentsListFragmentSubcomponentFactoryProvider;

    private final class AboutFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent create(
          AboutFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent object is
        // created.
        Preconditions.checkNotNull(fragment);
        return new AboutFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects VideoDetailsFragment. Each inject call builds a new VideoDetailsPresenter and ten
     * new use case objects, so two fragments never share a presenter or its use cases.
     */
    private final class VideoDetailsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeVideoDetailsFragmentInjector
            .VideoDetailsFragmentSubcomponent {
      /**
       * Each use case method returns a new instance on every call. Only the Repository inside it
       * comes from the shared provider.
       */
      private GetCastWatchActionUsecase getCastWatchActionUsecase() {
        return new GetCastWatchActionUsecase(
            (Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetMovieCommentsUsecase getMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(
            (Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetMovieRateUsecase getMovieRateUsecase() {
        return new GetMovieRateUsecase(
            (Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetOfflineMovieUsecase getOfflineMovieUsecase() {
        return new GetOfflineMovieUsecase(
            (Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetSendCommentUsecase getSendCommentUsecase() {
        return new GetSendCommentUsecase(
            (Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetSendWatchStatusUsecase getSendWatchStatusUsecase() {
        return new GetSendWatchStatusUsecase(
            (Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase getToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(
            (Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetToggleWishlistUsecase getToggleWishlistUsecase() {
        return new GetToggleWishlistUsecase(
            (Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private NewGetMovieUsecase getNewGetMovieUsecase() {
        return new NewGetMovieUsecase((Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * The ten arguments are matched by position to the VideoDetailsPresenter constructor.
       * Adding, removing or moving a use case there means reordering this list to match. Each
       * getter call here creates a fresh use case.
       */
      private VideoDetailsPresenter createVideoDetailsPresenter() {
        VideoDetailsPresenter videoDetailsPresenter =
            VideoDetailsPresenter_Factory.newInstance(
                getMovieRateUsecase(),
                getToggleWishlistUsecase(),
                getSendWatchStatusUsecase(),
                getCastWatchActionUsecase(),
                getSendCommentUsecase(),
                getToggleCommentLikeUsecase(),
                getOfflineMovieUsecase(),
                getNewGetMovieUsecase(),
                getMovieCommentsUsecase(),
                getZipMovieDetailUsecase());
        // Member injection runs only after the constructor has returned. The FirebaseMessaging
        // field is therefore still unset inside the VideoDetailsPresenter constructor and must not
        // be read there.
        injectVideoDetailsPresenter(videoDetailsPresenter);
        return videoDetailsPresenter;
      }

      private ZipMovieDetailUsecase getZipMovieDetailUsecase() {
        return new ZipMovieDetailUsecase(
            (Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * The fragment argument is accepted but not stored, so this subcomponent keeps no
       * per-fragment state. The same holds for the other fragment subcomponents below.
       */
      private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment fragment) {}

      /**
       * Sets the presenter, navigator and analytics on a fragment that has already been
       * constructed, and returns that same instance. The presenter is fully built and
       * member-injected before the fragment receives it.
       */
      private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
        VideoDetailsFragment_MembersInjector.injectVideoDetailsPresenter(
            instance, createVideoDetailsPresenter());
        VideoDetailsFragment_MembersInjector.injectActivityNavigator(
            instance, (ActivityNavigator) DaggerAppComponent.this.activityNavigatorProvider.get());
        VideoDetailsFragment_MembersInjector.injectAnalytics(
            instance, (Analytics) DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(VideoDetailsFragment fragment) {
        injectVideoDetailsFragment(fragment);
      }

      private VideoDetailsPresenter injectVideoDetailsPresenter(VideoDetailsPresenter instance) {
        // DoubleCheck.lazy wraps the provider, so FirebaseMessaging is not looked up while the
        // presenter is being built. The first get() on the Lazy fetches it, and later calls on
        // that same Lazy return the same object. Each presenter receives its own Lazy wrapper.
        VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return instance;
      }
    }

    /**
     * Rejects a null fragment, then returns a new subcomponent for every create call; nothing is
     * cached between calls.
     */
    private final class VideoDetailsFragmentSubcomponentFactory
        implements
            FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent
                .Factory {
      @Override
      public FragmentBuilder_ContributeVideoDetailsFragmentInjector
              .VideoDetailsFragmentSubcomponent
          create(VideoDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VideoDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MovieGalleryFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeMovieGalleryFragmentInjector
            .MovieGalleryFragmentSubcomponent {
      /**
       * Only the navigator is supplied here. The gallery fragment gets no presenter or analytics
       * from this subcomponent.
       */
      private MovieGalleryFragment injectMovieGalleryFragment(MovieGalleryFragment instance) {
        MovieGalleryFragment_MembersInjector.injectMActivityNavigator(
            instance, (ActivityNavigator) DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(MovieGalleryFragment fragment) {
        injectMovieGalleryFragment(fragment);
      }

      private MovieGalleryFragmentSubcomponentImpl(MovieGalleryFragment fragment) {}
    }

    private final class MovieGalleryFragmentSubcomponentFactory
        implements
            FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent
                .Factory {
      @Override
      public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent
          create(MovieGalleryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MovieGalleryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SeasonsListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeSeasonsListFragmentInjector
            .SeasonsListFragmentSubcomponent {
      private GetOtherEpisodesUsecase getOtherEpisodesUsecase() {
        return new GetOtherEpisodesUsecase(
            (Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * SeriesPresenter receives its only use case through the constructor, so unlike the
       * member-injected presenters it is complete as soon as it is constructed.
       */
      private SeriesPresenter createSeriesPresenter() {
        return new SeriesPresenter(getOtherEpisodesUsecase());
      }

      private SeasonsListFragmentSubcomponentImpl(SeasonsListFragment fragment) {}

      private SeasonsListFragment injectSeasonsListFragment(SeasonsListFragment instance) {
        // A new SeriesPresenter is created on every injection, so re-injecting a fragment replaces
        // its previous presenter.
        SeasonsListFragment_MembersInjector.injectMPresenter(
            instance, createSeriesPresenter());
        return instance;
      }

      @Override
      public void inject(SeasonsListFragment fragment) {
        injectSeasonsListFragment(fragment);
      }
    }

    private final class SeasonsListFragmentSubcomponentFactory
        implements
            FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent
                .Factory {
      @Override
      public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent
          create(SeasonsListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SeasonsListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AlbumItemFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeAlbumItemFragmentInjector
            .AlbumItemFragmentSubcomponent {
      /**
       * Only the navigator is supplied; the album item fragment gets no presenter from here.
       */
      private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment instance) {
        AlbumItemFragment_MembersInjector.injectMActivityNavigator(
            instance, (ActivityNavigator) DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(AlbumItemFragment fragment) {
        injectAlbumItemFragment(fragment);
      }

      private AlbumItemFragmentSubcomponentImpl(AlbumItemFragment fragment) {}
    }

    private final class AlbumItemFragmentSubcomponentFactory
        implements
            FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent
                .Factory {
      @Override
      public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent
          create(AlbumItemFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AlbumItemFragmentSubcomponentImpl(fragment);
      }
    }

    private final class WebViewFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        // Only Analytics is supplied to the web view fragment; it gets no navigator or presenter
        // from this subcomponent.
        WebViewFragment_MembersInjector.injectAnalytics(
            instance, (Analytics) DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
      }

      private WebViewFragmentSubcomponentImpl(WebViewFragment fragment) {}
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

    /**
     * Injects VitrineFragment with a fresh presenter plus the shared navigator and analytics.
     */
    private final class VitrineFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(
            (Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private VitrinePresenter createVitrinePresenter() {
        // VitrinePresenter is created with no arguments. Its use case arrives by member injection
        // on the next line, so that field is empty during construction and stays empty until
        // injectVitrinePresenter returns.
        VitrinePresenter vitrinePresenter = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(vitrinePresenter);
        return vitrinePresenter;
      }

      private VitrineFragmentSubcomponentImpl(VitrineFragment fragment) {}

      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        // The presenter handed over here has already had its use case injected, so the fragment
        // never sees it half-built.
        VitrineFragment_MembersInjector.injectMPresenter(
            instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, (ActivityNavigator) DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(
            instance, (Analytics) DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(VitrineFragment fragment) {
        injectVitrineFragment(fragment);
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        // A new GetVitrineListUsecase is created for each presenter, so presenters never share
        // one.
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(
            instance, getVitrineListUsecase());
        return instance;
      }
    }

    private final class VitrineFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(
          VitrineFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VitrineFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects ProfileSettingsFragment. The presenter receives four new use cases through its
     * constructor, then the database and a lazy FirebaseMessaging through member injection.
     */
    private final class ProfileSettingsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector
            .ProfileSettingsFragmentSubcomponent {
      private GetChangePasswordUsecase getChangePasswordUsecase() {
        return new GetChangePasswordUsecase(
            (Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetEditProfileUsecase getEditProfileUsecase() {
        return new GetEditProfileUsecase(
            (Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetLoginUsecase getLoginUsecase() {
        return new GetLoginUsecase((Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetUserSignOut getUserSignOut() {
        return new GetUserSignOut((Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private ProfileSettingsPresenter createProfileSettingsPresenter() {
        // Arguments follow the ProfileSettingsPresenter constructor order: change password, edit
        // profile, sign out, then login. Note that sign out comes before login.
        ProfileSettingsPresenter profileSettingsPresenter =
            ProfileSettingsPresenter_Factory.newInstance(
                getChangePasswordUsecase(),
                getEditProfileUsecase(),
                getUserSignOut(),
                getLoginUsecase());
        injectProfileSettingsPresenter(profileSettingsPresenter);
        return profileSettingsPresenter;
      }

      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {}

      private ProfileSettingsFragment injectProfileSettingsFragment(
          ProfileSettingsFragment instance) {
        // The presenter is fully injected, database included, before the fragment receives it.
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(
            instance, createProfileSettingsPresenter());
        return instance;
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }

      private ProfileSettingsPresenter injectProfileSettingsPresenter(
          ProfileSettingsPresenter instance) {
        // Unlike FirebaseMessaging, the database is fetched eagerly here. Every
        // ProfileSettingsFragment injection calls appDatabaseProvider.get() as soon as the
        // presenter is built, whether or not the database is later used.
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(
            instance, (AppDatabase) DaggerAppComponent.this.appDatabaseProvider.get());
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return instance;
      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory
        implements
            FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent
                .Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector
              .ProfileSettingsFragmentSubcomponent
          create(ProfileSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects ProfileFragment with a new ProfileAccountPresenter and the shared Analytics. Both of
     * the presenter's use cases are created fresh for each injection.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private GetProfileAccountResponse getProfileAccountResponse() {
        return new GetProfileAccountResponse(
            (Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetProfileItemsListUsecase getProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(
            (Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private ProfileAccountPresenter createProfileAccountPresenter() {
        // The items-list use case comes first and the account response second, matching the
        // ProfileAccountPresenter constructor.
        return new ProfileAccountPresenter(
            getProfileItemsListUsecase(), getProfileAccountResponse());
      }

      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // The presenter is built in full by its constructor, so it needs no member-injection step
        // before the fragment gets it.
        ProfileFragment_MembersInjector.injectMPresenter(
            instance, createProfileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(
            instance, (Analytics) DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }
  }
}
