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
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeCommentsListFragmentInjector;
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
import com.norbevex.filimo.features.vitrine.VitrineFragment_MembersInjector;
import com.norbevex.filimo.features.vitrine.VitrinePresenter;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_Factory;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_MembersInjector;
import com.norbevex.filimo.features.webview.WebViewFragment;
import com.norbevex.filimo.features.webview.WebViewFragment_MembersInjector;
import com.norbevex.filimo.models.repository.Repository;
import com.norbevex.filimo.models.rest.interceptors.CookieInterceptor;
import com.norbevex.filimo.mvp.presenters.AboutPresenter;
import com.norbevex.filimo.mvp.presenters.CommentListPresenter;
import com.norbevex.filimo.mvp.presenters.SeriesPresenter;
import com.norbevex.filimo.ui.fragments.AboutFragment;
import com.norbevex.filimo.ui.fragments.AboutFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.AlbumItemFragment;
import com.norbevex.filimo.ui.fragments.AlbumItemFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.CommentsListFragment;
import com.norbevex.filimo.ui.fragments.CommentsListFragment_MembersInjector;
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

import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Root component. Each fragment subcomponent below is an inner class, so it reads this component's
 * provider fields directly. None of them keeps its own copy of a dependency.
 */
public final class DaggerAppComponent implements AppComponent {
    private final Application application;

    private final ExoModule exoModule;
    private final AppModule appModule;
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
    private Provider<Cache> cacheProvider;
    private Provider<CookieInterceptor> cookieInterceptorProvider;
    private Provider<HttpLoggingInterceptor.Level> loggingLevelProvider;
    private Provider<Repository> repositoryProvider;
    private Provider<FirebaseMessaging> firebaseMessagingProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<Tracker> trackerProvider;
    private Provider<ActivityNavigator> activityNavigatorProvider;
    private Provider<MovieDetailRepository> movieDetailRepositoryProvider;
    private Provider<GetAdvertiseInfoUsecase> getAdvertiseInfoUsecaseProvider;

    // Home activity subcomponent; the fragment subcomponents below are scoped to it.
    private final class HomeActivitySubcomponentImpl implements ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent {
        /**
         * Holds the per-fragment subcomponent factories for fragments hosted by the home activity.
         * What each provider returns is settled where it is assigned, not at this declaration.
         */
        private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentFactoryProvider;
        private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFactoryProvider;
        private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFactoryProvider;
        private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory> newDownloadFactoryProvider;
        private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFactoryProvider;
        private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory> vitrineFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory> albumItemFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory> seasonsListFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory> movieGalleryFragmentSubcomponentFactoryProvider;

        private final class CommentsListFragmentSubcomponentImpl implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent {
            /**
             * A new presenter and three new use cases are built on every inject. A recreated
             * fragment gets a fresh presenter rather than the previous one.
             */
            private CommentListPresenter commentListPresenter() {
                return new CommentListPresenter(getMovieCommentsUsecase(), getToggleCommentLikeUsecase(), getSendCommentUsecase());
            }

            /**
             * Every use case here is built around whatever repositoryProvider returns. Whether
             * that repository is shared depends on how the provider is assigned.
             */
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
             * The fragment argument is only needed to satisfy the factory signature and is not
             * stored. Injection works on the instance passed to inject.
             */
            private CommentsListFragmentSubcomponentImpl(CommentsListFragment fragment) {
            }

            /**
             * Returns the same instance it was given, with the presenter field set.
             */
            private CommentsListFragment injectCommentsListFragment(CommentsListFragment instance) {
                CommentsListFragment_MembersInjector.injectPresenter(instance, commentListPresenter());
                return instance;
            }

            @Override
            public void inject(CommentsListFragment fragment) {
                injectCommentsListFragment(fragment);
            }
        }

        /**
         * A new subcomponent comes back for every create call, and no instance is reused between
         * fragments.
         */
        private final class CommentsListFragmentSubcomponentFactoryImpl implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent create(
                    CommentsListFragment fragment) {
                // A null fragment throws NullPointerException here, before any subcomponent is
                // built. The same check guards every factory in this class.
                Preconditions.checkNotNull(fragment);
                return new CommentsListFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Gives the crew-bio screen two presenters. One is the base vitrine presenter and the
         * other is the crew-bio presenter, and each is built on every inject call.
         */
        private final class CrewBioFragmentSubcomponentImpl implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
            private CrewBioFragmentSubcomponentImpl(CrewBioFragment fragment) {
            }

            private GetCrewBioUsecase getCrewBioUsecase() {
                return new GetCrewBioUsecase(movieDetailRepositoryProvider.get());
            }

            private GetVitrineListUsecase getVitrineListUsecase() {
                return new GetVitrineListUsecase(repositoryProvider.get());
            }

            /**
             * VitrinePresenter_Factory.newInstance takes no arguments, so all of its dependencies
             * arrive through member injection right after construction.
             */
            private VitrinePresenter vitrinePresenter() {
                return injectVitrinePresenter(VitrinePresenter_Factory.newInstance());
            }

            private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
                VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
                return instance;
            }

            /**
             * CrewBioFragment is also passed to VitrineFragment_MembersInjector, so it is treated
             * as a VitrineFragment. Base-type members are injected before the fragment's own
             * members, so the crew-bio presenter is set last.
             */
            private CrewBioFragment injectCrewBioFragment(CrewBioFragment instance) {
                // mPresenter gets its own VitrinePresenter, separate from the CrewBioPresenter
                // injected below. The two presenters share no use-case instance.
                VitrineFragment_MembersInjector.injectMPresenter(instance, vitrinePresenter());
                VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
                VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
                // crewBioPresenter() builds a new presenter, with its own use cases, on each
                // inject.
                CrewBioFragment_MembersInjector.injectCrewBioPresenter(instance, crewBioPresenter());
                return instance;
            }

            private CrewBioPresenter crewBioPresenter() {
                return injectCrewBioPresenter(CrewBioPresenter_Factory.newInstance());
            }

            /**
             * CrewBioPresenter accepts VitrinePresenter members, so it is treated as a
             * VitrinePresenter. Its inherited use case is injected before its own crew-bio use
             * case.
             */
            private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter instance) {
                // This call builds a fresh GetVitrineListUsecase, separate from the one given to
                // the VitrinePresenter above.
                VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
                CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(instance, getCrewBioUsecase());
                return instance;
            }

            @Override
            public void inject(CrewBioFragment fragment) {
                injectCrewBioFragment(fragment);
            }
        }

        /**
         * Creation fails with NullPointerException on a null fragment and otherwise always returns
         * a new subcomponent.
         */
        private final class CrewBioFragmentSubcomponentFactoryImpl implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent create(
                    CrewBioFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CrewBioFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * About screen. Builds a presenter around a fresh GetAboutResponseUsecase and hands over
         * the root tracker.
         */
        private final class AboutFragmentSubcomponentImpl implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent {
            private AboutFragmentSubcomponentImpl(AboutFragment fragment) {
            }

            private GetAboutResponseUsecase getAboutResponseUsecase() {
                return new GetAboutResponseUsecase(repositoryProvider.get());
            }

            private AboutPresenter aboutPresenter() {
                return new AboutPresenter(getAboutResponseUsecase());
            }

            private AboutFragment injectAboutFragment(AboutFragment instance) {
                AboutFragment_MembersInjector.injectPresenter(instance, aboutPresenter());
                // trackerProvider.get() is called once per inject. Whether a new Tracker is
                // returned depends on that provider.
                AboutFragment_MembersInjector.injectDefaultTracker(instance, trackerProvider.get());
                return instance;
            }

            @Override
            public void inject(AboutFragment fragment) {
                injectAboutFragment(fragment);
            }
        }

        private final class AboutFragmentSubcomponentFactoryImpl implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent create(AboutFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AboutFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Builds ten use cases and one presenter per inject. None of these use cases is shared
         * with CommentsListFragmentSubcomponentImpl, even where the types match.
         */
        private final class VideoDetailsFragmentSubcomponentImpl implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent {
            private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment fragment) {
            }

            private GetCastWatchActionUsecase getCastWatchActionUsecase() {
                return new GetCastWatchActionUsecase(repositoryProvider.get());
            }

            private GetMovieCommentsUsecase getMovieCommentsUsecase() {
                return new GetMovieCommentsUsecase(repositoryProvider.get());
            }

            private GetMovieRateUsecase getMovieRateUsecase() {
                return new GetMovieRateUsecase(repositoryProvider.get());
            }

            private GetOfflineMovieUsecase getOfflineMovieUsecase() {
                return new GetOfflineMovieUsecase(repositoryProvider.get());
            }

            private GetSendCommentUsecase getSendCommentUsecase() {
                return new GetSendCommentUsecase(repositoryProvider.get());
            }

            private GetSendWatchStatusUsecase getSendWatchStatusUsecase() {
                return new GetSendWatchStatusUsecase(repositoryProvider.get());
            }

            private GetToggleCommentLikeUsecase getToggleCommentLikeUsecase() {
                return new GetToggleCommentLikeUsecase(repositoryProvider.get());
            }

            private GetToggleWishlistUsecase getToggleWishlistUsecase() {
                return new GetToggleWishlistUsecase(repositoryProvider.get());
            }

            private NewGetMovieUsecase newGetMovieUsecase() {
                return new NewGetMovieUsecase(repositoryProvider.get());
            }

            private ZipMovieDetailUsecase zipMovieDetailUsecase() {
                return new ZipMovieDetailUsecase(repositoryProvider.get());
            }

            /**
             * Constructor arguments are supplied first and member injection runs afterwards. The
             * presenter's constructor therefore cannot use firebaseMessaging.
             */
            private VideoDetailsPresenter videoDetailsPresenter() {
                // The ten use cases go to the factory by position, so their order has to match the
                // presenter's constructor parameters. Swapping two use cases of the same shape
                // compiles but wires the wrong behaviour.
                return videoDetailsPresenter(VideoDetailsPresenter_Factory.newInstance(getMovieRateUsecase(), getToggleWishlistUsecase(), getSendWatchStatusUsecase(), getCastWatchActionUsecase(), getSendCommentUsecase(), getToggleCommentLikeUsecase(), getOfflineMovieUsecase(), newGetMovieUsecase(), getMovieCommentsUsecase(), zipMovieDetailUsecase()));
            }

            private VideoDetailsPresenter videoDetailsPresenter(VideoDetailsPresenter receiver) {
                // DoubleCheck.lazy defers the first get() on firebaseMessagingProvider until the
                // presenter asks for it. After that, this Lazy returns the same instance on every
                // call. Each presenter gets its own Lazy wrapper.
                VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(receiver, DoubleCheck.lazy(firebaseMessagingProvider));
                return receiver;
            }

            /**
             * The presenter is assigned first. Navigator and analytics come from the root
             * providers, so repeated injects get whatever those providers return.
             */
            private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
                VideoDetailsFragment_MembersInjector.injectVideoDetailsPresenter(instance, videoDetailsPresenter());
                // Qualifying with DaggerAppComponent.this reads the same root field that the
                // unqualified uses elsewhere in this class read.
                VideoDetailsFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
                VideoDetailsFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
                return instance;
            }

            @Override
            public void inject(VideoDetailsFragment fragment) {
                injectVideoDetailsFragment(fragment);
            }
        }

        private final class VideoDetailsFragmentSubcomponentFactoryImpl implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent create(
                    VideoDetailsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new VideoDetailsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Gallery needs only the navigator and builds no presenter.
         */
        private final class MovieGalleryFragmentSubcomponentImpl implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent {
            private MovieGalleryFragmentSubcomponentImpl(MovieGalleryFragment fragment) {
            }

            private MovieGalleryFragment injectMovieGalleryFragment(MovieGalleryFragment instance) {
                MovieGalleryFragment_MembersInjector.injectMActivityNavigator(instance, activityNavigatorProvider.get());
                return instance;
            }

            @Override
            public void inject(MovieGalleryFragment fragment) {
                injectMovieGalleryFragment(fragment);
            }
        }

        private final class MovieGalleryFragmentSubcomponentFactoryImpl implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent create(
                    MovieGalleryFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new MovieGalleryFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Each inject builds a new SeriesPresenter over a new GetOtherEpisodesUsecase.
         */
        private final class SeasonsListFragmentSubcomponentImpl implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent {
            private SeasonsListFragmentSubcomponentImpl(SeasonsListFragment fragment) {
            }

            private GetOtherEpisodesUsecase getOtherEpisodesUsecase() {
                return new GetOtherEpisodesUsecase(repositoryProvider.get());
            }

            private SeriesPresenter seriesPresenter() {
                return new SeriesPresenter(getOtherEpisodesUsecase());
            }

            private SeasonsListFragment injectSeasonsListFragment(SeasonsListFragment instance) {
                SeasonsListFragment_MembersInjector.injectMPresenter(instance, seriesPresenter());
                return instance;
            }

            @Override
            public void inject(SeasonsListFragment fragment) {
                injectSeasonsListFragment(fragment);
            }
        }

        private final class SeasonsListFragmentSubcomponentFactoryImpl implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent create(
                    SeasonsListFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SeasonsListFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Same shape as the gallery subcomponent. Only the activity navigator is injected.
         */
        private final class AlbumItemFragmentSubcomponentImpl implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent {
            private AlbumItemFragmentSubcomponentImpl(AlbumItemFragment fragment) {
            }

            private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment instance) {
                AlbumItemFragment_MembersInjector.injectMActivityNavigator(instance, activityNavigatorProvider.get());
                return instance;
            }

            @Override
            public void inject(AlbumItemFragment fragment) {
                injectAlbumItemFragment(fragment);
            }
        }

        private final class AlbumItemFragmentSubcomponentFactoryImpl implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent create(
                    AlbumItemFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AlbumItemFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Only analytics is injected, and no presenter is built for this fragment.
         */
        private final class WebViewFragmentSubcomponentImpl implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
            private WebViewFragmentSubcomponentImpl(WebViewFragment fragment) {
            }

            private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
                WebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
                return instance;
            }

            @Override
            public void inject(WebViewFragment fragment) {
                injectWebViewFragment(fragment);
            }
        }

        private final class WebViewFragmentSubcomponentFactoryImpl implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(
                    WebViewFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new WebViewFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * This type offers only a use-case builder. It defines no inject method.
         */
        private final class VitrineFragmentSubcomponentImpl implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
            private GetVitrineListUsecase getVitrineListUsecase() {
                return new GetVitrineListUsecase(repositoryProvider.get());
            }
        }
    }
}
