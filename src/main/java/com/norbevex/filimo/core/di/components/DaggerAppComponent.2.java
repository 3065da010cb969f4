package com.norbevex.filimo.core.di.components;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.room.RoomDatabase;
import androidx.work.WorkManager;
import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.core.di.AnalyticsImpl;
import com.norbevex.filimo.core.di.AnalyticsImpl_Factory;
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
import com.norbevex.filimo.core.di.modules.DatabaseModule;
import com.norbevex.filimo.core.di.modules.DatabaseModule_ProvideAppDatabaseFactory;
import com.norbevex.filimo.core.di.modules.DatabaseModule_ProvideDaoHelperFactory;
import com.norbevex.filimo.core.di.modules.DatabaseModule_ProvideRoomCallbackFactory;
import com.norbevex.filimo.core.di.modules.DatabaseModule_ProvidesDaoFactory;
import com.norbevex.filimo.core.di.modules.ExoModule;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideAudioAttributesFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideDefaultBandwidthMeterFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideDefaultRenderersFactoryFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideDefaultTrackSelectorFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideExoPlayerFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideHttpDataSourceFactoryFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideLoadControlFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideTrackNameProviderFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideTrackSelectionFactoryFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideUserAgentFactory;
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
import com.norbevex.filimo.domain.GetAdvertiseInfoUsecase;
import com.norbevex.filimo.domain.GetAdvertiseInfoUsecase_Factory;
import com.norbevex.filimo.domain.GetMovieRateUsecase;
import com.norbevex.filimo.domain.GetMovieRateUsecase_Factory;
import com.norbevex.filimo.domain.GetNewMovieUsecase;
import com.norbevex.filimo.domain.GetNewMovieUsecase_Factory;
import com.norbevex.filimo.domain.GetSendWatchStatusUsecase;
import com.norbevex.filimo.domain.GetSendWatchStatusUsecase_Factory;
import com.norbevex.filimo.domain.GetUpdateDownloadItemSeekPosUsecase;
import com.norbevex.filimo.domain.GetUpdateDownloadItemSeekPosUsecase_Factory;
import com.norbevex.filimo.features.detail.MovieDetailRepository;
import com.norbevex.filimo.features.detail.NewGetMovieUsecase;
import com.norbevex.filimo.features.detail.NewGetMovieUsecase_Factory;
import com.norbevex.filimo.features.player.PlayerViewModel;
import com.norbevex.filimo.features.player.PlayerViewModel_Factory;
import com.norbevex.filimo.features.tracking.adjust.AdjustTracker_Factory;
import com.norbevex.filimo.features.tracking.branch.BranchTracker_Factory;
import com.norbevex.filimo.features.tracking.metrix.MetrixTracker_Factory;
import com.norbevex.filimo.features.tracking.webengage.EventWorker_AssistedFactory;
import com.norbevex.filimo.features.tracking.webengage.EventWorker_AssistedFactory_Factory;
import com.norbevex.filimo.models.repository.Repository;
import com.norbevex.filimo.models.rest.RestDataSource;
import com.norbevex.filimo.models.rest.RestDataSource_Factory;
import com.norbevex.filimo.models.rest.interceptors.AuthenticationInterceptor;
import com.norbevex.filimo.models.rest.interceptors.CookieInterceptor;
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
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Dagger component holding one provider per binding of the app graph. DoubleCheck-wrapped fields
 * hand out one shared instance for the component's life; SingleCheck-wrapped fields cache too, but
 * without locking; unwrapped factories make a new object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are not final because they are filled in by initialize, after construction;
   * each is assigned there exactly once.
   */
  private Provider<RoomDatabase.Callback> roomCallbackProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DownloadFileDao> downloadFileDaoProvider;

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Cache> cacheProvider;

  private Provider<AuthenticationInterceptor> authInterceptorProvider;

  private Provider<CookieInterceptor> cookieInterceptorProvider;

  private Provider<HttpLoggingInterceptor.Level> loggingLevelProvider;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  private Provider<ChuckInterceptor> chuckInterceptor;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<Retrofit> retrofit;

  private Provider<RestDataSource> restDataSource;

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

  private Provider<GetUpdateDownloadItemSeekPosUsecase> getUpdateDownloadItemSeekPosUsecaseProvider;

  private Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider;

  private Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider;

  private Provider<PlayerViewModel> playerViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<FilimoViewModelFactory> filimoViewModelFactoryProvider;

  private Provider<Application> applicationProvider;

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

  private final Application application;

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
    analyticsProvider = DoubleCheck.provider(analyticsImpl);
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
    viewModelMapProvider = MapProviderFactory.builder(1).put(PlayerViewModel.class, playerViewModelProvider).build();
    // The view model factory is scoped, so it keeps this one map provider for the component's
    // life; the map itself holds providers, not instances.
    filimoViewModelFactoryProvider = DoubleCheck.provider(FilimoViewModelFactory_Factory.create(viewModelMapProvider));
  }
}
