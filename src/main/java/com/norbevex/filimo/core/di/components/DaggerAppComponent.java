package com.norbevex.filimo.core.di.components;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.lifecycle.ViewModel;
import androidx.room.RoomDatabase;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.norbevex.filimo.app.FilimoApp;
import com.norbevex.filimo.app.FilimoApp_MembersInjector;
import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.core.di.AnalyticsImpl;
import com.norbevex.filimo.core.di.AnalyticsImpl_Factory;
import com.norbevex.filimo.core.di.ChildWorkerFactory;
import com.norbevex.filimo.core.di.FilimoWorkerFactory;
import com.norbevex.filimo.core.di.appinitializers.AdjustInitializer_Factory;
import com.norbevex.filimo.core.di.appinitializers.AppInitializer;
import com.norbevex.filimo.core.di.appinitializers.AppInitializers;
import com.norbevex.filimo.core.di.appinitializers.BranchInitializer;
import com.norbevex.filimo.core.di.appinitializers.BranchInitializer_Factory;
import com.norbevex.filimo.core.di.appinitializers.CacheManagerInitializer;
import com.norbevex.filimo.core.di.appinitializers.CalligraphyInitializer;
import com.norbevex.filimo.core.di.appinitializers.CastInitializer;
import com.norbevex.filimo.core.di.appinitializers.CrashlyticsInitializer;
import com.norbevex.filimo.core.di.appinitializers.FabricInitializer;
import com.norbevex.filimo.core.di.appinitializers.FileDownloaderInitializer;
import com.norbevex.filimo.core.di.appinitializers.GlideInitializer;
import com.norbevex.filimo.core.di.appinitializers.KotPrefInitializer;
import com.norbevex.filimo.core.di.appinitializers.LoggerInitializer;
import com.norbevex.filimo.core.di.appinitializers.MetrixInitializer_Factory;
import com.norbevex.filimo.core.di.appinitializers.NotificationChannelsInitializer;
import com.norbevex.filimo.core.di.appinitializers.PrefsInitializer;
import com.norbevex.filimo.core.di.appinitializers.StethoInitializer;
import com.norbevex.filimo.core.di.appinitializers.TimberInitializer;
import com.norbevex.filimo.core.di.appinitializers.WebEngageInitializer;
import com.norbevex.filimo.core.di.appinitializers.WorkerManagerInitializer;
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
import com.norbevex.filimo.core.di.modules.AnalyticsModule;
import com.norbevex.filimo.core.di.modules.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.norbevex.filimo.core.di.modules.AnalyticsModule_ProvideFirebaseMessagingFactory;
import com.norbevex.filimo.core.di.modules.AnalyticsModule_ProvideGoogleAnalyticsFactory;
import com.norbevex.filimo.core.di.modules.AppModule;
import com.norbevex.filimo.core.di.modules.AppModule_ProvideActivityNavigatorFactory;
import com.norbevex.filimo.core.di.modules.AppModule_ProvideNotificationManagerFactory;
import com.norbevex.filimo.core.di.modules.DatabaseModule;
import com.norbevex.filimo.core.di.modules.DatabaseModule_ProvideAppDatabaseFactory;
import com.norbevex.filimo.core.di.modules.DatabaseModule_ProvideDaoHelperFactory;
import com.norbevex.filimo.core.di.modules.DatabaseModule_ProvideRoomCallbackFactory;
import com.norbevex.filimo.core.di.modules.DatabaseModule_ProvidesDaoFactory;
import com.norbevex.filimo.core.di.modules.ExoModule;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideAudioAttributesFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideDashMediaSourceFactoryFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideDefaultBandwidthMeterFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideDefaultDataSourceFactoryFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideDefaultRenderersFactoryFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideDefaultTrackSelectorFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideExoPlayerFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideExtractorMediaSourceFactoryFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideHlsMediaSourceFactoryFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideHttpDataSourceFactoryFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideLoadControlFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideSingleSampleMediaSourceFactoryFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideTrackNameProviderFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideTrackSelectionFactoryFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideUserAgentFactory;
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
import com.norbevex.filimo.core.di.modules.NetModule;
import com.norbevex.filimo.core.di.modules.NetModule_ProvideAuthInterceptorFactory;
import com.norbevex.filimo.core.di.modules.NetModule_ProvideChuckInterceptorFactory;
import com.norbevex.filimo.core.di.modules.NetModule_ProvideCookieInterceptorFactory;
import com.norbevex.filimo.core.di.modules.NetModule_ProvideDataRepositoryFactory;
import com.norbevex.filimo.core.di.modules.NetModule_ProvideGsonFactory;
import com.norbevex.filimo.core.di.modules.NetModule_ProvideHttpLogginLevelFactory;
import com.norbevex.filimo.core.di.modules.NetModule_ProvideHttpLoggingInterceptorFactory;
import com.norbevex.filimo.core.di.modules.NetModule_ProvideMovideDetailRepositoryFactory;
import com.norbevex.filimo.core.di.modules.NetModule_ProvideOkHttpCacheFactory;
import com.norbevex.filimo.core.di.modules.NetModule_ProvideOkHttpClientFactory;
import com.norbevex.filimo.core.di.modules.NetModule_ProvideRetrofitFactory;
import com.norbevex.filimo.core.di.modules.ServiceBuilder_ContributeDownloadServiceInjector;
import com.norbevex.filimo.core.di.modules.WorkersModule;
import com.norbevex.filimo.core.di.modules.WorkersModule_ProvideWorkManagerFactory;
import com.norbevex.filimo.core.utils.FilimoViewModelFactory;
import com.norbevex.filimo.core.utils.FilimoViewModelFactory_Factory;
import com.norbevex.filimo.db.AppDatabase;
import com.norbevex.filimo.db.DaoHelper;
import com.norbevex.filimo.db.DownloadFileDao;
import com.norbevex.filimo.details.domain.GetRecommendedMoviesUsecase;
import com.norbevex.filimo.details.domain.GetRecommendedMoviesUsecase_Factory;
import com.norbevex.filimo.details.presenter.VideoDetailsPresenter;
import com.norbevex.filimo.details.presenter.VideoDetailsPresenter_Factory;
import com.norbevex.filimo.details.presenter.VideoDetailsPresenter_MembersInjector;
import com.norbevex.filimo.domain.GetAboutResponseUsecase;
import com.norbevex.filimo.domain.GetAdvertiseInfoUsecase;
import com.norbevex.filimo.domain.GetAdvertiseInfoUsecase_Factory;
import com.norbevex.filimo.domain.GetAllDownloadsUsecase;
import com.norbevex.filimo.domain.GetCastWatchActionUsecase;
import com.norbevex.filimo.domain.GetCategoryListResponseUsecase;
import com.norbevex.filimo.domain.GetChangePasswordUsecase;
import com.norbevex.filimo.domain.GetDownloadLinkValidationUsecase;
import com.norbevex.filimo.domain.GetEditProfileUsecase;
import com.norbevex.filimo.domain.GetFilimoUpdateUsecase;
import com.norbevex.filimo.domain.GetLastThreeHistoryItemsUsecase;
import com.norbevex.filimo.domain.GetLoginUsecase;
import com.norbevex.filimo.domain.GetMovieRateUsecase;
import com.norbevex.filimo.domain.GetMovieRateUsecase_Factory;
import com.norbevex.filimo.domain.GetNewMovieUsecase;
import com.norbevex.filimo.domain.GetNewMovieUsecase_Factory;
import com.norbevex.filimo.domain.GetOfflineMovieUsecase;
import com.norbevex.filimo.domain.GetOtherEpisodesUsecase;
import com.norbevex.filimo.domain.GetPaymentInfoUsecase;
import com.norbevex.filimo.domain.GetPaymentListUsecase;
import com.norbevex.filimo.domain.GetProfileAccountResponse;
import com.norbevex.filimo.domain.GetProfileItemsListUsecase;
import com.norbevex.filimo.domain.GetSearchResultUsecase;
import com.norbevex.filimo.domain.GetSendCommentUsecase;
import com.norbevex.filimo.domain.GetSendPaymentResultUsecase;
import com.norbevex.filimo.domain.GetSendWatchStatusUsecase;
import com.norbevex.filimo.domain.GetSendWatchStatusUsecase_Factory;
import com.norbevex.filimo.domain.GetSingleMovieUsecase;
import com.norbevex.filimo.domain.GetSubtitleDownloadUsecase;
import com.norbevex.filimo.domain.GetToggleCommentLikeUsecase;
import com.norbevex.filimo.domain.GetToggleWishlistUsecase;
import com.norbevex.filimo.domain.GetUpdateDownloadItemSeekPosUsecase;
import com.norbevex.filimo.domain.GetUpdateDownloadItemSeekPosUsecase_Factory;
import com.norbevex.filimo.domain.GetUpdateOrInsertHistoryItem;
import com.norbevex.filimo.domain.GetUserSignOut;
import com.norbevex.filimo.domain.GetVideoOffactUsecase;
import com.norbevex.filimo.domain.PlayOfflineMovieUsecase;
import com.norbevex.filimo.features.QrScannerActivity;
import com.norbevex.filimo.features.auth.LoginActivity;
import com.norbevex.filimo.features.auth.LoginActivity_MembersInjector;
import com.norbevex.filimo.features.auth.LoginPresenter;
import com.norbevex.filimo.features.detail.CrewBioFragment;
import com.norbevex.filimo.features.detail.CrewBioFragment_MembersInjector;
import com.norbevex.filimo.features.detail.CrewBioPresenter;
import com.norbevex.filimo.features.detail.CrewBioPresenter_Factory;
import com.norbevex.filimo.features.detail.CrewBioPresenter_MembersInjector;
import com.norbevex.filimo.features.detail.GetCrewBioUsecase;
import com.norbevex.filimo.features.detail.GetMovieCommentsUsecase;
import com.norbevex.filimo.features.detail.MovieDetailRepository;
import com.norbevex.filimo.features.detail.NewGetMovieUsecase;
import com.norbevex.filimo.features.detail.NewGetMovieUsecase_Factory;
import com.norbevex.filimo.features.detail.ZipMovieDetailUsecase;
import com.norbevex.filimo.features.player.ExoUtil;
import com.norbevex.filimo.features.player.ExoUtilFactory;
import com.norbevex.filimo.features.player.ExoUtilFactory_Factory;
import com.norbevex.filimo.features.player.ExoUtil_Factory;
import com.norbevex.filimo.features.player.NewPlayerActivity;
import com.norbevex.filimo.features.player.NewPlayerActivity_MembersInjector;
import com.norbevex.filimo.features.player.PlayerViewModel;
import com.norbevex.filimo.features.player.PlayerViewModel_Factory;
import com.norbevex.filimo.features.profile.ProfileAccountPresenter;
import com.norbevex.filimo.features.profile.ProfileActivity;
import com.norbevex.filimo.features.profile.ProfileFragment;
import com.norbevex.filimo.features.profile.ProfileFragment_MembersInjector;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsFragment;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsFragment_MembersInjector;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsPresenter;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsPresenter_Factory;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsPresenter_MembersInjector;
import com.norbevex.filimo.features.splash.SplashActivity;
import com.norbevex.filimo.features.splash.SplashActivity_MembersInjector;
import com.norbevex.filimo.features.splash.SplashPresenter;
import com.norbevex.filimo.features.splash.SplashPresenter_Factory;
import com.norbevex.filimo.features.splash.SplashPresenter_MembersInjector;
import com.norbevex.filimo.features.tracking.InstallReferrerService;
import com.norbevex.filimo.features.tracking.InstallReferrerService_MembersInjector;
import com.norbevex.filimo.features.tracking.adjust.AdjustTracker_Factory;
import com.norbevex.filimo.features.tracking.branch.BranchTracker_Factory;
import com.norbevex.filimo.features.tracking.metrix.MetrixTracker_Factory;
import com.norbevex.filimo.features.tracking.webengage.EventWorker;
import com.norbevex.filimo.features.tracking.webengage.EventWorker_AssistedFactory;
import com.norbevex.filimo.features.tracking.webengage.EventWorker_AssistedFactory_Factory;
import com.norbevex.filimo.features.vitrine.GetVitrineListUsecase;
import com.norbevex.filimo.features.vitrine.VitrineFragment;
import com.norbevex.filimo.features.vitrine.VitrineFragment_MembersInjector;
import com.norbevex.filimo.features.vitrine.VitrinePresenter;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_Factory;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_MembersInjector;
import com.norbevex.filimo.features.webview.WebViewFragment;
import com.norbevex.filimo.features.webview.WebViewFragment_MembersInjector;
import com.norbevex.filimo.intro.domain.GetIntroListUsecase;
import com.norbevex.filimo.models.repository.Repository;
import com.norbevex.filimo.models.rest.RestDataSource;
import com.norbevex.filimo.models.rest.RestDataSource_Factory;
import com.norbevex.filimo.models.rest.interceptors.AuthenticationInterceptor;
import com.norbevex.filimo.models.rest.interceptors.CookieInterceptor;
import com.norbevex.filimo.mvp.presenters.AboutPresenter;
import com.norbevex.filimo.mvp.presenters.CategoryPresenter;
import com.norbevex.filimo.mvp.presenters.CategoryPresenter_Factory;
import com.norbevex.filimo.mvp.presenters.CategoryPresenter_MembersInjector;
import com.norbevex.filimo.mvp.presenters.CommentListPresenter;
import com.norbevex.filimo.mvp.presenters.DownloadFilePresenter;
import com.norbevex.filimo.mvp.presenters.DownloadPresenter;
import com.norbevex.filimo.mvp.presenters.HomePresenter;
import com.norbevex.filimo.mvp.presenters.HomePresenter_Factory;
import com.norbevex.filimo.mvp.presenters.HomePresenter_MembersInjector;
import com.norbevex.filimo.mvp.presenters.MainPresenter;
import com.norbevex.filimo.mvp.presenters.PaymentListPresenter;
import com.norbevex.filimo.mvp.presenters.PurchasePresenter;
import com.norbevex.filimo.mvp.presenters.SeriesPresenter;
import com.norbevex.filimo.services.DownloadService;
import com.norbevex.filimo.services.DownloadService_MembersInjector;
import com.norbevex.filimo.ui.activities.AlbumViewActivity;
import com.norbevex.filimo.ui.activities.BrowseActivity;
import com.norbevex.filimo.ui.activities.CrewBioActivity;
import com.norbevex.filimo.ui.activities.HomeActivity;
import com.norbevex.filimo.ui.activities.HomeActivity_MembersInjector;
import com.norbevex.filimo.ui.activities.PurchaseActivity;
import com.norbevex.filimo.ui.activities.PurchaseActivity_MembersInjector;
import com.norbevex.filimo.ui.activities.VideoDetailsActivity;
import com.norbevex.filimo.ui.fragments.AboutFragment;
import com.norbevex.filimo.ui.fragments.AboutFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.AlbumItemFragment;
import com.norbevex.filimo.ui.fragments.AlbumItemFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.CategoryListFragment;
import com.norbevex.filimo.ui.fragments.CategoryListFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.CommentsListFragment;
import com.norbevex.filimo.ui.fragments.CommentsListFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.MainFragment;
import com.norbevex.filimo.ui.fragments.MainFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.MovieGalleryFragment;
import com.norbevex.filimo.ui.fragments.MovieGalleryFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.NewDownloadFragment;
import com.norbevex.filimo.ui.fragments.NewDownloadFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.PaymentListFragment;
import com.norbevex.filimo.ui.fragments.PaymentListFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.SeasonsListFragment;
import com.norbevex.filimo.ui.fragments.SeasonsListFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.TagListFragment;
import com.norbevex.filimo.ui.fragments.VideoDetailsFragment;
import com.norbevex.filimo.ui.fragments.VideoDetailsFragment_MembersInjector;
import com.norbevex.filimo.utils.ActivityNavigator;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Raw Provider casts in injectorFactories and workerFactories widen concrete factory providers to
 * the map value types, so unchecked and rawtypes warnings are silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;
  private Provider<ChuckInterceptor> chuckInterceptor;
  private Provider<OkHttpClient> okHttpClient;
  private Provider<Retrofit> retrofit;
  private Provider<RestDataSource> restDataSource;

  /**
   * Every use case below takes its Repository from this provider when the use case itself is
   * constructed, not when its subcomponent is created. Whether those calls share one Repository
   * depends on how this provider was set up.
   */
  private Provider<Repository> repositoryProvider;
  private Provider<GetNewMovieUsecase> getNewMovieUsecase;
  private Provider<EventWorker_AssistedFactory> eventWorkerAssistedFactoryProvider;
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private Provider<FirebaseMessaging> firebaseMessagingProvider;
  private Provider<WorkManager> workManager;
  private Provider<AnalyticsImpl> analyticsImpl;
  private Provider<Analytics> analyticsProvider;
  private Provider<Tracker> trackerProvider;
  private Provider<ActivityNavigator> activityNavigatorProvider;
  private Provider<MovieDetailRepository> movieDetailRepositoryProvider;
  private Provider<DefaultRenderersFactory> renderersFactory;
  private Provider<TrackSelection.Factory> trackSelectionFactoryProvider;
  private Provider<DefaultTrackSelector> defaultTrackSelectorProvider;
  private Provider<LoadControl> loadControl;
  private Provider<AudioAttributes> audioAttributes;
  private Provider<SimpleExoPlayer> exoPlayer;
  private Provider<TrackNameProvider> trackNameProvider;
  private Provider<DefaultBandwidthMeter> bandwidthMeter;
  private Provider<String> userAgentProvider;
  private Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;
  private Provider<NewGetMovieUsecase> newGetMovieUsecaseProvider;
  private Provider<GetSendWatchStatusUsecase> getSendWatchStatusUsecase;
  private Provider<GetAdvertiseInfoUsecase> getAdvertiseInfoUsecaseProvider;

  /**
   * Service, activity and fragment factory providers follow. Each one is also registered in the
   * injector map under the class it injects.
   */
  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;
  private Provider<GetUpdateDownloadItemSeekPosUsecase> getUpdateDownloadItemSeekPosUsecaseProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector
          .InstallReferrerServiceSubcomponent.Factory>
      installReferrerServiceSubcomponentFactoryProvider;
  private Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;
  private Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent
          .Factory>
      profileActivitySubcomponentFactoryProvider;
  private Provider<PlayerViewModel> playerViewModelProvider;

  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent
          .Factory>
      splashActivitySubcomponentFactoryProvider;

  /**
   * Maps each ViewModel class to the provider that builds it. A ViewModel whose class has no entry
   * here cannot be created through this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent
          .Factory>
      browseActivitySubcomponentFactoryProvider;
  private Provider<FilimoViewModelFactory> filimoViewModelFactoryProvider;

  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector
          .VideoDetailsActivitySubcomponent.Factory>
      videoDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent
          .Factory>
      crewBioActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeQrScannerActivityInjector.QrScannerActivitySubcomponent.Factory>
      qrScannerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory>
      purchaseActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent
              .Factory>
      albumViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.NewPlayerActivitySubcomponent.Factory>
      newPlayerActivitySubcomponentFactoryProvider;

  /**
   * These providers are assigned outside the constructor and read by the nested subcomponents.
   * They must be set before any subcomponent calls get(), or a NullPointerException follows.
   */
  private Provider<Application> applicationProvider;

  /**
   * Provider fields are not final because they are filled in by initialize, after construction;
   * each is assigned there exactly once.
   */
  private Provider<RoomDatabase.Callback> roomCallbackProvider;
  private Provider<AppDatabase> appDatabaseProvider;
  private Provider<DownloadFileDao> downloadFileDaoProvider;

  /**
   * Providers are read only when an injection happens. Whether a caller gets a shared or a new
   * instance depends on the provider, not on the call site.
   */
  private Provider<DaoHelper> daoHelperProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Cache> cacheProvider;
  private Provider<AuthenticationInterceptor> authInterceptorProvider;
  private Provider<CookieInterceptor> cookieInterceptorProvider;
  private Provider<HttpLoggingInterceptor.Level> loggingLevelProvider;

  /**
   * These are set once and kept for the life of the component. They are the inputs the providers
   * above were built from.
   */
  private final Application application;

  /**
   * Kept as an instance so its provider methods can be called whenever the bindings it contributes
   * are requested.
   */
  private final AppModule appModule;

  /**
   * Set once, like appModule.
   */
  private final ExoModule exoModule;

  // The app instance is injected only through this entry point, so fields requested by FilimoApp
  // are filled here, not at construction.
  @Override
  public void inject(FilimoApp app) {
    injectFilimoApp(app);
  }

  // The constructor is private, so the builder is the only way to obtain this component.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Each call wraps a new map of providers, not of workers, so the EventWorker factory is resolved
  // only when a worker is actually created.
  @Override
  public FilimoWorkerFactory factory() {
    return new FilimoWorkerFactory(workerFactories());
  }

  // Module instances are handed to initialize() so the provider fields can be wired to them; the
  // three kept fields serve methods called later.
  private DaggerAppComponent(AppModule appModule, ExoModule exoModule, NetModule netModule, DatabaseModule databaseModule, AnalyticsModule analyticsModule, WorkersModule workersModule, Application application) {
    this.application = application;
    this.appModule = appModule;
    this.exoModule = exoModule;
    initialize(appModule, exoModule, netModule, databaseModule, analyticsModule, workersModule, application);
  }

  // Builds a new set, and with it new initializer instances, on every call; callers that run
  // initializers twice get two distinct sets.
  private AppInitializers appInitializers() {
    return new AppInitializers(appInitializerSet());
  }

  // A new use case per call, but the Repository comes from repositoryProvider, so its sharing
  // follows that provider's scope.
  private GetFilimoUpdateUsecase getFilimoUpdateUsecase() {
    return new GetFilimoUpdateUsecase(repositoryProvider.get());
  }

  // The class-keyed map and the empty string-keyed map mean lookup is by the injected object's
  // class only.
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // The shared map holds only Service and Activity classes, so this dispatcher has no entry for
  // any BroadcastReceiver.
  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // As with receivers, no ContentProvider class is a key in the shared map, so this dispatcher has
  // no factory to use.
  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory.<ContentProvider>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // No Fragment class is a key in the shared map, so this dispatcher has no factory to use either.
  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Only DownloadService and InstallReferrerService are Service keys in the shared map, so
  // injection of any other service finds no factory.
  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.<Service>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Every dispatcher receives the same 13 entries: 2 services and 11 activities. The capacity 13
  // matches the put calls; adding a screen means another put here and a higher count. The raw
  // casts are needed because Provider<HomeActivitySubcomponent.Factory> is not a
  // Provider<AndroidInjector.Factory<?>> in Java's generics.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
    return
        MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13)
        .put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(InstallReferrerService.class, (Provider) installReferrerServiceSubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(BrowseActivity.class, (Provider) browseActivitySubcomponentFactoryProvider).put(VideoDetailsActivity.class, (Provider) videoDetailsActivitySubcomponentFactoryProvider).put(CrewBioActivity.class, (Provider) crewBioActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(QrScannerActivity.class, (Provider) qrScannerActivitySubcomponentFactoryProvider).put(PurchaseActivity.class, (Provider) purchaseActivitySubcomponentFactoryProvider).put(AlbumViewActivity.class, (Provider) albumViewActivitySubcomponentFactoryProvider).put(NewPlayerActivity.class, (Provider) newPlayerActivitySubcomponentFactoryProvider)
        .build();
  }

  // EventWorker is the only worker class mapped; the singleton map cannot be extended at run time,
  // so another worker type needs another entry here.
  private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories() {
    return Collections.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>singletonMap(EventWorker.class, (Provider) eventWorkerAssistedFactoryProvider);
  }

  // Evaluated on each call, so the manager instance is whatever the module returns each time.
  private NotificationManager notificationManager() {
    return AppModule_ProvideNotificationManagerFactory.provideNotificationManager(appModule, application);
  }

  // The initializer holds a worker factory built by factory(), distinct from any instance a caller
  // of factory() gets.
  private WorkerManagerInitializer workerManagerInitializer() {
    return new WorkerManagerInitializer(factory());
  }

  // The capacity 15 matches the 15 add calls. Only WorkerManagerInitializer takes a dependency;
  // the rest are built with no arguments.
  private Set<AppInitializer> appInitializerSet() {
    return SetBuilder.<AppInitializer>newSetBuilder(15).add(new WebEngageInitializer()).add(workerManagerInitializer()).add(new PrefsInitializer()).add(new FabricInitializer()).add(new KotPrefInitializer()).add(new CalligraphyInitializer()).add(new CastInitializer()).add(new CrashlyticsInitializer()).add(new GlideInitializer()).add(new TimberInitializer()).add(new LoggerInitializer()).add(new StethoInitializer()).add(new FileDownloaderInitializer()).add(new CacheManagerInitializer()).add(new NotificationChannelsInitializer()).build();
  }

  // Wires up the providers of the component's object graph.
  private void initialize(AppModule appModule, ExoModule exoModule, NetModule netModule, DatabaseModule databaseModule,
      AnalyticsModule analyticsModule, WorkersModule workersModule, Application application) {
    // Each subcomponent factory provider builds a new factory object on every get(); nothing here
    // caches them. They take no other provider, so their place in this method does not matter.
    downloadServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory get() {
        return new DownloadServiceSubcomponentFactory();
      }
    };
    installReferrerServiceSubcomponentFactoryProvider = new Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory>() {
      @Override
      public IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory get() {
        return new InstallReferrerServiceSubcomponentFactory();
      }
    };
    homeActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    profileActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory get() {
        return new ProfileActivitySubcomponentFactory();
      }
    };
    splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    browseActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory get() {
        return new BrowseActivitySubcomponentFactory();
      }
    };
    videoDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory get() {
        return new VideoDetailsActivitySubcomponentFactory();
      }
    };
    crewBioActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory get() {
        return new CrewBioActivitySubcomponentFactory();
      }
    };
    loginActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    qrScannerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeQrScannerActivityInjector.QrScannerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeQrScannerActivityInjector.QrScannerActivitySubcomponent.Factory get() {
        return new QrScannerActivitySubcomponentFactory();
      }
    };
    purchaseActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory get() {
        return new PurchaseActivitySubcomponentFactory();
      }
    };
    albumViewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory get() {
        return new AlbumViewActivitySubcomponentFactory();
      }
    };
    newPlayerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.NewPlayerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeNewPlayerActivityActivityInjector.NewPlayerActivitySubcomponent.Factory get() {
        return new NewPlayerActivitySubcomponentFactory();
      }
    };
    // Every later create() call reads provider fields at the moment it runs, so a provider must be
    // assigned before any line that passes it on. Moving this line below its first use would hand
    // null into the database, cache and player factories. Dagger's InstanceFactory rejects a null
    // instance, so a null Application fails here rather than on first use.
    applicationProvider = InstanceFactory.create(application);
    // The raw (Provider) cast drops the type argument, so the compiler does not check it against
    // the factory's parameter type; a mismatch would show up only as a ClassCastException when the
    // value is used.
    roomCallbackProvider = DoubleCheck.provider(DatabaseModule_ProvideRoomCallbackFactory.create(databaseModule, (Provider) applicationProvider));
    // Scoped so the Room callback and the database are each built once; the DAO below and
    // RestDataSource both read this same database instance.
    appDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModule, (Provider) applicationProvider, roomCallbackProvider));
    // Unscoped: each get() asks the module for the DAO again. DaoHelper below is scoped, so it
    // keeps whichever DAO it received first.
    downloadFileDaoProvider = DatabaseModule_ProvidesDaoFactory.create(databaseModule, appDatabaseProvider);
    daoHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideDaoHelperFactory.create(databaseModule, downloadFileDaoProvider));
    // One Gson instance is shared by Retrofit and AnalyticsImpl.
    gsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModule));
    cacheProvider = DoubleCheck.provider(NetModule_ProvideOkHttpCacheFactory.create(netModule, (Provider) applicationProvider));
    authInterceptorProvider = DoubleCheck.provider(NetModule_ProvideAuthInterceptorFactory.create(netModule));
    cookieInterceptorProvider = DoubleCheck.provider(NetModule_ProvideCookieInterceptorFactory.create(netModule));
    loggingLevelProvider = DoubleCheck.provider(NetModule_ProvideHttpLogginLevelFactory.create(netModule));
    httpLoggingInterceptor = DoubleCheck.provider(NetModule_ProvideHttpLoggingInterceptorFactory.create(netModule, loggingLevelProvider));
    chuckInterceptor = DoubleCheck.provider(NetModule_ProvideChuckInterceptorFactory.create(netModule, (Provider) applicationProvider));
    // The client is scoped, so Retrofit and the player's HTTP data source factory receive the same
    // OkHttpClient, with its one cache and the interceptors passed in here. All five interceptor
    // and cache providers must already be assigned above this call.
    okHttpClient = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModule, cacheProvider, authInterceptorProvider,
        cookieInterceptorProvider, httpLoggingInterceptor, chuckInterceptor));
    retrofit = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModule, gsonProvider, okHttpClient));
    // RestDataSource itself is unscoped, but its only consumer here is the scoped Repository, so
    // in this graph it is built once, when the Repository is first requested.
    restDataSource = RestDataSource_Factory.create(retrofit, appDatabaseProvider);
    repositoryProvider = DoubleCheck.provider(NetModule_ProvideDataRepositoryFactory.create(netModule, restDataSource));
    getNewMovieUsecase = GetNewMovieUsecase_Factory.create(repositoryProvider);
    // The assisted factory holds the provider, not a use case; each get() on it yields a fresh
    // GetNewMovieUsecase backed by the shared Repository.
    eventWorkerAssistedFactoryProvider = EventWorker_AssistedFactory_Factory.create(getNewMovieUsecase);
    // Neither Firebase provider is scoped, so each get() calls the module method again; the
    // component keeps no instance.
    firebaseAnalyticsProvider = AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModule, (Provider) applicationProvider);
    firebaseMessagingProvider = AnalyticsModule_ProvideFirebaseMessagingFactory.create(analyticsModule);
    workManager = DoubleCheck.provider(WorkersModule_ProvideWorkManagerFactory.create(workersModule));
    // Left unscoped on purpose within this graph: the scoped Analytics binding below wraps it.
    // Anything that injects AnalyticsImpl directly instead of Analytics would get a new instance,
    // with new tracker factories, each time.
    analyticsImpl = AnalyticsImpl_Factory.create(workManager, gsonProvider, AdjustTracker_Factory.create(), MetrixTracker_Factory.create(),
        BranchTracker_Factory.create());
    // Wrapping the unscoped factory makes Analytics a single shared instance; PlayerViewModel
    // takes this provider, not analyticsImpl.
    analyticsProvider = DoubleCheck.provider((Provider) analyticsImpl);
    trackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideGoogleAnalyticsFactory.create(analyticsModule, (Provider) applicationProvider));
    activityNavigatorProvider = DoubleCheck.provider(AppModule_ProvideActivityNavigatorFactory.create(appModule));
    movieDetailRepositoryProvider = DoubleCheck.provider(NetModule_ProvideMovideDetailRepositoryFactory.create(netModule, retrofit));
    // SingleCheck caches without synchronization. Two threads racing on the first get() may each
    // build a renderers factory, track selector or load control; after that one cached value is
    // returned.
    renderersFactory = SingleCheck.provider(ExoModule_ProvideDefaultRenderersFactoryFactory.create(exoModule, (Provider) applicationProvider));
    // The track selection factory is scoped, so every DefaultTrackSelector built from it shares
    // the same factory.
    trackSelectionFactoryProvider = DoubleCheck.provider(ExoModule_ProvideTrackSelectionFactoryFactory.create(exoModule));
    defaultTrackSelectorProvider = SingleCheck.provider(ExoModule_ProvideDefaultTrackSelectorFactory.create(exoModule, trackSelectionFactoryProvider));
    loadControl = SingleCheck.provider(ExoModule_ProvideLoadControlFactory.create(exoModule));
    audioAttributes = DoubleCheck.provider(ExoModule_ProvideAudioAttributesFactory.create(exoModule));
    // The player is unscoped: each get() builds a new SimpleExoPlayer. Its renderers factory,
    // track selector, load control and audio attributes come from cached providers, so successive
    // players share those objects. Callers own and must release each player they obtain.
    exoPlayer = ExoModule_ProvideExoPlayerFactory.create(exoModule, (Provider) applicationProvider, renderersFactory,
        defaultTrackSelectorProvider, loadControl, audioAttributes);
    trackNameProvider = DoubleCheck.provider(ExoModule_ProvideTrackNameProviderFactory.create(exoModule, (Provider) applicationProvider));
    bandwidthMeter = DoubleCheck.provider(ExoModule_ProvideDefaultBandwidthMeterFactory.create(exoModule));
    userAgentProvider = DoubleCheck.provider(ExoModule_ProvideUserAgentFactory.create(exoModule));
    // Takes the same scoped OkHttpClient as Retrofit above, so this line must stay after
    // okHttpClient is assigned. User agent and bandwidth meter are scoped, so the data source
    // factory is built from a single instance of each.
    httpDataSourceFactoryProvider = DoubleCheck.provider(ExoModule_ProvideHttpDataSourceFactoryFactory.create(exoModule, userAgentProvider,
        bandwidthMeter, okHttpClient));
    // The use cases are unscoped, so each PlayerViewModel gets its own instances, while all of
    // them share the one scoped Repository.
    newGetMovieUsecaseProvider = NewGetMovieUsecase_Factory.create(repositoryProvider);
    getSendWatchStatusUsecase = GetSendWatchStatusUsecase_Factory.create(repositoryProvider);
    getAdvertiseInfoUsecaseProvider = GetAdvertiseInfoUsecase_Factory.create(repositoryProvider);
    getUpdateDownloadItemSeekPosUsecaseProvider = GetUpdateDownloadItemSeekPosUsecase_Factory.create(repositoryProvider);
    getMovieRateUsecaseProvider = GetMovieRateUsecase_Factory.create(repositoryProvider);
    getRecommendedMoviesUsecaseProvider = GetRecommendedMoviesUsecase_Factory.create(repositoryProvider);
    // Unscoped, so the view model factory can create a new PlayerViewModel per request. Whether
    // one is reused is then up to the ViewModel store, not to this component.
    playerViewModelProvider = PlayerViewModel_Factory.create(newGetMovieUsecaseProvider, getSendWatchStatusUsecase,
        getAdvertiseInfoUsecaseProvider, getUpdateDownloadItemSeekPosUsecaseProvider, getMovieRateUsecaseProvider,
        getRecommendedMoviesUsecaseProvider, analyticsProvider);
    // The 1 is the expected number of entries. Only PlayerViewModel is registered, so any other
    // ViewModel class looked up through this map finds no provider. Adding a view model means
    // another put and a matching count.
    viewModelMapProvider = MapProviderFactory.builder(1).put(PlayerViewModel.class, (Provider) playerViewModelProvider).build();
    // The view model factory is scoped, so it keeps this one map provider for the component's
    // life; the map itself holds providers, not instances.
    filimoViewModelFactoryProvider = DoubleCheck.provider(FilimoViewModelFactory_Factory.create(viewModelMapProvider));
  }

  /**
   * Fills the application's fields in a fixed order. The five dispatching injectors go in before
   * injectSetInjected marks the application as injected, and the application's own members are set
   * only after that.
   */
  private FilimoApp injectFilimoApp(FilimoApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, contentProviderInjector());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The database and DAO helper are resolved eagerly here, so building them happens during
    // application injection.
    FilimoApp_MembersInjector.injectMAppDatabase(instance, appDatabaseProvider.get());
    FilimoApp_MembersInjector.injectMDaoHelper(instance, daoHelperProvider.get());
    FilimoApp_MembersInjector.injectInitializers(instance, appInitializers());
    FilimoApp_MembersInjector.injectGetFilimoUpdateUsecase(instance, getFilimoUpdateUsecase());
    // Each initializer is wrapped in a memoizing Lazy. It is created on the first get() call and
    // then reused, so an initializer that is never asked for is never built.
    FilimoApp_MembersInjector.injectMetrixInitializer(
        instance, DoubleCheck.lazy(MetrixInitializer_Factory.create()));
    FilimoApp_MembersInjector.injectAdjustInitializer(
        instance, DoubleCheck.lazy(AdjustInitializer_Factory.create()));
    FilimoApp_MembersInjector.injectBranchInitializer(
        instance, DoubleCheck.lazy(BranchInitializer_Factory.create()));
    // Gson goes through the shared provider behind a Lazy, so it is not resolved until the
    // application first needs it.
    FilimoApp_MembersInjector.injectGson(instance, DoubleCheck.lazy(gsonProvider));
    return instance;
  }

  /**
   * Creates one player subcomponent for each player activity being injected.
   */
  private final class NewPlayerActivitySubcomponentFactory
      implements ActivityBuilder_ContributeNewPlayerActivityActivityInjector
          .NewPlayerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeNewPlayerActivityActivityInjector.NewPlayerActivitySubcomponent
        create(NewPlayerActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent state is
      // built.
      Preconditions.checkNotNull(activity);
      return new NewPlayerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds the player's media source factories. Their SingleCheck scope is per subcomponent, so
   * each injected player activity gets its own set, while the player, track selector and track
   * name provider come from the root component.
   */
  private final class NewPlayerActivitySubcomponentImpl
      implements ActivityBuilder_ContributeNewPlayerActivityActivityInjector
          .NewPlayerActivitySubcomponent {
    private Provider<DataSource.Factory> dataSourceFactoryProvider;

    private Provider<ExtractorMediaSource.Factory> extractorMediaSourceFactoryProvider;

    private Provider<HlsMediaSource.Factory> hlsMediaSourceFactoryProvider;

    private Provider<SingleSampleMediaSource.Factory> singleSampleMediaSourceFactoryProvider;

    private Provider<DashMediaSource.Factory> dashMediaSourceFactoryProvider;

    private Provider<ExoUtil> exoUtilProvider;

    private Provider<ExoUtilFactory> exoUtilFactoryProvider;

    private NewPlayerActivitySubcomponentImpl(NewPlayerActivity activity) {
      initialize(activity);
    }

    /**
     * The support fragment injector for the player uses the root component's map of factories. The
     * string-keyed map is always empty, so lookups go by class only.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.injectorFactories(), Collections.emptyMap());
    }

    /**
     * Order matters here. Each create call copies the current value of the fields passed to it. If
     * the data source factory were assigned after the four media source factories, they would
     * capture null.
     */
    private void initialize(final NewPlayerActivity activity) {
      // A single data source factory, built from the application, the shared bandwidth meter and
      // the HTTP factory, feeds the extractor, HLS, single-sample and DASH factories. All four
      // therefore share one upstream configuration.
      this.dataSourceFactoryProvider =
          SingleCheck.provider(
              ExoModule_ProvideDefaultDataSourceFactoryFactory.create(
                  exoModule, (Provider) applicationProvider, bandwidthMeter, httpDataSourceFactoryProvider));
      // SingleCheck caches the first value it returns without locking. Within one player activity
      // the same factory instance is reused on every get().
      this.extractorMediaSourceFactoryProvider =
          SingleCheck.provider(
              ExoModule_ProvideExtractorMediaSourceFactoryFactory.create(
                  exoModule, dataSourceFactoryProvider));
      this.hlsMediaSourceFactoryProvider =
          SingleCheck.provider(
              ExoModule_ProvideHlsMediaSourceFactoryFactory.create(
                  exoModule, dataSourceFactoryProvider));
      this.singleSampleMediaSourceFactoryProvider =
          SingleCheck.provider(
              ExoModule_ProvideSingleSampleMediaSourceFactoryFactory.create(
                  exoModule, dataSourceFactoryProvider));
      this.dashMediaSourceFactoryProvider =
          SingleCheck.provider(
              ExoModule_ProvideDashMediaSourceFactoryFactory.create(
                  exoModule, dataSourceFactoryProvider));
      // This provider is not scoped, so each get() builds a new ExoUtil. It pairs the shared
      // player and track selector with this activity's media source factories.
      this.exoUtilProvider =
          ExoUtil_Factory.create(
              exoPlayer,
              defaultTrackSelectorProvider,
              trackNameProvider,
              extractorMediaSourceFactoryProvider,
              hlsMediaSourceFactoryProvider,
              singleSampleMediaSourceFactoryProvider,
              dashMediaSourceFactoryProvider);
      // Must run after exoUtilProvider is assigned, for the same capture-by-value reason given
      // above.
      this.exoUtilFactoryProvider = ExoUtilFactory_Factory.create(exoUtilProvider);
    }

    /**
     * Support fragments are dispatched through this subcomponent's injector, but framework
     * fragments through the root component's injector.
     */
    private NewPlayerActivity injectNewPlayerActivity(NewPlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      // Wrapped in a Lazy so the ExoUtilFactory, and everything behind it, is built only when the
      // activity first calls get(). It is then reused for that activity.
      NewPlayerActivity_MembersInjector.injectExoUtilFactory(
          instance, DoubleCheck.lazy(exoUtilFactoryProvider));
      // The view model factory and navigator are resolved eagerly at injection time, unlike the
      // ExoUtilFactory.
      NewPlayerActivity_MembersInjector.injectViewModelFactory(
          instance, filimoViewModelFactoryProvider.get());
      NewPlayerActivity_MembersInjector.injectActivityNavigator(
          instance, activityNavigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(NewPlayerActivity activity) {
      injectNewPlayerActivity(activity);
    }
  }

  /**
   * Subcomponent for the album view activity. Its fields hold factories for the fragment
   * subcomponents reachable under it. The fragment classes below are inner classes, so they can
   * reach both these fields and the root providers.
   */
  private final class AlbumViewActivitySubcomponentImpl
      implements ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent {
    /**
     * These fields hold the factories that this subcomponent's fragment map adds to the root's
     * activity and service entries.
     */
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

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector
            .ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeProfileSettingsFragmentInjector
                .ProfileSettingsFragmentSubcomponent.Factory>
        profileSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector
            .VitrineFragmentSubcomponent.Factory>
        vitrineFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector
            .WebViewFragmentSubcomponent.Factory>
        webViewFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent
                .Factory>
        albumItemFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent
                .Factory>
        seasonsListFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeMovieGalleryFragmentInjector
                .MovieGalleryFragmentSubcomponent.Factory>
        movieGalleryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector
            .VideoDetailsFragmentSubcomponent.Factory>
        videoDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>
        aboutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector
            .CrewBioFragmentSubcomponent.Factory>
        crewBioFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent
                .Factory>
        commentsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector
            .PaymentListFragmentSubcomponent.Factory>
        paymentListFragmentSubcomponentFactoryProvider;

    private AlbumViewActivitySubcomponentImpl(AlbumViewActivity activity) {
      initialize(activity);
    }

    /**
     * The support and framework fragment injectors are built from the same map. The same factories
     * serve androidx and platform fragments, and a new dispatcher is built on every call.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          injectorFactories(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Fragment> frameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          injectorFactories(), Collections.emptyMap());
    }

    /**
     * Inside this inner class the unqualified call above resolves to this method, not the root
     * component's. The map therefore holds the root's service and activity factories plus this
     * subcomponent's fragment factories.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
      // The size hint of 29 matches the entries below: 13 service and activity keys plus 16
      // fragment keys. Add or remove a put and this number should change with it.
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29)
          .put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider)
          .put(InstallReferrerService.class, (Provider) installReferrerServiceSubcomponentFactoryProvider)
          .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
          .put(
              ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
          .put(
              SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(
              BrowseActivity.class, (Provider) browseActivitySubcomponentFactoryProvider)
          .put(
              VideoDetailsActivity.class,
              (Provider) videoDetailsActivitySubcomponentFactoryProvider)
          .put(
              CrewBioActivity.class, (Provider) crewBioActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(
              QrScannerActivity.class,
              (Provider) qrScannerActivitySubcomponentFactoryProvider)
          .put(
              PurchaseActivity.class,
              (Provider) purchaseActivitySubcomponentFactoryProvider)
          .put(
              AlbumViewActivity.class,
              (Provider) albumViewActivitySubcomponentFactoryProvider)
          .put(
              NewPlayerActivity.class,
              (Provider) newPlayerActivitySubcomponentFactoryProvider)
          .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
          .put(TagListFragment.class, (Provider) tagListFragmentSubcomponentFactoryProvider)
          .put(
              CategoryListFragment.class, (Provider) categoryListFragmentSubcomponentFactoryProvider)
          .put(
              NewDownloadFragment.class,
              (Provider) newDownloadFragmentSubcomponentFactoryProvider)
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
          .put(
              CommentsListFragment.class,
              (Provider) commentsListFragmentSubcomponentFactoryProvider)
          .put(PaymentListFragment.class, (Provider) paymentListFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Assigns every fragment factory provider. These fields stay null until this runs, so it must
     * run before the activity is injected or before any fragment asks for its factory.
     */
    private void initialize(AlbumViewActivity activity) {
      // Each get() returns a new factory rather than a cached one. Factories hold no state, so a
      // fresh one per request gives the same result.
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
     * Entry point Android-side code calls for the activity. It only forwards, so the member list
     * lives in one place below.
     */
    @Override
    public void inject(AlbumViewActivity activity) {
      injectAlbumViewActivity(activity);
    }

    /**
     * Returns the same instance it was given, so callers can chain. Only the two fragment injector
     * fields of DaggerAppCompatActivity are set here; the activity has no members of its own to
     * fill.
     */
    private AlbumViewActivity injectAlbumViewActivity(AlbumViewActivity instance) {
      // The support and framework injectors are set together so fragments of either kind attached
      // to this activity can look up the fragment subcomponents above.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector());
      return instance;
    }

    /**
     * Builds a new payment-list subcomponent for each fragment passed in. Nothing is shared
     * between two fragments except what comes from the root providers.
     */
    private final class PaymentListFragmentSubcomponentFactory implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent create(PaymentListFragment fragment) {
        // A null fragment fails here with a NullPointerException at creation time, not later
        // during injection.
        Preconditions.checkNotNull(fragment);
        return new PaymentListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CommentsListFragmentSubcomponentFactory implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent create(CommentsListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CommentsListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CrewBioFragmentSubcomponentFactory implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent create(CrewBioFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CrewBioFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Fragment graph for AboutFragment. The fragment passed in is not stored; nothing here depends
     * on it.
     */
    private final class AboutFragmentSubcomponentImpl implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment fragment) {
      }

      /**
       * Not cached. Every call builds a new presenter and a new use case, so each injection gets
       * its own presenter.
       */
      private AboutPresenter aboutPresenter() {
        return new AboutPresenter(getAboutResponseUsecase());
      }

      private GetAboutResponseUsecase getAboutResponseUsecase() {
        return new GetAboutResponseUsecase(repositoryProvider.get());
      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      /**
       * The presenter is set before the tracker. Neither depends on the other, so their order only
       * matters if the fragment's setters read each other.
       */
      private AboutFragment injectAboutFragment(AboutFragment instance) {
        AboutFragment_MembersInjector.injectPresenter(instance, aboutPresenter());
        AboutFragment_MembersInjector.injectDefaultTracker(instance, trackerProvider.get());
        return instance;
      }
    }

    /**
     * Fragment graph for CrewBioFragment. The fragment receives the VitrineFragment members and
     * its own CrewBioPresenter, so it ends up with two separate presenters.
     */
    private final class CrewBioFragmentSubcomponentImpl implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
      private CrewBioFragmentSubcomponentImpl(CrewBioFragment fragment) {
      }

      /**
       * Built with the no-argument factory and then field-injected, because its dependencies are
       * fields, not constructor parameters. Skipping injectCrewBioPresenter would leave both use
       * case fields null.
       */
      private CrewBioPresenter crewBioPresenter() {
        CrewBioPresenter instance = CrewBioPresenter_Factory.newInstance();
        injectCrewBioPresenter(instance);
        return instance;
      }

      /**
       * Reads from the movie detail repository, unlike the vitrine use case, which reads from the
       * general repository.
       */
      private GetCrewBioUsecase getCrewBioUsecase() {
        return new GetCrewBioUsecase(movieDetailRepositoryProvider.get());
      }

      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      /**
       * A second, independent presenter for the vitrine part of the fragment. It does not share
       * its use case with the one inside crewBioPresenter().
       */
      private VitrinePresenter vitrinePresenter() {
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      @Override
      public void inject(CrewBioFragment fragment) {
        injectCrewBioFragment(fragment);
      }

      /**
       * Only the vitrine list use case is set. This presenter never gets a crew bio use case.
       */
      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }

      /**
       * CrewBioPresenter is passed to the VitrinePresenter injector, which Java only allows if it
       * is a VitrinePresenter. The inherited field is set first and the subclass field second.
       * Example: a CrewBioPresenter here gets two use cases, while a plain VitrinePresenter gets
       * one.
       */
      private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter instance) {
        // Calls getVitrineListUsecase() again, so this presenter gets a use case instance distinct
        // from the one handed to vitrinePresenter().
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(instance, getCrewBioUsecase());
        return instance;
      }

      /**
       * Inherited VitrineFragment members are filled before the CrewBioFragment one, following the
       * same supertype-first order as the presenter.
       */
      private CrewBioFragment injectCrewBioFragment(CrewBioFragment instance) {
        // mPresenter receives a plain VitrinePresenter, not the CrewBioPresenter set further down.
        // The two fields point at different objects.
        VitrineFragment_MembersInjector.injectMPresenter(instance, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // crewBioPresenter() builds yet another presenter. Example: one injection of this fragment
        // creates two presenters and three use cases (two vitrine list use cases and one crew bio
        // use case).
        CrewBioFragment_MembersInjector.injectCrewBioPresenter(instance, crewBioPresenter());
        return instance;
      }
    }

    /**
     * Fragment graph for CommentsListFragment. All three use cases read from the general
     * repository, and each calls get() on its own.
     */
    private final class CommentsListFragmentSubcomponentImpl implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent {
      private CommentsListFragmentSubcomponentImpl(CommentsListFragment fragment) {
      }

      private GetMovieCommentsUsecase getMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase getToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(repositoryProvider.get());
      }

      private GetSendCommentUsecase getSendCommentUsecase() {
        return new GetSendCommentUsecase(repositoryProvider.get());
      }

      /**
       * New presenter per call, holding three new use cases.
       */
      private CommentListPresenter commentListPresenter() {
        // Arguments are matched by position. Swapping two of them would only compile if their
        // types allowed it, so the order must match the presenter's constructor: list comments,
        // toggle like, send comment.
        return new CommentListPresenter(getMovieCommentsUsecase(), getToggleCommentLikeUsecase(), getSendCommentUsecase());
      }

      @Override
      public void inject(CommentsListFragment fragment) {
        injectCommentsListFragment(fragment);
      }

      private CommentsListFragment injectCommentsListFragment(CommentsListFragment instance) {
        CommentsListFragment_MembersInjector.injectPresenter(instance, commentListPresenter());
        return instance;
      }
    }

    /**
     * Fragment graph for PaymentListFragment. The fragment passed in is not stored.
     */
    private final class PaymentListFragmentSubcomponentImpl implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent {
      private PaymentListFragmentSubcomponentImpl(PaymentListFragment fragment) {
      }

      private GetPaymentListUsecase getPaymentListUsecase() {
        return new GetPaymentListUsecase(repositoryProvider.get());
      }

      private PaymentListPresenter paymentListPresenter() {
        return new PaymentListPresenter(getPaymentListUsecase());
      }

      @Override
      public void inject(PaymentListFragment fragment) {
        injectPaymentListFragment(fragment);
      }

      /**
       * Only mPresenter is set. Each injection builds a new presenter with a new use case, so
       * re-injecting a fragment replaces its presenter instead of reusing it.
       */
      private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
        PaymentListFragment_MembersInjector.injectMPresenter(instance, paymentListPresenter());
        return instance;
      }
    }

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

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent exists. The
        // same check guards every create() in this file.
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Each inject() builds a fresh presenter with fresh use cases. Nothing here is cached between
     * fragments, so two fragments never share a DownloadFilePresenter.
     */
    private final class NewDownloadFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent {
      /**
       * Argument order must match DownloadFilePresenter's constructor: all downloads, movie,
       * offact, then offline playback. PlayOfflineMovieUsecase takes no repository and is built
       * directly.
       */
      private DownloadFilePresenter downloadFilePresenter() {
        return new DownloadFilePresenter(
            getAllDownloadsUsecase(),
            newGetMovieUsecase(),
            getVideoOffactUsecase(),
            new PlayOfflineMovieUsecase());
      }

      private GetAllDownloadsUsecase getAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetVideoOffactUsecase getVideoOffactUsecase() {
        return new GetVideoOffactUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private NewGetMovieUsecase newGetMovieUsecase() {
        return new NewGetMovieUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * The fragment is not stored. It is only checked for null at creation and is passed again to
       * inject().
       */
      private NewDownloadFragmentSubcomponentImpl(NewDownloadFragment fragment) {}

      /**
       * Fields are set in this order: presenter, navigator, analytics. The presenter is built
       * first, so a failure in a use case leaves the other two unset.
       */
      private NewDownloadFragment injectNewDownloadFragment(NewDownloadFragment fragment) {
        NewDownloadFragment_MembersInjector.injectMPresenter(fragment, downloadFilePresenter());
        NewDownloadFragment_MembersInjector.injectActivityNavigator(
            fragment, DaggerAppComponent.this.activityNavigatorProvider.get());
        NewDownloadFragment_MembersInjector.injectAnalytics(
            fragment, DaggerAppComponent.this.analyticsProvider.get());
        return fragment;
      }

      @Override
      public void inject(NewDownloadFragment fragment) {
        injectNewDownloadFragment(fragment);
      }
    }

    private final class NewDownloadFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent create(
          NewDownloadFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewDownloadFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * CategoryPresenter is built in two phases: constructor injection, then field injection.
     */
    private final class CategoryListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      /**
       * The use case arrives through the constructor, but FirebaseMessaging is set only after
       * newInstance returns. The presenter's constructor therefore must not touch that field.
       */
      private CategoryPresenter categoryPresenter() {
        CategoryPresenter presenter =
            CategoryPresenter_Factory.newInstance(getCategoryListResponseUsecase());
        injectCategoryPresenter(presenter);
        return presenter;
      }

      private GetCategoryListResponseUsecase getCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {}

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment fragment) {
        CategoryListFragment_MembersInjector.injectMPresenter(fragment, categoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(
            fragment, DaggerAppComponent.this.analyticsProvider.get());
        return fragment;
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter presenter) {
        // Wrapped in a Lazy, FirebaseMessaging is not fetched until the presenter first calls
        // get(). After that the same instance comes back from this Lazy. A new Lazy is made for
        // every presenter.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(
            presenter, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return presenter;
      }
    }

    private final class CategoryListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(
          CategoryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CategoryListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * TagListFragment's fields are filled through VitrineFragment's member injector, so it gets
     * the same three fields as a vitrine screen.
     */
    private final class TagListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * The no-argument constructor leaves the use case unset until injectVitrinePresenter runs.
       * Code in VitrinePresenter's constructor cannot rely on it.
       */
      private VitrinePresenter vitrinePresenter() {
        VitrinePresenter presenter = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(presenter);
        return presenter;
      }

      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {}

      private TagListFragment injectTagListFragment(TagListFragment fragment) {
        // A new VitrinePresenter and GetVitrineListUsecase are made for each TagListFragment
        // injected.
        VitrineFragment_MembersInjector.injectMPresenter(fragment, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            fragment, DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(
            fragment, DaggerAppComponent.this.analyticsProvider.get());
        return fragment;
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter presenter) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(presenter, getVitrineListUsecase());
        return presenter;
      }
    }

    private final class TagListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(
          TagListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TagListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * MainFragment's presenter has no dependencies and is created with new on every injection.
     * Only the tracker comes from the shared graph.
     */
    private final class MainFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragment injectMainFragment(MainFragment fragment) {
        MainFragment_MembersInjector.injectMPresenter(fragment, new MainPresenter());
        MainFragment_MembersInjector.injectTracker(fragment, DaggerAppComponent.this.trackerProvider.get());
        return fragment;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      private MainFragmentSubcomponentImpl(MainFragment fragment) {}
    }

    private final class MainFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(
          MainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Builds the AlbumViewActivity subcomponent. A null activity is rejected before the subcomponent
   * is constructed.
   */
  private final class AlbumViewActivitySubcomponentFactory
      implements ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent create(
        AlbumViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AlbumViewActivitySubcomponentImpl(activity);
    }
  }

  /**
   * PurchaseActivity receives both the base-activity fragment injectors and its own presenter and
   * analytics.
   */
  private final class PurchaseActivitySubcomponentImpl
      implements ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent {
    /**
     * Keyed only by class through injectorFactories(). The string-keyed map is empty, so no
     * fragment factory is found by class name. A new dispatcher is made each time this method is
     * called.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.injectorFactories(), Collections.emptyMap());
    }

    private GetPaymentInfoUsecase getPaymentInfoUsecase() {
      return new GetPaymentInfoUsecase(DaggerAppComponent.this.repositoryProvider.get());
    }

    private GetSendPaymentResultUsecase getSendPaymentResultUsecase() {
      return new GetSendPaymentResultUsecase(DaggerAppComponent.this.repositoryProvider.get());
    }

    /**
     * Arguments are passed in the order PurchasePresenter's constructor declares them. Swapping
     * two use cases of different types fails to compile, but reordering the Lazy trackers would
     * not if their types line up.
     */
    private PurchasePresenter purchasePresenter() {
      // The payment use cases are new per presenter. Gson and analytics come from the shared
      // providers. Each tracker Lazy builds its tracker on the first get() and returns that one
      // afterwards, so an unused tracker is never created.
      return new PurchasePresenter(
          getPaymentInfoUsecase(),
          getSendPaymentResultUsecase(),
          DaggerAppComponent.this.gsonProvider.get(),
          DoubleCheck.lazy(AdjustTracker_Factory.create()),
          DoubleCheck.lazy(MetrixTracker_Factory.create()),
          DoubleCheck.lazy(BranchTracker_Factory.create()),
          DaggerAppComponent.this.analyticsProvider.get());
    }

    private PurchaseActivitySubcomponentImpl(PurchaseActivity activity) {}

    /**
     * The DaggerAppCompatActivity fields are set before the activity's own fields. Both fragment
     * injectors are therefore in place by the time the purchase presenter is assigned.
     */
    private PurchaseActivity injectPurchaseActivity(PurchaseActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          activity, DaggerAppComponent.this.fragmentInjector());
      // A new PurchasePresenter is made per injected activity. It is not retained across activity
      // instances by anything in this class.
      PurchaseActivity_MembersInjector.injectMPurchasePresenter(activity, purchasePresenter());
      PurchaseActivity_MembersInjector.injectAnalytics(
          activity, DaggerAppComponent.this.analyticsProvider.get());
      return activity;
    }

    @Override
    public void inject(PurchaseActivity activity) {
      injectPurchaseActivity(activity);
    }
  }

  private final class PurchaseActivitySubcomponentFactory
      implements ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent create(
        PurchaseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PurchaseActivitySubcomponentImpl(activity);
    }
  }

  /**
   * QrScannerActivity gets only the base-class fragment injectors. It has no fields of its own to
   * set.
   */
  private final class QrScannerActivitySubcomponentImpl
      implements ActivityBuilder_ContributeQrScannerActivityInjector.QrScannerActivitySubcomponent {
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.injectorFactories(), Collections.emptyMap());
    }

    /**
     * Same two base-class injections as PurchaseActivity. The support injector is rebuilt for each
     * activity.
     */
    private QrScannerActivity injectQrScannerActivity(QrScannerActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          activity, DaggerAppComponent.this.fragmentInjector());
      return activity;
    }

    private QrScannerActivitySubcomponentImpl(QrScannerActivity activity) {}

    @Override
    public void inject(QrScannerActivity activity) {
      injectQrScannerActivity(activity);
    }
  }

  private final class QrScannerActivitySubcomponentFactory
      implements ActivityBuilder_ContributeQrScannerActivityInjector.QrScannerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeQrScannerActivityInjector.QrScannerActivitySubcomponent create(
        QrScannerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new QrScannerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-activity scope for LoginActivity. It is a non-static inner class so it can reach the outer
   * providers, such as repositoryProvider, trackerProvider and the activity and service factory
   * providers, without copying them.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>
        mainFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>
        tagListFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>
        categoryListFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory>
        newDownloadFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>
        profileFragmentFactoryProvider;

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

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>
        videoDetailsFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>
        aboutFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory>
        crewBioFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>
        commentsListFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory>
        paymentListFragmentFactoryProvider;

    /**
     * Dispatches framework android.app.Fragment instances, not androidx fragments. Its factories
     * come from this subcomponent's buildFragmentInjectorMap(), and the string-keyed map is
     * empty.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          buildFragmentInjectorMap(), Collections.emptyMap());
    }

    /**
     * initialize must run here, before any inject call. buildFragmentInjectorMap reads the
     * fragment factory fields, which stay null until initialize assigns them.
     */
    private LoginActivitySubcomponentImpl(LoginActivity activity) {

      initialize(activity);

    }

    /**
     * A new use case is built on every call. Whether each one shares a Repository depends on what
     * repositoryProvider returns, not on this method.
     */
    private GetProfileAccountResponse getProfileAccountResponse() {
      return new GetProfileAccountResponse(repositoryProvider.get());
    }

    /**
     * Each injection gets its own presenter and use case. Nothing here caches or reuses them.
     */
    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(getProfileAccountResponse());
    }

    /**
     * Class-keyed table of injector factories. DispatchingAndroidInjector picks an entry by the
     * exact runtime class of the object being injected. A fragment whose class has no entry cannot
     * be injected through this table. Activities and services are listed alongside the fragments,
     * but a fragment injector only ever looks up fragment classes. The 29 passed to newMapBuilder
     * is the entry count: 13 activity and service entries plus 16 fragment entries. Keep it in
     * step when adding or removing a put.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> buildFragmentInjectorMap() {
      return (Map) MapBuilder.<Class<?>, Provider>newMapBuilder(29)
          .put(DownloadService.class, downloadServiceSubcomponentFactoryProvider)
          .put(InstallReferrerService.class, installReferrerServiceSubcomponentFactoryProvider)
          .put(HomeActivity.class, homeActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, profileActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, splashActivitySubcomponentFactoryProvider)
          .put(BrowseActivity.class, browseActivitySubcomponentFactoryProvider)
          .put(VideoDetailsActivity.class, videoDetailsActivitySubcomponentFactoryProvider)
          .put(CrewBioActivity.class, crewBioActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, loginActivitySubcomponentFactoryProvider)
          .put(QrScannerActivity.class, qrScannerActivitySubcomponentFactoryProvider)
          .put(PurchaseActivity.class, purchaseActivitySubcomponentFactoryProvider)
          .put(AlbumViewActivity.class, albumViewActivitySubcomponentFactoryProvider)
          .put(NewPlayerActivity.class, newPlayerActivitySubcomponentFactoryProvider)
          .put(MainFragment.class, mainFragmentFactoryProvider)
          .put(TagListFragment.class, tagListFragmentFactoryProvider)
          .put(CategoryListFragment.class, categoryListFragmentFactoryProvider)
          .put(NewDownloadFragment.class, newDownloadFragmentFactoryProvider)
          .put(ProfileFragment.class, profileFragmentFactoryProvider)
          .put(ProfileSettingsFragment.class, profileSettingsFragmentSubcomponentFactoryProvider)
          .put(VitrineFragment.class, vitrineFragmentSubcomponentFactoryProvider)
          .put(WebViewFragment.class, webViewFragmentSubcomponentFactoryProvider)
          .put(AlbumItemFragment.class, albumItemFragmentSubcomponentFactoryProvider)
          .put(SeasonsListFragment.class, seasonsListFragmentSubcomponentFactoryProvider)
          .put(MovieGalleryFragment.class, movieGalleryFragmentSubcomponentFactoryProvider)
          .put(VideoDetailsFragment.class, videoDetailsFragmentFactoryProvider)
          .put(AboutFragment.class, aboutFragmentFactoryProvider)
          .put(CrewBioFragment.class, crewBioFragmentFactoryProvider)
          .put(CommentsListFragment.class, commentsListFragmentFactoryProvider)
          .put(PaymentListFragment.class, paymentListFragmentFactoryProvider)
          .build();
    }

    /**
     * A new map and a new dispatching injector are built on every call, once per LoginActivity
     * injection. The second map is empty, so only the class-keyed entries above can match.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> createFragmentInjector() {
      return DispatchingAndroidInjector_Factory
        .newInstance(buildFragmentInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The fragment injectors are set first, then the presenter and tracker. Fragments attached to
     * this activity are resolved through this subcomponent's factory providers, so they share its
     * access to the outer providers.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector
          .injectSupportFragmentInjector(instance, createFragmentInjector());
      // The framework injector is this subcomponent's fragmentInjector(), built from the same
      // map as the support one.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      LoginActivity_MembersInjector
          .injectMPresenter(instance, getLoginPresenter());
      // The tracker comes from the outer graph rather than from this subcomponent. Whether
      // activities share the same instance is up to trackerProvider.
      LoginActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
      return instance;
    }

    /**
     * Each anonymous provider builds a new factory on every get() instead of holding one. The
     * factories are inner classes of this subcomponent, so they keep a reference to it and,
     * through it, to the outer graph. The activity parameter is not read in this method.
     */
    private void initialize(final LoginActivity activity) {
      this.mainFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory();
        }
      };
      this.tagListFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory get() {
          return new TagListFragmentSubcomponentFactory();
        }
      };
      this.categoryListFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory get() {
          return new CategoryListFragmentSubcomponentFactory();
        }
      };
      this.newDownloadFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory get() {
          return new NewDownloadFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>() {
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
      this.videoDetailsFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory get() {
          return new VideoDetailsFragmentSubcomponentFactory();
        }
      };
      this.aboutFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.crewBioFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory get() {
          return new CrewBioFragmentSubcomponentFactory();
        }
      };
      this.commentsListFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory get() {
          return new CommentsListFragmentSubcomponentFactory();
        }
      };
      this.paymentListFragmentFactoryProvider = new Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory get() {
          return new PaymentListFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point used when a LoginActivity is injected. Calling it again on the same instance
     * overwrites the fields with a new presenter and a new fragment injector.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Holds no state. The fragment passed to the constructor is not kept, so one instance only
     * ever wires whatever fragment is handed to inject.
     */
    private final class PaymentListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent {
      private PaymentListFragmentSubcomponentImpl(PaymentListFragment fragment) {


      }

      /**
       * Uses the same outer repositoryProvider as the login presenter, so it sees the same
       * Repository only if that provider hands out a shared one.
       */
      private GetPaymentListUsecase getPaymentListUsecase() {
        return new GetPaymentListUsecase(repositoryProvider.get());
      }

      private PaymentListPresenter paymentListPresenter() {
        return new PaymentListPresenter(getPaymentListUsecase());
      }

      /**
       * Only the presenter field is set here. PaymentListFragment receives no fragment injector or
       * tracker from this subcomponent.
       */
      private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
        PaymentListFragment_MembersInjector.injectMPresenter(instance, paymentListPresenter());
        return instance;
      }

      @Override
      public void inject(PaymentListFragment fragment) {
        injectPaymentListFragment(fragment);
      }
    }

    /**
     * Bridge from the class-keyed map to a subcomponent instance. It is created anew each time
     * paymentListFragmentFactoryProvider.get() runs.
     */
    private final class PaymentListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent create(PaymentListFragment instance) {
        // A null fragment fails fast here with a NullPointerException from Preconditions, before
        // any subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new PaymentListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Builds the comments presenter for each injection. Like the payment subcomponent, it keeps no
     * reference to the fragment it was created for.
     */
    private final class CommentsListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent {
      private CommentsListFragmentSubcomponentImpl(CommentsListFragment fragment) {


      }

      /**
       * The three use cases are built left to right in argument order: comments, like toggle, then
       * send. That means repositoryProvider.get() is called three times per presenter.
       */
      private CommentListPresenter commentListPresenter() {
        return new CommentListPresenter(getMovieCommentsUsecase(), getToggleCommentLikeUsecase(), sendCommentUsecase());
      }

      /**
       * Each use case is built separately, even though all three take only a Repository. None of
       * them is shared between presenters or between injections.
       */
      private GetMovieCommentsUsecase getMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }

      private GetSendCommentUsecase sendCommentUsecase() {
        return new GetSendCommentUsecase(repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase getToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(repositoryProvider.get());
      }

      /**
       * Only the presenter is injected. Everything else the fragment needs must come from
       * elsewhere.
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
     * Same pattern as the payment factory: it rejects a null fragment, then wraps it in a new
     * subcomponent.
     */
    private final class CommentsListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent create(CommentsListFragment instance) {
        // With a null fragment this throws a NullPointerException, so inject is never reached and
        // no presenter is built.
        Preconditions.checkNotNull(instance);
        return new CommentsListFragmentSubcomponentImpl(instance);
      }
    }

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

    private final class ProfileSettingsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      /**
       * Each use case helper builds a new instance on every call. Two presenters injected
       * separately therefore never share a use case object.
       */
      private GetChangePasswordUsecase newChangePasswordUsecase() {
        return new GetChangePasswordUsecase(repositoryProvider.get());
      }

      private GetEditProfileUsecase newEditProfileUseCase() {
        return new GetEditProfileUsecase(repositoryProvider.get());
      }

      private GetLoginUsecase newLoginUseCase() {
        return new GetLoginUsecase(repositoryProvider.get());
      }

      private GetUserSignOut newUserSignOutUseCase() {
        return new GetUserSignOut(repositoryProvider.get());
      }

      /**
       * The presenter is built first and its members are injected afterwards. Its constructor must
       * not rely on mAppDatabase or the FirebaseMessaging handle, because both are still unset
       * while it runs. The four arguments are positional and follow the factory's parameter order,
       * not the order the helpers are declared in.
       */
      private ProfileSettingsPresenter createProfileSettingsPresenter() {
        ProfileSettingsPresenter instance = ProfileSettingsPresenter_Factory.newInstance(newChangePasswordUsecase(), newEditProfileUseCase(), newUserSignOutUseCase(), newLoginUseCase());
        injectProfileSettingsPresenter(instance);
        return instance;
      }

      /**
       * The fragment argument is accepted but not stored. This graph keeps no reference to the
       * fragment it serves.
       */
      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {}

      private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
        // Every inject call creates a new ProfileSettingsPresenter. Injecting the same fragment
        // twice replaces the presenter rather than reusing it.
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(instance, createProfileSettingsPresenter());
        return instance;
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }

      /**
       * FirebaseMessaging is wrapped in a Lazy by DoubleCheck. The provider is not called until
       * the presenter first asks for it, and later calls on that same Lazy return the cached
       * instance. Each presenter gets its own Lazy, so the first-call deferral applies per
       * presenter.
       */
      private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter instance) {
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(instance, appDatabaseProvider.get());
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment instance) {
        // A null fragment throws NullPointerException here, before any subcomponent is created.
        // The same check guards every factory below.
        Preconditions.checkNotNull(instance);
        return new ProfileSettingsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Graph for ProfileFragment. It builds a new ProfileAccountPresenter on every injection.
     */
    private final class ProfileFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private GetProfileItemsListUsecase newGetProfileItemsList() {
        return new GetProfileItemsListUsecase(repositoryProvider.get());
      }

      private ProfileAccountPresenter createProfileAccountPresenter() {
        // The second argument comes from the enclosing login activity graph, not from the
        // application providers. The presenter's inputs are therefore tied to the activity
        // instance that built this subcomponent.
        return new ProfileAccountPresenter(newGetProfileItemsList(), LoginActivitySubcomponentImpl.this.getProfileAccountResponse());
      }

      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // The presenter is assigned before analytics. Neither depends on the other, so this order
        // carries no meaning.
        ProfileFragment_MembersInjector.injectMPresenter(instance, createProfileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Graph for NewDownloadFragment. Each injection gets its own DownloadFilePresenter with four
     * new use cases.
     */
    private final class NewDownloadFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent {
      private DownloadFilePresenter createDownloadFilePresenter() {
        // PlayOfflineMovieUsecase is constructed with no arguments, so unlike the other three it
        // takes nothing from the repository provider. Arguments are positional and follow the
        // presenter constructor.
        return new DownloadFilePresenter(newGetAllDownloadsUsecase(), newGetMovieUsecase(), newGetVideoOffactUsecase(), new PlayOfflineMovieUsecase());
      }

      private GetAllDownloadsUsecase newGetAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(repositoryProvider.get());
      }

      private GetVideoOffactUsecase newGetVideoOffactUsecase() {
        return new GetVideoOffactUsecase(repositoryProvider.get());
      }

      private NewGetMovieUsecase newGetMovieUsecase() {
        return new NewGetMovieUsecase(repositoryProvider.get());
      }

      private NewDownloadFragmentSubcomponentImpl(NewDownloadFragment fragment) {}

      private NewDownloadFragment injectNewDownloadFragment(NewDownloadFragment instance) {
        NewDownloadFragment_MembersInjector.injectMPresenter(instance, createDownloadFilePresenter());
        NewDownloadFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        NewDownloadFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(NewDownloadFragment fragment) {
        injectNewDownloadFragment(fragment);
      }
    }

    private final class NewDownloadFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent create(NewDownloadFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NewDownloadFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Graph for CategoryListFragment. It uses the same construct-then-inject pattern as the
     * profile settings presenter.
     */
    private final class CategoryListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      private CategoryPresenter createCategoryPresenter() {
        // The presenter receives only its use case through the constructor. The FirebaseMessaging
        // handle is set right after, so it is unavailable inside the constructor.
        CategoryPresenter instance = CategoryPresenter_Factory.newInstance(newGetCategoryListResponseUsecase());
        injectCategoryPresenter(instance);
        return instance;
      }

      private GetCategoryListResponseUsecase newGetCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(repositoryProvider.get());
      }

      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {}

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, createCategoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        // As above, the Lazy defers creating FirebaseMessaging until the presenter first calls
        // get() on it.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }
    }

    private final class CategoryListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(CategoryListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CategoryListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Graph for TagListFragment. It reuses the vitrine presenter and the vitrine injection points,
     * so a tag list is wired exactly like a vitrine screen.
     */
    private final class TagListFragmentSubcomponentImpl implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private GetVitrineListUsecase newGetVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      private VitrinePresenter createVitrinePresenter() {
        // VitrinePresenter takes no constructor arguments. Its use case exists only after field
        // injection, so the constructor cannot use it.
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {}

      private TagListFragment injectTagListFragment(TagListFragment instance) {
        // TagListFragment is filled through VitrineFragment's members injector. The fields set
        // here are the ones that injector writes, and any field declared only on TagListFragment
        // stays unset.
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, newGetVitrineListUsecase());
        return instance;
      }
    }

    private final class TagListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(TagListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TagListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Graph for MainFragment. It needs no use cases.
     */
    private final class MainFragmentSubcomponentImpl implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragment injectMainFragment(MainFragment instance) {
        // MainPresenter is created directly with no dependencies, giving a new one on every
        // injection.
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        MainFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      private MainFragmentSubcomponentImpl(MainFragment fragment) {}
    }

    private final class MainFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainFragmentSubcomponentImpl(instance);
      }
    }
  }

  /**
   * Entry point for LoginActivity. A null activity is rejected before the subcomponent is built.
   */
  private final class LoginActivitySubcomponentFactory implements ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent create(LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Activity-level graph for CrewBioActivity. It declares factory providers for more fragment
   * types than the login graph, so only the fragments listed here can be injected inside this
   * activity.
   */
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
     * Both injectors take their class-keyed factories from the same getMapOfClassOfAndProviderOfFactoryOf() call.
     * Their string-keyed map is an empty immutable map, so lookup goes by fragment class only. A
     * fragment whose class has no factory there cannot be injected through these injectors.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> createSupportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * This is the framework fragment injector, separate from the AndroidX one above. It is built
     * from the same factory source, so both kinds of fragment resolve against one set of bindings.
     */
    private DispatchingAndroidInjector<Fragment> createFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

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
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, createSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, createFrameworkFragmentInjector());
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
        AboutFragment_MembersInjector.injectDefaultTracker(instance, DaggerAppComponent.this.trackerProvider.get());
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

      /**
       * Constructor arguments are filled first, then field injection runs on the new object, and
       * only then is it returned. Code that reads mAppDatabase or firebaseMessaging inside the
       * ProfileSettingsPresenter constructor would therefore see them unset.
       */
      private ProfileSettingsPresenter profileSettingsPresenter() {
        ProfileSettingsPresenter presenter = ProfileSettingsPresenter_Factory.newInstance(
            createChangePasswordUsecase(), createEditProfileUsecase(), createUserSignOut(), createLoginUsecase());
        injectProfileSettingsPresenter(presenter);
        return presenter;
      }

      /**
       * The fragment argument is not kept. Injection works only on the instance later passed to
       * inject().
       */
      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {
      }

      /**
       * Only the settings presenter is injected into the fragment. The fragment is returned so the
       * caller can chain on it.
       */
      private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment fragment) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(fragment, profileSettingsPresenter());
        return fragment;
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }

      private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter presenter) {
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(presenter,
            DaggerAppComponent.this.appDatabaseProvider.get());
        // The presenter gets a Lazy wrapper, not a FirebaseMessaging instance. The provider is not
        // consulted until the presenter first calls get() on it. After that the same Lazy keeps
        // returning the value it fetched. Each presenter built here gets its own Lazy, so two
        // presenters do not share that cached value.
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(presenter,
            DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return presenter;
      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment fragment) {
        // This throws NullPointerException on a null fragment, before any subcomponent is built.
        // The same check guards every factory in this file.
        Preconditions.checkNotNull(fragment);
        return new ProfileSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This subcomponent covers one ProfileFragment. It builds the profile presenter and its two
     * repository-backed use cases on demand.
     */
    private final class ProfileFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private GetProfileAccountResponse getProfileAccountResponse() {
        // Each use case calls get() on the repository provider separately. Whether they end up
        // sharing one Repository depends on how that provider is scoped.
        return new GetProfileAccountResponse(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetProfileItemsListUsecase getProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * Every ProfileFragment injection builds a fresh presenter with fresh use cases. Nothing
       * here is cached between fragments.
       */
      private ProfileAccountPresenter profileAccountPresenter() {
        return new ProfileAccountPresenter(getProfileItemsListUsecase(), getProfileAccountResponse());
      }

      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
      }

      /**
       * The presenter is set before analytics. Both are plain field assignments, so the order
       * matters only if the members injector itself depends on it.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment fragment) {
        ProfileFragment_MembersInjector.injectMPresenter(fragment, profileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(fragment, DaggerAppComponent.this.analyticsProvider.get());
        return fragment;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NewDownloadFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent {
      /**
       * This builds a new presenter per fragment injection. PlayOfflineMovieUsecase takes no
       * dependencies, so it is constructed directly rather than through a provider.
       */
      private DownloadFilePresenter downloadFilePresenter() {
        return new DownloadFilePresenter(getAllDownloadsUsecase(), newGetMovieUsecase(), getVideoOffactUsecase(), new PlayOfflineMovieUsecase());
      }

      private GetAllDownloadsUsecase getAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetVideoOffactUsecase getVideoOffactUsecase() {
        return new GetVideoOffactUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private NewGetMovieUsecase newGetMovieUsecase() {
        return new NewGetMovieUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private NewDownloadFragmentSubcomponentImpl(NewDownloadFragment fragment) {
      }

      /**
       * The navigator and analytics come from providers held by the outer component. The presenter
       * and its use cases are created new for this fragment.
       */
      private NewDownloadFragment injectNewDownloadFragment(NewDownloadFragment fragment) {
        NewDownloadFragment_MembersInjector.injectMPresenter(fragment, downloadFilePresenter());
        NewDownloadFragment_MembersInjector.injectActivityNavigator(fragment,
            DaggerAppComponent.this.activityNavigatorProvider.get());
        NewDownloadFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        return fragment;
      }

      @Override
      public void inject(NewDownloadFragment fragment) {
        injectNewDownloadFragment(fragment);
      }
    }

    private final class NewDownloadFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent create(NewDownloadFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewDownloadFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CategoryListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      /**
       * The use case goes through the constructor, and FirebaseMessaging is then set as a field by
       * injectCategoryPresenter before the presenter is returned.
       */
      private CategoryPresenter categoryPresenter() {
        CategoryPresenter presenter = CategoryPresenter_Factory.newInstance(getCategoryListResponseUsecase());
        injectCategoryPresenter(presenter);
        return presenter;
      }

      private GetCategoryListResponseUsecase getCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {
      }

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment fragment) {
        CategoryListFragment_MembersInjector.injectMPresenter(fragment, categoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        return fragment;
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter presenter) {
        // As in the profile settings presenter, FirebaseMessaging is handed over lazily. Building
        // a CategoryPresenter never touches the messaging provider. Only the first get() on the
        // Lazy does.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(presenter,
            DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return presenter;
      }
    }

    private final class CategoryListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(CategoryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CategoryListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This subcomponent covers one TagListFragment. It reuses the vitrine presenter and the
     * vitrine member injectors.
     */
    private final class TagListFragmentSubcomponentImpl implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * VitrinePresenter has a no-argument constructor. Its use case arrives afterwards through
       * member injection, so the use case is not yet available while the constructor runs. A new
       * presenter, and a new use case, is built on every injection.
       */
      private VitrinePresenter vitrinePresenter() {
        VitrinePresenter presenter = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(presenter);
        return presenter;
      }

      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {
      }

      // TagListFragment is injected through the VitrineFragment members injector.
      private TagListFragment injectTagListFragment(TagListFragment fragment) {
        // This compiles only because TagListFragment is assignable to the parameter type these
        // VitrineFragment injectors take. A tag list screen therefore receives exactly the
        // presenter, navigator and analytics fields a VitrineFragment would.
        VitrineFragment_MembersInjector.injectMPresenter(fragment, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(fragment,
            DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(fragment, DaggerAppComponent.this.analyticsProvider.get());
        return fragment;
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }

      /**
       * Each call to getVitrineListUsecase() creates a new use case, so every presenter gets its
       * own.
       */
      private VitrinePresenter injectVitrinePresenter(VitrinePresenter presenter) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(presenter, getVitrineListUsecase());
        return presenter;
      }
    }

    private final class TagListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(TagListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TagListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MainFragmentSubcomponentImpl implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragment injectMainFragment(MainFragment fragment) {
        // MainPresenter has no dependencies and is constructed directly. Every MainFragment
        // injection gets a separate instance.
        MainFragment_MembersInjector.injectMPresenter(fragment, new MainPresenter());
        // The tracker comes from the outer component's provider. Whether it is shared across
        // fragments depends on that provider.
        MainFragment_MembersInjector.injectTracker(fragment, DaggerAppComponent.this.trackerProvider.get());
        return fragment;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      private MainFragmentSubcomponentImpl(MainFragment fragment) {
      }
    }

    private final class MainFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Builds a CrewBioActivity subcomponent. A null activity is rejected before construction.
   */
  private final class CrewBioActivitySubcomponentFactory
      implements ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent create(CrewBioActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CrewBioActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This is the dependency graph for one video details activity. It holds a factory provider for
   * each fragment type that can be injected inside it.
   */
  private final class VideoDetailsActivitySubcomponentImpl
      implements ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent {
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

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory> crewBioFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory> commentsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory> paymentListFragmentSubcomponentFactoryProvider;

    // Injector for androidx fragments.
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentDispatchingInjector() {
      // The first argument maps each fragment class to the factory that builds its subcomponent.
      // The second, empty map means there are no entries keyed by class name, so lookup is by
      // class alone.
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
    }

    // Injector for framework (android.app) fragments.
    private DispatchingAndroidInjector<Fragment> frameworkFragmentDispatchingInjector() {
      // This uses the same class-keyed map as the androidx injector above, so both fragment kinds
      // are resolved against one set of factories.
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
    }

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
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentDispatchingInjector());
      // Framework fragments go through a separate injector from support fragments.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentDispatchingInjector());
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
      private CrewBioFragmentSubcomponentImpl(CrewBioFragment crewBioFragmentParam) {

      }

      /**
       * Wired the same way as in the vitrine subcomponent, except that the list use case comes
       * from this subcomponent's createGetVitrineListUsecase.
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
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createGetVitrineListUsecase());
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
        // The crew-bio presenter comes from this subcomponent's createCrewBioPresenter, like the
        // use cases it is injected with.
        CrewBioFragment_MembersInjector.injectCrewBioPresenter(instance, createCrewBioPresenter());
        return instance;
      }

      private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createGetVitrineListUsecase());
        CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(instance, createGetCrewBioUsecase());
        return instance;
      }
    }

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

      @Override
      public void inject(ProfileSettingsFragment profileSettingsFragment) {
        injectFragment(profileSettingsFragment);
      }

      /**
       * The presenter is fully built, including its own member injection, before it is
       * handed to the fragment. The fragment therefore never receives a presenter whose
       * fields are still unset.
       */
      private ProfileSettingsFragment injectFragment(ProfileSettingsFragment instance) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(instance, createPresenter());
        return instance;
      }

      /**
       * Constructor arguments are evaluated left to right, and only then is injectPresenter
       * run. The fields that injectPresenter sets are still null while the
       * ProfileSettingsPresenter constructor runs, so that constructor must not use them.
       */
      private ProfileSettingsPresenter createPresenter() {
        ProfileSettingsPresenter instance = ProfileSettingsPresenter_Factory.newInstance(getGetChangePasswordUsecase(), getGetEditProfileUsecase(), getGetUserSignOut(), getGetLoginUsecase());
        injectPresenter(instance);
        return instance;
      }

      /**
       * The fragment argument is not stored. Each inject call builds its dependency graph
       * from scratch, so a new presenter is made per call and never shared between fragment
       * instances.
       */
      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment profileSettingsFragment) {
      }

      private ProfileSettingsPresenter injectPresenter(ProfileSettingsPresenter instance) {
        // The database is fetched eagerly, at injection time, even if the presenter never
        // uses it.
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(instance, DaggerAppComponent.this.appDatabaseProvider.get());
        // FirebaseMessaging is wrapped in a Lazy. It is not requested from the provider
        // until the presenter first calls get(), and from then on that Lazy returns the
        // same instance. Each presenter gets its own Lazy, so two presenters each trigger
        // their own first lookup.
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return instance;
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

    private final class ProfileSettingsFragmentSubcomponentFactory implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment profileSettingsFragment) {
        // A null fragment is rejected here with a NullPointerException, at factory time,
        // rather than later when inject dereferences it.
        Preconditions.checkNotNull(profileSettingsFragment);
        return new ProfileSettingsFragmentSubcomponentImpl(profileSettingsFragment);
      }
    }

    private final class ProfileFragmentSubcomponentFactory implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(ProfileFragment profileFragment) {
        Preconditions.checkNotNull(profileFragment);
        return new ProfileFragmentSubcomponentImpl(profileFragment);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      @Override
      public void inject(ProfileFragment profileFragment) {
        injectFragment(profileFragment);
      }

      /**
       * The presenter field is set before analytics. Both values are created fresh or
       * fetched on every inject call.
       */
      private ProfileFragment injectFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      private ProfileFragmentSubcomponentImpl(ProfileFragment profileFragment) {
      }

      /**
       * The two use cases each call repositoryProvider.get() separately. Whether they end up
       * sharing one Repository depends on how that provider is bound, not on anything here.
       */
      private ProfileAccountPresenter createPresenter() {
        ProfileAccountPresenter profileAccountPresenter = new ProfileAccountPresenter(createItemsListUsecase(), createAccountUsecase());
        return profileAccountPresenter;
      }

      private GetProfileItemsListUsecase createItemsListUsecase() {
        GetProfileItemsListUsecase getProfileItemsListUsecase = new GetProfileItemsListUsecase(DaggerAppComponent.this.repositoryProvider.get());
        return getProfileItemsListUsecase;
      }

      private GetProfileAccountResponse createAccountUsecase() {
        GetProfileAccountResponse getProfileAccountResponse = new GetProfileAccountResponse(DaggerAppComponent.this.repositoryProvider.get());
        return getProfileAccountResponse;
      }
    }

    private final class NewDownloadFragmentSubcomponentFactory implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent create(NewDownloadFragment newDownloadFragment) {
        Preconditions.checkNotNull(newDownloadFragment);
        return new NewDownloadFragmentSubcomponentImpl(newDownloadFragment);
      }
    }

    private final class NewDownloadFragmentSubcomponentImpl implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent {
      @Override
      public void inject(NewDownloadFragment newDownloadFragment) {
        injectFragment(newDownloadFragment);
      }

      private NewDownloadFragment injectFragment(NewDownloadFragment instance) {
        NewDownloadFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        NewDownloadFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        NewDownloadFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      private NewDownloadFragmentSubcomponentImpl(NewDownloadFragment newDownloadFragment) {
      }

      /**
       * PlayOfflineMovieUsecase is built with no arguments and takes nothing from the graph.
       * The other three use cases each get their own repositoryProvider.get() result.
       */
      private DownloadFilePresenter createPresenter() {
        DownloadFilePresenter downloadFilePresenter = new DownloadFilePresenter(createAllDownloadsUsecase(), createGetMovieUsecase(), createVideoOffactUsecase(), new PlayOfflineMovieUsecase());
        return downloadFilePresenter;
      }

      private GetAllDownloadsUsecase createAllDownloadsUsecase() {
        GetAllDownloadsUsecase getAllDownloadsUsecase = new GetAllDownloadsUsecase(DaggerAppComponent.this.repositoryProvider.get());
        return getAllDownloadsUsecase;
      }

      private GetVideoOffactUsecase createVideoOffactUsecase() {
        GetVideoOffactUsecase getVideoOffactUsecase = new GetVideoOffactUsecase(DaggerAppComponent.this.repositoryProvider.get());
        return getVideoOffactUsecase;
      }

      private NewGetMovieUsecase createGetMovieUsecase() {
        NewGetMovieUsecase newGetMovieUsecase = new NewGetMovieUsecase(DaggerAppComponent.this.repositoryProvider.get());
        return newGetMovieUsecase;
      }
    }

    private final class CategoryListFragmentSubcomponentFactory implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(CategoryListFragment categoryListFragment) {
        Preconditions.checkNotNull(categoryListFragment);
        return new CategoryListFragmentSubcomponentImpl(categoryListFragment);
      }
    }

    private final class CategoryListFragmentSubcomponentImpl implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      @Override
      public void inject(CategoryListFragment categoryListFragment) {
        injectFragment(categoryListFragment);
      }

      private CategoryListFragment injectFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      /**
       * Unlike ProfileFragment's presenter, this one goes through member injection after
       * construction. Its Lazy FirebaseMessaging field is therefore not available inside the
       * CategoryPresenter constructor.
       */
      private CategoryPresenter createPresenter() {
        CategoryPresenter instance = CategoryPresenter_Factory.newInstance(createCategoryListUsecase());
        injectPresenter(instance);
        return instance;
      }

      private GetCategoryListResponseUsecase createCategoryListUsecase() {
        GetCategoryListResponseUsecase getCategoryListResponseUsecase = new GetCategoryListResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
        return getCategoryListResponseUsecase;
      }

      private CategoryListFragmentSubcomponentImpl(CategoryListFragment categoryListFragment) {
      }

      private CategoryPresenter injectPresenter(CategoryPresenter instance) {
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return instance;
      }
    }

    private final class TagListFragmentSubcomponentFactory implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(TagListFragment tagListFragment) {
        Preconditions.checkNotNull(tagListFragment);
        return new TagListFragmentSubcomponentImpl(tagListFragment);
      }
    }

    private final class TagListFragmentSubcomponentImpl implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      @Override
      public void inject(TagListFragment tagListFragment) {
        injectFragment(tagListFragment);
      }

      /**
       * TagListFragment is injected through VitrineFragment_MembersInjector. Only the fields
       * that injector sets (presenter, navigator, analytics) are filled. A field declared
       * solely for TagListFragment would be left untouched by this call.
       */
      private TagListFragment injectFragment(TagListFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      private TagListFragmentSubcomponentImpl(TagListFragment tagListFragment) {
      }

      /**
       * VitrinePresenter is created with no constructor arguments. Its use case arrives only
       * through injectPresenter, so the use case is null for the whole constructor and is
       * set before the presenter reaches the fragment.
       */
      private VitrinePresenter createPresenter() {
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectPresenter(instance);
        return instance;
      }

      /**
       * Called only from injectPresenter, so a new GetVitrineListUsecase is made for every
       * presenter.
       */
      private GetVitrineListUsecase createVitrineListUsecase() {
        GetVitrineListUsecase getVitrineListUsecase = new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
        return getVitrineListUsecase;
      }

      private VitrinePresenter injectPresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createVitrineListUsecase());
        return instance;
      }
    }

    private final class MainFragmentSubcomponentFactory implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment mainFragment) {
        Preconditions.checkNotNull(mainFragment);
        return new MainFragmentSubcomponentImpl(mainFragment);
      }
    }

    private final class MainFragmentSubcomponentImpl implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      @Override
      public void inject(MainFragment mainFragment) {
        injectFragment(mainFragment);
      }

      private MainFragmentSubcomponentImpl(MainFragment mainFragment) {
      }

      private MainFragment injectFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        // The Tracker is fetched from trackerProvider on each inject call.
        MainFragment_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider.get());
        return instance;
      }
    }
  }

  private final class VideoDetailsActivitySubcomponentFactory implements ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent create(VideoDetailsActivity videoDetailsActivity) {
      // Same null rule as the fragment factories: a null activity fails here, before the
      // subcomponent exists.
      Preconditions.checkNotNull(videoDetailsActivity);
      return new VideoDetailsActivitySubcomponentImpl(videoDetailsActivity);
    }
  }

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
    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentFactory;
    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory> crewBioFragmentFactory;
    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory> commentsListFragmentFactory;
    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory> paymentListFragmentFactory;

    /**
     * Each call builds a new DispatchingAndroidInjector. The string-keyed map is always empty,
     * so a fragment is matched only by its class key. A fragment class absent from
     * mapOfInjectorFactories cannot be injected through this injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> createSupportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfInjectorFactories(), Collections.emptyMap());
    }

    /**
     * Built from the same class-keyed map as the support-fragment injector. The string-keyed
     * map is also empty here, and a new injector is created on each call.
     */
    private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfInjectorFactories(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfInjectorFactories() {
      // Builds the class-to-factory lookup that the fragment injectors read. It covers two scopes:
      // the 13 app-level service and activity factories, taken from the enclosing component, and
      // the 16 fragment factories this activity owns, for 29 entries. That count matches the size
      // hint passed to newMapBuilder. Adding a binding here without raising the hint only costs a
      // resize, but every class used as a key must appear once. A new map is built on each call.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29).put(DownloadService.class, (Provider) DaggerAppComponent.this.downloadServiceSubcomponentFactoryProvider).put(InstallReferrerService.class, (Provider) DaggerAppComponent.this.installReferrerServiceSubcomponentFactoryProvider).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppComponent.this.profileActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(BrowseActivity.class, (Provider) DaggerAppComponent.this.browseActivitySubcomponentFactoryProvider).put(VideoDetailsActivity.class, (Provider) DaggerAppComponent.this.videoDetailsActivitySubcomponentFactoryProvider).put(CrewBioActivity.class, (Provider) DaggerAppComponent.this.crewBioActivitySubcomponentFactoryProvider).put(com.norbevex.filimo.features.auth.LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(com.norbevex.filimo.features.QrScannerActivity.class, (Provider) DaggerAppComponent.this.qrScannerActivitySubcomponentFactoryProvider).put(PurchaseActivity.class, (Provider) DaggerAppComponent.this.purchaseActivitySubcomponentFactoryProvider).put(AlbumViewActivity.class, (Provider) DaggerAppComponent.this.albumViewActivitySubcomponentFactoryProvider).put(NewPlayerActivity.class, (Provider) DaggerAppComponent.this.newPlayerActivitySubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(TagListFragment.class, (Provider) tagListFragmentSubcomponentFactoryProvider).put(CategoryListFragment.class, (Provider) categoryListFragmentSubcomponentFactoryProvider).put(NewDownloadFragment.class, (Provider) newDownloadFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(ProfileSettingsFragment.class, (Provider) profileSettingsFragmentSubcomponentFactoryProvider).put(VitrineFragment.class, (Provider) vitrineFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(AlbumItemFragment.class, (Provider) albumItemFragmentSubcomponentFactoryProvider).put(SeasonsListFragment.class, (Provider) seasonsListFragmentSubcomponentFactoryProvider).put(MovieGalleryFragment.class, (Provider) movieGalleryFragmentSubcomponentFactoryProvider).put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentFactory).put(AboutFragment.class, (Provider) aboutFragmentFactory).put(CrewBioFragment.class, (Provider) crewBioFragmentFactory).put(CommentsListFragment.class, (Provider) commentsListFragmentFactory).put(PaymentListFragment.class, (Provider) paymentListFragmentFactory).build();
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
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }

      /**
       * The presenter gets its VitrinePresenter field before its own, which is the same
       * superclass-first order used for the fragment below. This call only compiles because
       * CrewBioPresenter is a VitrinePresenter.
       */
      private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(instance, getCrewBioUsecase());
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
        CrewBioFragment_MembersInjector.injectCrewBioPresenter(instance, crewBioPresenter());
        return instance;
      }
    }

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

      /**
       * Builds a new presenter on every call. Nothing here caches it, so each inject() of a
       * settings fragment gets its own presenter and use cases.
       */
      private ProfileSettingsPresenter getProfileSettingsPresenter() {
        ProfileSettingsPresenter presenter = ProfileSettingsPresenter_Factory.newInstance(
            createGetChangePasswordUsecase(),
            createGetEditProfileUsecase(),
            createGetUserSignOut(),
            createGetLoginUsecase());
        // Field injection runs after construction and before the presenter is returned, so
        // the fragment never receives a presenter whose database or messaging fields are
        // still unset. Keep this step ahead of the return.
        injectProfileSettingsPresenter(presenter);
        return presenter;
      }

      /**
       * The fragment argument is accepted but not stored; the subcomponent only uses it as
       * the target of inject().
       */
      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {}

      private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment fragment) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(fragment, getProfileSettingsPresenter());
        return fragment;
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }

      private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter presenter) {
        // The database is fetched eagerly here, unlike FirebaseMessaging just below, so
        // appDatabaseProvider must be able to supply a value by the time the settings
        // fragment is injected.
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(presenter,
            DaggerAppComponent.this.appDatabaseProvider.get());
        // FirebaseMessaging is handed over as a Lazy from DoubleCheck.lazy, so no instance
        // is requested at injection time. The first get() on that Lazy asks the provider,
        // and later calls on the same Lazy return the cached result. Each presenter gets
        // its own Lazy.
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(presenter,
            DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return presenter;
      }
    }

    /**
     * One factory per fragment type; each create() call yields a separate, stateless
     * subcomponent.
     */
    private final class ProfileSettingsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment fragment) {
        // Rejects a null fragment with a NullPointerException here, even though the
        // instance is not kept. This surfaces the error at creation rather than later
        // during inject().
        Preconditions.checkNotNull(fragment);
        return new ProfileSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The profile graph wires two use cases into a presenter. Both use cases read from
     * repositoryProvider, and each is built anew per injection.
     */
    private final class ProfileFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private GetProfileAccountResponse getProfileAccountResponse() {
        return new GetProfileAccountResponse(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetProfileItemsListUsecase getProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private ProfileAccountPresenter getProfileAccountPresenter() {
        // The presenter is built with a plain constructor and gets no field injection
        // afterwards. Any new injected field on ProfileAccountPresenter would have to be
        // wired here too.
        return new ProfileAccountPresenter(getProfileItemsListUsecase(), getProfileAccountResponse());
      }

      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

      /**
       * The presenter is set before analytics. Both are plain field assignments, so the
       * order only matters if the injector methods gain side effects.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment fragment) {
        ProfileFragment_MembersInjector.injectMPresenter(fragment, getProfileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(fragment, DaggerAppComponent.this.analyticsProvider.get());
        return fragment;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NewDownloadFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent {
      /**
       * Three use cases come from the repository. PlayOfflineMovieUsecase is built with its
       * no-argument constructor, so it never receives the repository or any other dependency
       * from this component.
       */
      private DownloadFilePresenter getDownloadFilePresenter() {
        return new DownloadFilePresenter(getAllDownloadsUsecase(), getNewGetMovieUsecase(), getVideoOffactUsecase(),
            new PlayOfflineMovieUsecase());
      }

      private GetAllDownloadsUsecase getAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetVideoOffactUsecase getVideoOffactUsecase() {
        return new GetVideoOffactUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private NewGetMovieUsecase getNewGetMovieUsecase() {
        return new NewGetMovieUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private NewDownloadFragmentSubcomponentImpl(NewDownloadFragment fragment) {}

      /**
       * Three fields are set on the download fragment. The presenter is created fresh, while
       * the navigator and analytics come from the shared root providers.
       */
      private NewDownloadFragment injectNewDownloadFragment(NewDownloadFragment fragment) {
        NewDownloadFragment_MembersInjector.injectMPresenter(fragment, getDownloadFilePresenter());
        NewDownloadFragment_MembersInjector.injectActivityNavigator(fragment,
            DaggerAppComponent.this.activityNavigatorProvider.get());
        NewDownloadFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        return fragment;
      }

      @Override
      public void inject(NewDownloadFragment fragment) {
        injectNewDownloadFragment(fragment);
      }
    }

    private final class NewDownloadFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent create(NewDownloadFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewDownloadFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CategoryListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      /**
       * The presenter is constructed with its use case, then field-injected before anyone
       * sees it, the same two-phase pattern as the settings presenter.
       */
      private CategoryPresenter getCategoryPresenter() {
        CategoryPresenter presenter = CategoryPresenter_Factory.newInstance(getCategoryListResponseUsecase());
        injectCategoryPresenter(presenter);
        return presenter;
      }

      private GetCategoryListResponseUsecase getCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {}

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment fragment) {
        CategoryListFragment_MembersInjector.injectMPresenter(fragment, getCategoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        return fragment;
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }

      /**
       * Only FirebaseMessaging is field-injected, and lazily, so creating a category
       * presenter never forces FirebaseMessaging to be requested.
       */
      private CategoryPresenter injectCategoryPresenter(CategoryPresenter presenter) {
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(presenter,
            DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return presenter;
      }
    }

    private final class CategoryListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(CategoryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CategoryListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * TagListFragment is filled through the VitrineFragment members injector and a
     * VitrinePresenter. It receives the same presenter, navigator and analytics fields a
     * vitrine fragment would.
     */
    private final class TagListFragmentSubcomponentImpl implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private VitrinePresenter getVitrinePresenter() {
        // The presenter is constructed with no arguments, and its use case is set only by
        // injectVitrinePresenter. Until that call, the use case field is unset, so the
        // call must stay before the return.
        VitrinePresenter presenter = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(presenter);
        return presenter;
      }

      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {}

      private TagListFragment injectTagListFragment(TagListFragment fragment) {
        VitrineFragment_MembersInjector.injectMPresenter(fragment, getVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(fragment,
            DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(fragment, DaggerAppComponent.this.analyticsProvider.get());
        return fragment;
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }

      /**
       * A fresh GetVitrineListUsecase is built for each presenter, so two tag lists do not
       * share one use case instance.
       */
      private VitrinePresenter injectVitrinePresenter(VitrinePresenter presenter) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(presenter, getVitrineListUsecase());
        return presenter;
      }
    }

    private final class TagListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(TagListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TagListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The main fragment takes a new MainPresenter with no dependencies, plus the shared
     * Tracker from the root component.
     */
    private final class MainFragmentSubcomponentImpl implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragment injectMainFragment(MainFragment fragment) {
        MainFragment_MembersInjector.injectMPresenter(fragment, new MainPresenter());
        MainFragment_MembersInjector.injectTracker(fragment, DaggerAppComponent.this.trackerProvider.get());
        return fragment;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      private MainFragmentSubcomponentImpl(MainFragment fragment) {}
    }

    private final class MainFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Entry point for BrowseActivity. A null activity fails immediately in checkNotNull before any
   * subcomponent is built.
   */
  private final class BrowseActivitySubcomponentFactory implements ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent create(BrowseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BrowseActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Graph for SplashActivity. It injects the fragment injectors that the activity base class
   * expects, plus its own presenter.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent {
    /**
     * A new dispatching injector is built on each call from the root's factory map, with an
     * empty map for string-keyed factories. Fragments attached to the splash activity
     * therefore resolve only through factories keyed by class.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.injectorFactories(), Collections.emptyMap());
    }

    private GetIntroListUsecase getIntroListUsecase() {
      return new GetIntroListUsecase(DaggerAppComponent.this.repositoryProvider.get());
    }

    private SplashPresenter getSplashPresenter() {
      SplashPresenter presenter = SplashPresenter_Factory.newInstance(getIntroListUsecase());
      injectSplashPresenter(presenter);
      return presenter;
    }

    private SplashActivitySubcomponentImpl(SplashActivity activity) {}

    /**
     * The base-class injectors are set before the presenter. Both the support and framework
     * fragment injectors must be present for the activity base class to inject any child
     * fragment.
     */
    private SplashActivity injectSplashActivity(SplashActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
          DaggerAppComponent.this.fragmentInjector());
      // Presenter construction, including its lazy FirebaseMessaging, happens inside this
      // call, so each SplashActivity instance gets its own presenter.
      SplashActivity_MembersInjector.injectPresenter(activity, getSplashPresenter());
      return activity;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * FirebaseMessaging stays deferred until the splash presenter first calls get() on the
     * Lazy.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter presenter) {
      SplashPresenter_MembersInjector.injectFirebaseMessaging(presenter,
          DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
      return presenter;
    }
  }

  /**
   * Same contract as the other factories: a non-null activity is required, and each call returns
   * a new subcomponent.
   */
  private final class SplashActivitySubcomponentFactory
      implements ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Activity-scoped subcomponent for ProfileActivity. It owns the sixteen fragment factory
   * providers and merges them with the outer component's service and activity bindings into one
   * dispatch map for the activity.
   */
  private final class ProfileActivitySubcomponentImpl implements ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent {
    /**
     * Fragment factory providers owned by this activity subcomponent. Fragments created under this
     * activity resolve their subcomponents through these.
     */
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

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
        profileFragmentSubcomponentFactoryProvider;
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

    /**
     * Each factory builds a new subcomponent per fragment instance, so nothing built for one
     * fragment is reused by another.
     */
    private final class VitrineFragmentSubcomponentFactory implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(
          VitrineFragment instance) {
        // Rejects a null fragment here with a NullPointerException, so the failure shows at
        // creation instead of later inside inject.
        Preconditions.checkNotNull(instance);
        return new VitrineFragmentSubcomponentImpl(instance);
      }
    }

    private final class WebViewFragmentSubcomponentFactory implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(
          WebViewFragment instance) {
        Preconditions.checkNotNull(instance);
        return new WebViewFragmentSubcomponentImpl(instance);
      }
    }

    private final class AlbumItemFragmentSubcomponentFactory implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent create(
          AlbumItemFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AlbumItemFragmentSubcomponentImpl(instance);
      }
    }

    private final class SeasonsListFragmentSubcomponentFactory implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent create(
          SeasonsListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SeasonsListFragmentSubcomponentImpl(instance);
      }
    }

    private final class MovieGalleryFragmentSubcomponentFactory implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent create(
          MovieGalleryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MovieGalleryFragmentSubcomponentImpl(instance);
      }
    }

    private final class VideoDetailsFragmentSubcomponentFactory implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent create(
          VideoDetailsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new VideoDetailsFragmentSubcomponentImpl(instance);
      }
    }

    private final class AboutFragmentSubcomponentFactory implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent create(
          AboutFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AboutFragmentSubcomponentImpl(instance);
      }
    }

    private final class CrewBioFragmentSubcomponentFactory implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent create(
          CrewBioFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CrewBioFragmentSubcomponentImpl(instance);
      }
    }

    private final class VitrineFragmentSubcomponentImpl implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      /**
       * The instance is required by the factory contract but never stored. The subcomponent keeps
       * no reference to the fragment and injects whatever is passed to inject().
       */
      private VitrineFragmentSubcomponentImpl(VitrineFragment vitrineFragment) {
      }

      /**
       * A new use case on every call. Only the repository comes from a shared provider, and
       * whether that repository is a single instance depends on how the provider is scoped.
       */
      private GetVitrineListUsecase newGetVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, newGetVitrineListUsecase());
        return instance;
      }

      private VitrinePresenter newVitrinePresenter() {
        // The presenter is created without arguments and its use case is set by field injection
        // afterwards. It must not use the use case in its constructor, because it is still unset
        // there.
        return injectVitrinePresenter(VitrinePresenter_Factory.newInstance());
      }

      /**
       * Unscoped: every inject call builds a new presenter, while the navigator and analytics come
       * from the root providers.
       */
      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, newVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(VitrineFragment vitrineFragment) {
        // The return value of the helper is dropped; injection works by mutating the passed
        // fragment.
        injectVitrineFragment(vitrineFragment);
      }
    }

    private final class WebViewFragmentSubcomponentImpl implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragment webViewFragment) {
      }

      /**
       * Only analytics is set; no presenter is built for this fragment.
       */
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        WebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(WebViewFragment webViewFragment) {
        injectWebViewFragment(webViewFragment);
      }
    }

    private final class AlbumItemFragmentSubcomponentImpl implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent {
      private AlbumItemFragmentSubcomponentImpl(AlbumItemFragment albumItemFragment) {
      }

      private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment instance) {
        AlbumItemFragment_MembersInjector.injectMActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(AlbumItemFragment albumItemFragment) {
        injectAlbumItemFragment(albumItemFragment);
      }
    }

    private final class SeasonsListFragmentSubcomponentImpl implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent {
      private SeasonsListFragmentSubcomponentImpl(SeasonsListFragment seasonsListFragment) {
      }

      private GetOtherEpisodesUsecase getOtherEpisodesUsecase() {
        return new GetOtherEpisodesUsecase(repositoryProvider.get());
      }

      /**
       * The series presenter and its use case are rebuilt on every inject, so a re-injected
       * fragment does not keep its previous presenter.
       */
      private SeasonsListFragment injectSeasonsListFragment(SeasonsListFragment instance) {
        SeasonsListFragment_MembersInjector.injectMPresenter(instance, seriesPresenter());
        return instance;
      }

      /**
       * Constructor injection: the use case is available inside the SeriesPresenter constructor,
       * unlike the field-injected presenters.
       */
      private SeriesPresenter seriesPresenter() {
        return new SeriesPresenter(getOtherEpisodesUsecase());
      }

      @Override
      public void inject(SeasonsListFragment seasonsListFragment) {
        injectSeasonsListFragment(seasonsListFragment);
      }
    }

    private final class MovieGalleryFragmentSubcomponentImpl implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent {
      private MovieGalleryFragmentSubcomponentImpl(MovieGalleryFragment movieGalleryFragment) {
      }

      private MovieGalleryFragment injectMovieGalleryFragment(MovieGalleryFragment instance) {
        MovieGalleryFragment_MembersInjector.injectMActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(MovieGalleryFragment movieGalleryFragment) {
        injectMovieGalleryFragment(movieGalleryFragment);
      }
    }

    private final class VideoDetailsFragmentSubcomponentImpl implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent {
      private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment videoDetailsFragment) {
      }

      private GetMovieRateUsecase newGetMovieRateUsecase() {
        return new GetMovieRateUsecase(repositoryProvider.get());
      }

      private GetToggleWishlistUsecase newGetToggleWishlistUsecase() {
        return new GetToggleWishlistUsecase(repositoryProvider.get());
      }

      private GetSendWatchStatusUsecase newGetSendWatchStatusUsecase() {
        return new GetSendWatchStatusUsecase(repositoryProvider.get());
      }

      private GetCastWatchActionUsecase newGetCastWatchActionUsecase() {
        return new GetCastWatchActionUsecase(repositoryProvider.get());
      }

      private GetSendCommentUsecase newGetSendCommentUsecase() {
        return new GetSendCommentUsecase(repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase newGetToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(repositoryProvider.get());
      }

      private GetOfflineMovieUsecase newGetOfflineMovieUsecase() {
        return new GetOfflineMovieUsecase(repositoryProvider.get());
      }

      private NewGetMovieUsecase newGetMovieUsecase() {
        return new NewGetMovieUsecase(repositoryProvider.get());
      }

      private GetMovieCommentsUsecase newGetMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }

      private ZipMovieDetailUsecase newZipMovieDetailUsecase() {
        return new ZipMovieDetailUsecase(repositoryProvider.get());
      }

      private VideoDetailsPresenter injectVideoDetailsPresenter(VideoDetailsPresenter instance) {
        // Wrapped in a Lazy so FirebaseMessaging is not fetched while the presenter is built. It
        // is fetched on the presenter's first Lazy.get(), and later calls return that same
        // instance. Each presenter gets its own Lazy, so the caching is per presenter, not shared.
        VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      private VideoDetailsPresenter newVideoDetailsPresenter() {
        // Arguments are passed by position. Their order must match the parameter order of
        // VideoDetailsPresenter_Factory.newInstance, or two use cases of different types will not
        // compile, and a reorder of same-typed ones would go unnoticed. Every inject builds ten
        // fresh use cases for one presenter.
        return injectVideoDetailsPresenter(VideoDetailsPresenter_Factory.newInstance(newGetMovieRateUsecase(), newGetToggleWishlistUsecase(), newGetSendWatchStatusUsecase(), newGetCastWatchActionUsecase(), newGetSendCommentUsecase(), newGetToggleCommentLikeUsecase(), newGetOfflineMovieUsecase(), newGetMovieUsecase(), newGetMovieCommentsUsecase(), newZipMovieDetailUsecase()));
      }

      private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
        VideoDetailsFragment_MembersInjector.injectVideoDetailsPresenter(instance, newVideoDetailsPresenter());
        VideoDetailsFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VideoDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(VideoDetailsFragment videoDetailsFragment) {
        injectVideoDetailsFragment(videoDetailsFragment);
      }
    }

    private final class AboutFragmentSubcomponentImpl implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment aboutFragment) {
      }

      private GetAboutResponseUsecase newGetAboutResponseUsecase() {
        return new GetAboutResponseUsecase(repositoryProvider.get());
      }

      /**
       * Constructor injection, as with SeriesPresenter; a new presenter and use case on each
       * inject.
       */
      private AboutPresenter newAboutPresenter() {
        return new AboutPresenter(newGetAboutResponseUsecase());
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        AboutFragment_MembersInjector.injectPresenter(instance, newAboutPresenter());
        // Uses a Tracker instead of the Analytics binding the other fragments receive.
        AboutFragment_MembersInjector.injectDefaultTracker(instance, trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(AboutFragment aboutFragment) {
        injectAboutFragment(aboutFragment);
      }
    }

    private final class CrewBioFragmentSubcomponentImpl implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
      private CrewBioFragmentSubcomponentImpl(CrewBioFragment crewBioFragment) {
      }

      /**
       * Duplicates the vitrine helpers of VitrineFragmentSubcomponentImpl, because each
       * subcomponent builds its own graph. A change to how the vitrine presenter is assembled must
       * be made in both places.
       */
      private GetVitrineListUsecase newGetVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, newGetVitrineListUsecase());
        return instance;
      }

      private VitrinePresenter newVitrinePresenter() {
        return injectVitrinePresenter(VitrinePresenter_Factory.newInstance());
      }

      /**
       * Unlike the other use cases, this one takes MovieDetailRepository rather than Repository.
       */
      private GetCrewBioUsecase newGetCrewBioUsecase() {
        return new GetCrewBioUsecase(movieDetailRepositoryProvider.get());
      }

      private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter instance) {
        // This call compiles only because CrewBioPresenter is assignable to VitrinePresenter. It
        // fills the inherited field first and then the CrewBioPresenter-specific one. Dropping it
        // leaves the inherited vitrine list use case unset even though the crew bio use case is
        // set.
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, newGetVitrineListUsecase());
        CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(instance, newGetCrewBioUsecase());
        return instance;
      }

      private CrewBioPresenter newCrewBioPresenter() {
        // Created without arguments; both of its use cases arrive by field injection in
        // injectCrewBioPresenter, so neither is usable in its constructor.
        return injectCrewBioPresenter(CrewBioPresenter_Factory.newInstance());
      }

      private CrewBioFragment injectCrewBioFragment(CrewBioFragment instance) {
        // CrewBioFragment is assignable to VitrineFragment, so the inherited members are filled
        // first with the same three values a VitrineFragment gets. The fragment ends up holding
        // two separate presenters: a plain VitrinePresenter here and a CrewBioPresenter below.
        VitrineFragment_MembersInjector.injectMPresenter(instance, newVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // This presenter builds its own GetVitrineListUsecase, separate from the one the
        // VitrinePresenter above holds. Both rest on the same repository provider, but they share
        // no use case object.
        CrewBioFragment_MembersInjector.injectCrewBioPresenter(instance, newCrewBioPresenter());
        return instance;
      }

      @Override
      public void inject(CrewBioFragment crewBioFragment) {
        injectCrewBioFragment(crewBioFragment);
      }
    }

    /**
     * Injects a ProfileSettingsFragment. A new presenter and new use cases are built on every
     * inject call, so two fragments never share a presenter.
     */
    private final class ProfileSettingsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector
            .ProfileSettingsFragmentSubcomponent {
      /**
       * Each use case gets whatever repositoryProvider returns at the moment of the call; this
       * class adds no caching of its own.
       */
      private GetChangePasswordUsecase getChangePasswordUsecase() {
        return new GetChangePasswordUsecase(repositoryProvider.get());
      }

      private GetEditProfileUsecase getEditProfileUsecase() {
        return new GetEditProfileUsecase(repositoryProvider.get());
      }

      private GetLoginUsecase getLoginUsecase() {
        return new GetLoginUsecase(repositoryProvider.get());
      }

      private GetUserSignOut getUserSignOut() {
        return new GetUserSignOut(repositoryProvider.get());
      }

      /**
       * Construction first, then member injection. The presenter's constructor therefore runs
       * before mAppDatabase and firebaseMessaging are set, so it must not touch them. The argument
       * order here has to match the constructor's parameter order, not the order the getters are
       * declared in.
       */
      private ProfileSettingsPresenter createPresenter() {
        ProfileSettingsPresenter presenter =
            ProfileSettingsPresenter_Factory.newInstance(
                getChangePasswordUsecase(), getEditProfileUsecase(), getUserSignOut(), getLoginUsecase());
        injectProfileSettingsPresenter(presenter);
        return presenter;
      }

      /**
       * The fragment argument is not kept; the subcomponent only needs it to exist for the factory
       * contract.
       */
      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {}

      private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment fragment) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(fragment, createPresenter());
        return fragment;
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }

      /**
       * FirebaseMessaging is passed as a Lazy. Nothing is fetched from the provider until the
       * presenter first calls get(). Later calls on the same Lazy return that first result, so one
       * presenter sees one instance even if the provider itself is unscoped.
       */
      private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter presenter) {
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(presenter, appDatabaseProvider.get());
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(
            presenter, DoubleCheck.lazy(firebaseMessagingProvider));
        return presenter;
      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector
            .ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent
          create(ProfileSettingsFragment fragment) {
        // Rejects a null fragment with a NullPointerException here, before any subcomponent is
        // built. Nothing further down checks again.
        Preconditions.checkNotNull(fragment);
        return new ProfileSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects a ProfileFragment. The presenter takes its use cases through the constructor only,
     * so it needs no member-injection step after creation.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private GetProfileAccountResponse getProfileAccountResponse() {
        return new GetProfileAccountResponse(repositoryProvider.get());
      }

      private GetProfileItemsListUsecase getProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(repositoryProvider.get());
      }

      private ProfileAccountPresenter createPresenter() {
        return new ProfileAccountPresenter(getProfileItemsListUsecase(), getProfileAccountResponse());
      }

      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

      /**
       * The presenter is injected before analytics; both are plain field sets, so the order has no
       * effect on the result.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        // Null fragments fail here with a NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects a NewDownloadFragment. The presenter gets three repository-backed use cases plus a
     * PlayOfflineMovieUsecase that is built with no arguments at all.
     */
    private final class NewDownloadFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent {
      /**
       * The argument order must follow the DownloadFilePresenter constructor; each call builds
       * four new use case objects.
       */
      private DownloadFilePresenter createPresenter() {
        return new DownloadFilePresenter(
            getAllDownloadsUsecase(),
            newGetMovieUsecase(),
            getVideoOffactUsecase(),
            new PlayOfflineMovieUsecase());
      }

      private GetAllDownloadsUsecase getAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(repositoryProvider.get());
      }

      private GetVideoOffactUsecase getVideoOffactUsecase() {
        return new GetVideoOffactUsecase(repositoryProvider.get());
      }

      private NewGetMovieUsecase newGetMovieUsecase() {
        return new NewGetMovieUsecase(repositoryProvider.get());
      }

      private NewDownloadFragmentSubcomponentImpl(NewDownloadFragment fragment) {}

      /**
       * Each inject call builds a fresh presenter. The navigator and analytics are whatever their
       * providers hand back on this call.
       */
      private NewDownloadFragment injectNewDownloadFragment(NewDownloadFragment instance) {
        NewDownloadFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        NewDownloadFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        NewDownloadFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(NewDownloadFragment fragment) {
        injectNewDownloadFragment(fragment);
      }
    }

    private final class NewDownloadFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent
          create(NewDownloadFragment fragment) {
        // Null fragments fail here with a NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new NewDownloadFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects a CategoryListFragment. CategoryPresenter is built in two stages: construction with
     * the use case, then member injection of the Lazy FirebaseMessaging.
     */
    private final class CategoryListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector
            .CategoryListFragmentSubcomponent {
      /**
       * The Lazy field is not yet set while the presenter's constructor runs.
       */
      private CategoryPresenter createPresenter() {
        CategoryPresenter presenter = CategoryPresenter_Factory.newInstance(getCategoryListResponseUsecase());
        injectCategoryPresenter(presenter);
        return presenter;
      }

      private GetCategoryListResponseUsecase getCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(repositoryProvider.get());
      }

      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {}

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }

      /**
       * Wrapping the provider in a Lazy defers getting FirebaseMessaging until first use. It then
       * keeps that one result for this presenter.
       */
      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }
    }

    private final class CategoryListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector
            .CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent
          create(CategoryListFragment fragment) {
        // Null fragments fail here with a NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new CategoryListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects a TagListFragment through VitrineFragment's member injectors. TagListFragment is
     * therefore a VitrineFragment type, and only the members VitrineFragment declares are set
     * here.
     */
    private final class TagListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      /**
       * VitrinePresenter has a no-argument constructor. The use case is set afterwards by member
       * injection, so it is still null during construction.
       */
      private VitrinePresenter createPresenter() {
        return injectVitrinePresenter(VitrinePresenter_Factory.newInstance());
      }

      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {}

      /**
       * Uses the VitrineFragment injectors, because the fields are declared on that type. A member
       * declared only on TagListFragment would not be filled by these calls.
       */
      private TagListFragment injectTagListFragment(TagListFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }

      /**
       * Each presenter gets its own GetVitrineListUsecase instance.
       */
      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }
    }

    private final class TagListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(
          TagListFragment fragment) {
        // Null fragments fail here with a NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new TagListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects a MainFragment. MainPresenter is built with plain new and no injected members, so
     * each fragment gets its own presenter with nothing shared.
     */
    private final class MainFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragment injectMainFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        // Tracker comes from the root trackerProvider, so any sharing across fragments depends
        // only on that provider's scoping.
        MainFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      private MainFragmentSubcomponentImpl(MainFragment fragment) {}
    }

    private final class MainFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(
          MainFragment fragment) {
        // Null fragments fail here with a NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Builds one ProfileActivitySubcomponentImpl per create call. Each ProfileActivity therefore
   * gets separate fragment factories.
   */
  private final class ProfileActivitySubcomponentFactory
      implements ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent create(
        ProfileActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent state is
      // built.
      Preconditions.checkNotNull(activity);
      return new ProfileActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for a HomeActivity. It carries factory providers for every fragment type the
   * activity can host, including detail, album, comment and payment screens.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent {
    /**
     * Holds the per-fragment subcomponent factories for fragments hosted by the home activity.
     * What each provider returns is settled where it is assigned, not at this declaration.
     */
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>
        tagListFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>
        categoryListFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory>
        newDownloadFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>
        profileFactoryProvider;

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

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>
        videoDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>
        aboutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory>
        crewBioFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>
        commentsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory>
        paymentListFragmentSubcomponentFactoryProvider;

    /**
     * Builds a new dispatcher on each call. It is keyed only by fragment class, because the
     * string-keyed map is always empty, so a fragment type that is missing from
     * getMapOfClassOfAndProviderOfFactoryOf() cannot be injected through this dispatcher. The type is the framework
     * android.app.Fragment, not a support-library fragment.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new use case is created per call, backed by whatever repositoryProvider returns at that
     * moment.
     */
    private GetLastThreeHistoryItemsUsecase getLastThreeHistoryItemsUsecase() {
      return new GetLastThreeHistoryItemsUsecase(repositoryProvider.get());
    }

    private GetProfileAccountResponse getProfileAccountResponse() {
      return new GetProfileAccountResponse(repositoryProvider.get());
    }

    /**
     * The activity instance is used only to set up the fragment factory providers. initialize must
     * run here, because the map built during inject dereferences those fields and would otherwise
     * hold nulls.
     */
    private HomeActivitySubcomponentImpl(HomeActivity instance) {

      initialize(instance);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on every call, using the class-keyed factory map and
      // an empty string-keyed map. A fragment class missing from the class map cannot be injected
      // through it.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private GetSearchResultUsecase getSearchResultUsecase() {
      // A new use case is created on every call, but the repository comes from the shared
      // component-level provider.
      return new GetSearchResultUsecase(repositoryProvider.get());
    }

    private GetUpdateOrInsertHistoryItem getUpdateOrInsertHistoryItemUsecase() {
      // Same pattern: a fresh use case object wrapping the shared repository.
      return new GetUpdateOrInsertHistoryItem(repositoryProvider.get());
    }

    private HomePresenter createHomePresenter() {
      // The presenter is constructed with its use cases first, and its fields are filled in
      // afterwards. Each call yields a fresh presenter with fresh use cases, so nothing is shared
      // between two injections of HomeActivity.
      return injectHomePresenter(HomePresenter_Factory.newInstance(getSearchResultUsecase(), getLastThreeHistoryItemsUsecase(), getFilimoUpdateUsecase(), getUpdateOrInsertHistoryItemUsecase(), getProfileAccountResponse()));
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The expected size of 29 matches the puts below: 13 app-level entries (2 services and 11
      // activities) plus 16 fragment entries from this subcomponent. Change the number when a
      // binding is added or removed. The raw (Provider) casts are needed because Java generics are
      // invariant: a Provider of a specific subcomponent factory is not a
      // Provider<AndroidInjector.Factory<?>>.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(InstallReferrerService.class, (Provider) installReferrerServiceSubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(BrowseActivity.class, (Provider) browseActivitySubcomponentFactoryProvider).put(VideoDetailsActivity.class, (Provider) videoDetailsActivitySubcomponentFactoryProvider).put(CrewBioActivity.class, (Provider) crewBioActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(QrScannerActivity.class, (Provider) qrScannerActivitySubcomponentFactoryProvider).put(PurchaseActivity.class, (Provider) purchaseActivitySubcomponentFactoryProvider).put(AlbumViewActivity.class, (Provider) albumViewActivitySubcomponentFactoryProvider).put(NewPlayerActivity.class, (Provider) newPlayerActivitySubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentFactoryProvider).put(TagListFragment.class, (Provider) tagListFactoryProvider).put(CategoryListFragment.class, (Provider) categoryListFactoryProvider).put(NewDownloadFragment.class, (Provider) newDownloadFactoryProvider).put(ProfileFragment.class, (Provider) profileFactoryProvider).put(ProfileSettingsFragment.class, (Provider) profileSettingsFragmentSubcomponentFactoryProvider).put(VitrineFragment.class, (Provider) vitrineFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(AlbumItemFragment.class, (Provider) albumItemFragmentSubcomponentFactoryProvider).put(SeasonsListFragment.class, (Provider) seasonsListFragmentSubcomponentFactoryProvider).put(MovieGalleryFragment.class, (Provider) movieGalleryFragmentSubcomponentFactoryProvider).put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(CrewBioFragment.class, (Provider) crewBioFragmentSubcomponentFactoryProvider).put(CommentsListFragment.class, (Provider) commentsListFragmentSubcomponentFactoryProvider).put(PaymentListFragment.class, (Provider) paymentListFragmentSubcomponentFactoryProvider).build();
    }

    private HomePresenter injectHomePresenter(HomePresenter instance) {
      HomePresenter_MembersInjector.injectMAppDatabase(instance, appDatabaseProvider.get());
      // Wrapping the provider in DoubleCheck.lazy defers obtaining the Firebase instance until the
      // presenter first calls get() on it. After that, the same Lazy returns the same value.
      HomePresenter_MembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
      // Same deferral as above: FirebaseMessaging is not obtained until first use, and later calls
      // on this Lazy return the same instance.
      HomePresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
      // The application is passed in directly from the component field rather than through
      // applicationProvider.
      HomePresenter_MembersInjector.injectAppContext(instance, application);
      // Each presenter gets its own initializer object. No instance is shared across presenters.
      HomePresenter_MembersInjector.injectWebEngageInitializer(instance, new WebEngageInitializer());
      HomePresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      // As with the other initializer, a new BranchInitializer is created per presenter.
      HomePresenter_MembersInjector.injectBranchInitializer(instance, new BranchInitializer());
      return instance;
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // Both injector fields of the base activity are set before the HomeActivity-specific
      // members, so all injected fields are in place once inject returns.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      // A new presenter is created on every inject call, so injecting the same activity again
      // replaces the previous presenter instead of reusing it.
      HomeActivity_MembersInjector.injectMPresenter(instance, createHomePresenter());
      // The analytics object comes from the component-level provider rather than being created
      // here.
      HomeActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      return instance;
    }

    /**
     * Each field gets an anonymous Provider whose get() builds a new factory object on every call,
     * with nothing cached. The factories are inner classes, so each one keeps a reference to this
     * subcomponent.
     */
    private void initialize(final HomeActivity instance) {
      // Fragment factories created through this provider belong to this HomeActivity subcomponent,
      // and fragments injected through them see its bindings.
      this.mainFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory get() {
          return new MainSubcomponentFactory();
        }
      };
      this.tagListFactoryProvider = new Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory get() {
          return new TagListSubcomponentFactory();
        }
      };
      this.categoryListFactoryProvider = new Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory get() {
          return new CategoryListSubcomponentFactory();
        }
      };
      this.newDownloadFactoryProvider = new Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory get() {
          return new NewDownloadSubcomponentFactory();
        }
      };
      this.profileFactoryProvider = new Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileSubcomponentFactory();
        }
      };
      this.profileSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory get() {
          return new ProfileSettingsSubcomponentFactory();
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
          return new WebViewFragmentSubcomponentFactoryImpl();
        }
      };
      this.albumItemFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory get() {
          return new AlbumItemFragmentSubcomponentFactoryImpl();
        }
      };
      this.seasonsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory get() {
          return new SeasonsListFragmentSubcomponentFactoryImpl();
        }
      };
      this.movieGalleryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory get() {
          return new MovieGalleryFragmentSubcomponentFactoryImpl();
        }
      };
      this.videoDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory get() {
          return new VideoDetailsFragmentSubcomponentFactoryImpl();
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactoryImpl();
        }
      };
      this.crewBioFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory get() {
          return new CrewBioFragmentSubcomponentFactoryImpl();
        }
      };
      this.commentsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory get() {
          return new CommentsListFragmentSubcomponentFactoryImpl();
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
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }

    /**
     * Per-fragment subcomponent for PaymentListFragment. It is created anew for each fragment
     * instance, and its constructor does not keep the instance.
     */
    private final class PaymentListFragmentSubcomponentImpl implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent {
      private PaymentListFragmentSubcomponentImpl(PaymentListFragment instance) {

      }

      /**
       * The use case is rebuilt for every presenter, around the shared repository.
       */
      private GetPaymentListUsecase getPaymentListUsecase() {
        return new GetPaymentListUsecase(repositoryProvider.get());
      }

      private PaymentListPresenter providePaymentListPresenter() {
        // Each injected PaymentListFragment receives its own presenter, so two fragments never
        // share list state through it.
        return new PaymentListPresenter(getPaymentListUsecase());
      }

      /**
       * Sets the presenter field and returns the same fragment instance it was given.
       */
      private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
        PaymentListFragment_MembersInjector.injectMPresenter(instance, providePaymentListPresenter());
        return instance;
      }

      @Override
      public void inject(PaymentListFragment paymentListFragment) {
        injectPaymentListFragment(paymentListFragment);
      }
    }

    /**
     * Factory handed out by paymentListFragmentSubcomponentFactoryProvider. It creates one
     * subcomponent per fragment being injected.
     */
    private final class PaymentListFragmentSubcomponentFactory implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent create(PaymentListFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built.
        Preconditions.checkNotNull(instance);
        return new PaymentListFragmentSubcomponentImpl(instance);
      }
    }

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
      private VitrinePresenter createPresenter() {
        // The presenter is built with no arguments and its use case is set afterwards by field
        // injection. The use case is therefore not yet available while the constructor runs.
        VitrinePresenter presenter = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(presenter);
        return presenter;
      }

      private VitrineFragmentSubcomponentImpl(VitrineFragment arg0) {

      }

      /**
       * Injects a new presenter plus the navigator and analytics taken from component-level
       * providers at injection time.
       */
      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(VitrineFragment arg0) {
        injectVitrineFragment(arg0);
      }

      /**
       * Sets the list use case after construction; createPresenter calls this before returning, so
       * callers never see a presenter without it.
       */
      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }
    }

    private final class VitrineFragmentSubcomponentFactory implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(VitrineFragment arg0) {
        checkNotNull(arg0);
        // Rejects a null fragment before the subcomponent is created.
        return new VitrineFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ProfileSettingsSubcomponentImpl implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      private GetChangePasswordUsecase getChangePasswordUsecase() {
        return new GetChangePasswordUsecase(repositoryProvider.get());
      }

      private GetEditProfileUsecase getEditProfileUsecase() {
        return new GetEditProfileUsecase(repositoryProvider.get());
      }

      private GetLoginUsecase getLoginUsecase() {
        return new GetLoginUsecase(repositoryProvider.get());
      }

      private GetUserSignOut getUserSignOut() {
        return new GetUserSignOut(repositoryProvider.get());
      }

      private ProfileSettingsPresenter createPresenter() {
        // Argument order follows the presenter's constructor: change password, edit profile, sign
        // out, then login. This differs from the order of the helper methods above.
        ProfileSettingsPresenter presenter = ProfileSettingsPresenter_Factory.newInstance(getChangePasswordUsecase(), getEditProfileUsecase(), getUserSignOut(), getLoginUsecase());
        injectProfileSettingsPresenter(presenter);
        return presenter;
      }

      private ProfileSettingsSubcomponentImpl(ProfileSettingsFragment arg0) {

      }

      private ProfileSettingsFragment injectProfileSettingsFragment(
          ProfileSettingsFragment instance) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(instance, createPresenter());
        return instance;
      }

      @Override
      public void inject(ProfileSettingsFragment arg0) {
        injectProfileSettingsFragment(arg0);
      }

      /**
       * The database is resolved right away, while FirebaseMessaging is left lazy until first use.
       */
      private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter instance) {
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(instance, appDatabaseProvider.get());
        // DoubleCheck.lazy defers resolving FirebaseMessaging until the presenter first calls
        // get() on the Lazy. Later calls on that same Lazy return the same instance, but each
        // presenter gets its own wrapper.
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }
    }

    private final class ProfileSettingsSubcomponentFactory implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment arg0) {
        checkNotNull(arg0);
        return new ProfileSettingsSubcomponentImpl(arg0);
      }
    }

    private final class ProfileSubcomponentImpl implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private GetProfileItemsListUsecase getProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(repositoryProvider.get());
      }

      private ProfileAccountPresenter createPresenter() {
        // The account response comes from the enclosing home activity subcomponent. A profile
        // fragment can therefore only be injected under a HomeActivity subcomponent.
        return new ProfileAccountPresenter(getProfileItemsListUsecase(), HomeActivitySubcomponentImpl.this.getProfileAccountResponse());
      }

      private ProfileSubcomponentImpl(ProfileFragment arg0) {

      }

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class ProfileSubcomponentFactory implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(ProfileFragment arg0) {
        checkNotNull(arg0);
        return new ProfileSubcomponentImpl(arg0);
      }
    }

    private final class NewDownloadSubcomponentImpl implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent {
      private DownloadFilePresenter createPresenter() {
        // PlayOfflineMovieUsecase takes no dependencies and is created directly. The other three
        // use cases are new per presenter.
        return new DownloadFilePresenter(getAllDownloadsUsecase(), getNewGetMovieUsecase(), getVideoOffactUsecase(), new PlayOfflineMovieUsecase());
      }

      private GetAllDownloadsUsecase getAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(repositoryProvider.get());
      }

      /**
       * This is a separate helper from the one in the download service subcomponent. Each
       * subcomponent builds its own instance.
       */
      private GetVideoOffactUsecase getVideoOffactUsecase() {
        return new GetVideoOffactUsecase(repositoryProvider.get());
      }

      private NewGetMovieUsecase getNewGetMovieUsecase() {
        return new NewGetMovieUsecase(repositoryProvider.get());
      }

      private NewDownloadSubcomponentImpl(NewDownloadFragment arg0) {

      }

      private NewDownloadFragment injectNewDownloadFragment(NewDownloadFragment instance) {
        NewDownloadFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        NewDownloadFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        NewDownloadFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(NewDownloadFragment arg0) {
        injectNewDownloadFragment(arg0);
      }
    }

    private final class NewDownloadSubcomponentFactory implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent create(NewDownloadFragment arg0) {
        checkNotNull(arg0);
        return new NewDownloadSubcomponentImpl(arg0);
      }
    }

    private final class CategoryListSubcomponentImpl implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      private CategoryPresenter createPresenter() {
        // The category use case goes through the constructor; FirebaseMessaging is added
        // afterwards by field injection.
        CategoryPresenter presenter = CategoryPresenter_Factory.newInstance(getCategoryListResponseUsecase());
        injectCategoryPresenter(presenter);
        return presenter;
      }

      private GetCategoryListResponseUsecase getCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(repositoryProvider.get());
      }

      private CategoryListSubcomponentImpl(CategoryListFragment arg0) {

      }

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(CategoryListFragment arg0) {
        injectCategoryListFragment(arg0);
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        // FirebaseMessaging stays unresolved until the presenter first asks for it.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }
    }

    private final class CategoryListSubcomponentFactory implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(CategoryListFragment arg0) {
        checkNotNull(arg0);
        return new CategoryListSubcomponentImpl(arg0);
      }
    }

    private final class TagListSubcomponentImpl implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      /**
       * Tag lists use the same vitrine list use case as the vitrine fragment, built fresh for each
       * presenter.
       */
      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      private VitrinePresenter createPresenter() {
        VitrinePresenter presenter = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(presenter);
        return presenter;
      }

      private TagListSubcomponentImpl(TagListFragment arg0) {

      }

      /**
       * TagListFragment is injected through VitrineFragment's members injector, so TagListFragment
       * must stay assignable to VitrineFragment or this stops compiling. It receives the same
       * presenter, navigator and analytics fields a VitrineFragment does.
       */
      private TagListFragment injectTagListFragment(TagListFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(TagListFragment arg0) {
        injectTagListFragment(arg0);
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }
    }

    private final class TagListSubcomponentFactory implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(TagListFragment arg0) {
        checkNotNull(arg0);
        return new TagListSubcomponentImpl(arg0);
      }
    }

    private final class MainSubcomponentImpl implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragment injectMainFragment(MainFragment instance) {
        // MainPresenter has no injected dependencies here and is created new for each fragment
        // instance.
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        // The tracker comes from the component-level provider at injection time.
        MainFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(MainFragment arg0) {
        injectMainFragment(arg0);
      }

      private MainSubcomponentImpl(MainFragment arg0) {

      }
    }

    private final class MainSubcomponentFactory implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment arg0) {
        checkNotNull(arg0);
        return new MainSubcomponentImpl(arg0);
      }
    }
  }

  private final class DownloadServiceSubcomponentFactory implements ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent create(DownloadService arg0) {
      // A null service is rejected with NullPointerException before any subcomponent is created.
      checkNotNull(arg0);
      return new DownloadServiceSubcomponentImpl(arg0);
    }
  }

  private final class DownloadServiceSubcomponentImpl implements ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent {
    /**
     * The injected service is not kept. Each inject() call builds a new presenter and new use
     * cases instead of reusing earlier ones.
     */
    private DownloadServiceSubcomponentImpl(DownloadService arg0) {

    }

    /**
     * Each helper returns a new use case. The repository comes from the component-level provider,
     * so whether it is shared is decided by that provider, not here.
     */
    private GetDownloadLinkValidationUsecase getDownloadLinkValidationUsecase() {
      return new GetDownloadLinkValidationUsecase(repositoryProvider.get());
    }

    private GetSingleMovieUsecase getSingleMovieUsecase() {
      return new GetSingleMovieUsecase(repositoryProvider.get());
    }

    private GetSubtitleDownloadUsecase getSubtitleDownloadUsecase() {
      return new GetSubtitleDownloadUsecase(repositoryProvider.get());
    }

    private GetVideoOffactUsecase getVideoOffactUsecase() {
      return new GetVideoOffactUsecase(repositoryProvider.get());
    }

    /**
     * Creates a new presenter for every injection; the four use cases are passed in the order the
     * DownloadPresenter constructor declares them.
     */
    private DownloadPresenter createPresenter() {
      return new DownloadPresenter(getSubtitleDownloadUsecase(), getSingleMovieUsecase(), getDownloadLinkValidationUsecase(), getVideoOffactUsecase());
    }

    @Override
    public void inject(DownloadService arg0) {
      injectDownloadService(arg0);
    }

    /**
     * Sets the presenter first, then the notification manager, which comes from the outer
     * component through DaggerAppComponent.this.
     */
    private DownloadService injectDownloadService(DownloadService instance) {
      DownloadService_MembersInjector.injectMDownloadPresenter(instance, createPresenter());
      DownloadService_MembersInjector.injectMNotificationManager(instance, DaggerAppComponent.this.notificationManager());
      return instance;
    }
  }

  private final class InstallReferrerServiceSubcomponentFactory implements IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory {
    @Override
    public IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent create(InstallReferrerService arg0) {
      checkNotNull(arg0);
      return new InstallReferrerServiceSubcomponentImpl(arg0);
    }
  }

  private final class InstallReferrerServiceSubcomponentImpl implements IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent {
    private InstallReferrerServiceSubcomponentImpl(InstallReferrerService arg0) {

    }

    @Override
    public void inject(InstallReferrerService arg0) {
      injectInstallReferrerService(arg0);
    }

    /**
     * Only the update use case is injected. It comes from the outer component, not from this
     * subcomponent.
     */
    private InstallReferrerService injectInstallReferrerService(InstallReferrerService instance) {
      InstallReferrerService_MembersInjector.injectGetFilimoUpdateUsecase(instance, DaggerAppComponent.this.getFilimoUpdateUsecase());
      return instance;
    }
  }

  private final class HomeActivitySubcomponentFactory implements ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent create(HomeActivity arg0) {
      checkNotNull(arg0);
      return new HomeActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Collects the Application before building. build() fails with IllegalStateException if
   * application(...) was never called.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent build() {
      checkBuilderRequirement(application, Application.class);
      // Every build() creates new module instances, so two built components share no module state.
      // Argument order must match the component constructor.
      return new DaggerAppComponent(new AppModule(), new ExoModule(), new NetModule(), new DatabaseModule(), new AnalyticsModule(), new WorkersModule(), application);
    }

    @Override
    public Builder application(Application input) {
      // A null Application is rejected here with NullPointerException, not later at build time.
      application = checkNotNull(input);
      return this;
    }
  }
}
