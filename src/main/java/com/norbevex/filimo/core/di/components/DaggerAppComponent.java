package com.norbevex.filimo.core.di.components;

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

import com.norbevex.filimo.app.FilimoApp;
import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.core.di.AnalyticsImpl;
import com.norbevex.filimo.core.di.ChildWorkerFactory;
import com.norbevex.filimo.core.di.FilimoWorkerFactory;
import com.norbevex.filimo.core.di.appinitializers.AppInitializer;
import com.norbevex.filimo.core.di.appinitializers.AppInitializers;
import com.norbevex.filimo.core.di.appinitializers.CacheManagerInitializer;
import com.norbevex.filimo.core.di.appinitializers.CalligraphyInitializer;
import com.norbevex.filimo.core.di.appinitializers.CastInitializer;
import com.norbevex.filimo.core.di.appinitializers.CrashlyticsInitializer;
import com.norbevex.filimo.core.di.appinitializers.FabricInitializer;
import com.norbevex.filimo.core.di.appinitializers.FileDownloaderInitializer;
import com.norbevex.filimo.core.di.appinitializers.GlideInitializer;
import com.norbevex.filimo.core.di.appinitializers.KotPrefInitializer;
import com.norbevex.filimo.core.di.appinitializers.LoggerInitializer;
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
import com.norbevex.filimo.core.di.modules.AppModule;
import com.norbevex.filimo.core.di.modules.AppModule_ProvideNotificationManagerFactory;
import com.norbevex.filimo.core.di.modules.DatabaseModule;
import com.norbevex.filimo.core.di.modules.ExoModule;
import com.norbevex.filimo.core.di.modules.IntentServiceBuilder_ContributeInstallReferrerInjector;
import com.norbevex.filimo.core.di.modules.NetModule;
import com.norbevex.filimo.core.di.modules.ServiceBuilder_ContributeDownloadServiceInjector;
import com.norbevex.filimo.core.di.modules.WorkersModule;
import com.norbevex.filimo.core.utils.FilimoViewModelFactory;
import com.norbevex.filimo.db.AppDatabase;
import com.norbevex.filimo.db.DaoHelper;
import com.norbevex.filimo.db.DownloadFileDao;
import com.norbevex.filimo.details.domain.GetRecommendedMoviesUsecase;
import com.norbevex.filimo.domain.GetAdvertiseInfoUsecase;
import com.norbevex.filimo.domain.GetFilimoUpdateUsecase;
import com.norbevex.filimo.domain.GetMovieRateUsecase;
import com.norbevex.filimo.domain.GetNewMovieUsecase;
import com.norbevex.filimo.domain.GetSendWatchStatusUsecase;
import com.norbevex.filimo.domain.GetUpdateDownloadItemSeekPosUsecase;
import com.norbevex.filimo.features.QrScannerActivity;
import com.norbevex.filimo.features.auth.LoginActivity;
import com.norbevex.filimo.features.detail.MovieDetailRepository;
import com.norbevex.filimo.features.detail.NewGetMovieUsecase;
import com.norbevex.filimo.features.player.NewPlayerActivity;
import com.norbevex.filimo.features.player.PlayerViewModel;
import com.norbevex.filimo.features.profile.ProfileActivity;
import com.norbevex.filimo.features.splash.SplashActivity;
import com.norbevex.filimo.features.tracking.InstallReferrerService;
import com.norbevex.filimo.features.tracking.webengage.EventWorker;
import com.norbevex.filimo.features.tracking.webengage.EventWorker_AssistedFactory;
import com.norbevex.filimo.models.repository.Repository;
import com.norbevex.filimo.models.rest.RestDataSource;
import com.norbevex.filimo.models.rest.interceptors.AuthenticationInterceptor;
import com.norbevex.filimo.models.rest.interceptors.CookieInterceptor;
import com.norbevex.filimo.services.DownloadService;
import com.norbevex.filimo.ui.activities.AlbumViewActivity;
import com.norbevex.filimo.ui.activities.BrowseActivity;
import com.norbevex.filimo.ui.activities.CrewBioActivity;
import com.norbevex.filimo.ui.activities.HomeActivity;
import com.norbevex.filimo.ui.activities.PurchaseActivity;
import com.norbevex.filimo.ui.activities.VideoDetailsActivity;
import com.norbevex.filimo.utils.ActivityNavigator;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;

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
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  private Provider<ChuckInterceptor> chuckInterceptorProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<RestDataSource> restDataSourceProvider;
  private Provider<Repository> repositoryProvider;
  private Provider<GetNewMovieUsecase> getNewMovieUsecaseProvider;
  private Provider<EventWorker_AssistedFactory> eventWorkerAssistedFactoryProvider;
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private Provider<FirebaseMessaging> firebaseMessagingProvider;
  private Provider<WorkManager> workManagerProvider;
  private Provider<AnalyticsImpl> analyticsImplProvider;
  private Provider<Analytics> analyticsProvider;
  private Provider<Tracker> trackerProvider;
  private Provider<ActivityNavigator> activityNavigatorProvider;
  private Provider<MovieDetailRepository> movieDetailRepositoryProvider;
  private Provider<DefaultRenderersFactory> defaultRenderersFactoryProvider;
  private Provider<TrackSelection.Factory> trackSelectionFactoryProvider;
  private Provider<DefaultTrackSelector> defaultTrackSelectorProvider;
  private Provider<LoadControl> loadControlProvider;
  private Provider<AudioAttributes> audioAttributesProvider;
  private Provider<SimpleExoPlayer> simpleExoPlayerProvider;
  private Provider<TrackNameProvider> trackNameProviderProvider;
  private Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;
  private Provider<String> stringProvider;
  private Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;
  private Provider<NewGetMovieUsecase> newGetMovieUsecaseProvider;
  private Provider<GetSendWatchStatusUsecase> getSendWatchStatusUsecaseProvider;
  private Provider<GetAdvertiseInfoUsecase> getAdvertiseInfoUsecaseProvider;
  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;
  private Provider<GetUpdateDownloadItemSeekPosUsecase> getUpdateDownloadItemSeekPosUsecaseProvider;
  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceSubcomponentFactoryProvider;
  private Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider;
  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
  private Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider;
  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;
  private Provider<PlayerViewModel> playerViewModelProvider;
  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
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
  private Provider<RoomDatabase.Callback> roomDatabaseCallbackProvider;
  private Provider<AppDatabase> appDatabaseProvider;
  private Provider<DownloadFileDao> downloadFileDaoProvider;
  private Provider<DaoHelper> daoHelperProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Cache> cacheProvider;
  private Provider<AuthenticationInterceptor> authenticationInterceptorProvider;
  private Provider<CookieInterceptor> cookieInterceptorProvider;
  private Provider<HttpLoggingInterceptor.Level> httpLoggingLevelProvider;
  // The Application and AppModule are kept after construction because notificationManager() calls
  // the module's provider method with them on every call rather than caching a result.
  private final Application application;
  private final AppModule appModule;
  private final ExoModule exoModule;

  // The app instance is injected only through this entry point, so fields requested by FilimoApp
  // are filled here, not at construction.
  @Override
  public void inject(FilimoApp app) {
    injectFilimoApp(app);
  }

  // The constructor is private, so the builder is the only way to obtain this component.
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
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
}
