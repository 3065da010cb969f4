package com.norbevex.filimo.core.di.components;
import android.app.Application;
import android.app.Fragment;

import com.norbevex.filimo.app.FilimoApp;
import com.norbevex.filimo.app.FilimoApp_MembersInjector;
import com.norbevex.filimo.core.di.appinitializers.AdjustInitializer_Factory;
import com.norbevex.filimo.core.di.appinitializers.BranchInitializer_Factory;
import com.norbevex.filimo.core.di.appinitializers.MetrixInitializer_Factory;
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
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideDashMediaSourceFactoryFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideDefaultDataSourceFactoryFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideExtractorMediaSourceFactoryFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideHlsMediaSourceFactoryFactory;
import com.norbevex.filimo.core.di.modules.ExoModule_ProvideSingleSampleMediaSourceFactoryFactory;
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
import com.norbevex.filimo.domain.GetUpdateDownloadItemSeekPosUsecase;
import com.norbevex.filimo.features.QrScannerActivity;
import com.norbevex.filimo.features.auth.LoginActivity;
import com.norbevex.filimo.features.detail.CrewBioFragment;
import com.norbevex.filimo.features.player.ExoUtil;
import com.norbevex.filimo.features.player.ExoUtilFactory;
import com.norbevex.filimo.features.player.ExoUtilFactory_Factory;
import com.norbevex.filimo.features.player.ExoUtil_Factory;
import com.norbevex.filimo.features.player.NewPlayerActivity;
import com.norbevex.filimo.features.player.NewPlayerActivity_MembersInjector;
import com.norbevex.filimo.features.profile.ProfileActivity;
import com.norbevex.filimo.features.profile.ProfileFragment;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsFragment;
import com.norbevex.filimo.features.splash.SplashActivity;
import com.norbevex.filimo.features.tracking.InstallReferrerService;
import com.norbevex.filimo.features.vitrine.VitrineFragment;
import com.norbevex.filimo.features.webview.WebViewFragment;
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
import com.norbevex.filimo.ui.fragments.MainFragment;
import com.norbevex.filimo.ui.fragments.MovieGalleryFragment;
import com.norbevex.filimo.ui.fragments.NewDownloadFragment;
import com.norbevex.filimo.ui.fragments.PaymentListFragment;
import com.norbevex.filimo.ui.fragments.SeasonsListFragment;
import com.norbevex.filimo.ui.fragments.TagListFragment;
import com.norbevex.filimo.ui.fragments.VideoDetailsFragment;
import com.norbevex.filimo.utils.ActivityNavigator;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the application. Its providers are shared by every activity subcomponent
 * below, so anything they scope is one instance for the whole app process rather than one per
 * screen.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Gson> gsonProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<Application> applicationProvider;

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<GetAdvertiseInfoUsecase> getAdvertiseInfoUsecaseProvider;

  private Provider<DefaultBandwidthMeter> bandwidthMeter;

  private Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  private Provider<DefaultTrackSelector> defaultTrackSelectorProvider;

  private Provider<GetUpdateDownloadItemSeekPosUsecase> getUpdateDownloadItemSeekPosUsecaseProvider;

  private Provider<SimpleExoPlayer> exoPlayer;

  private Provider<TrackNameProvider> trackNameProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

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

  private Provider<FilimoViewModelFactory> filimoViewModelFactoryProvider;

  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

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
                  exoModule, applicationProvider, bandwidthMeter, httpDataSourceFactoryProvider));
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
   * Subcomponent for the album view activity. It adds fragment subcomponent factories on top of
   * the root's activity and service factories.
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

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector
            .CategoryListFragmentSubcomponent.Factory>
        categoryListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector
            .NewDownloadFragmentSubcomponent.Factory>
        newDownloadFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector
            .ProfileFragmentSubcomponent.Factory>
        profileFragmentFactory;

    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector
            .ProfileSettingsFragmentSubcomponent.Factory>
        profileSettingsFragmentFactory;

    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector
            .VitrineFragmentSubcomponent.Factory>
        vitrineFragmentFactory;

    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector
            .WebViewFragmentSubcomponent.Factory>
        webViewFragmentFactory;

    private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector
            .AlbumItemFragmentSubcomponent.Factory>
        albumItemFragmentFactory;

    private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector
            .SeasonsListFragmentSubcomponent.Factory>
        seasonsListFragmentFactory;

    private Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector
            .MovieGalleryFragmentSubcomponent.Factory>
        movieGalleryFragmentFactory;

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector
            .VideoDetailsFragmentSubcomponent.Factory>
        videoDetailsFragmentFactory;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>
        aboutFragmentFactory;

    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector
            .CrewBioFragmentSubcomponent.Factory>
        crewBioFragmentFactory;

    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector
            .CommentsListFragmentSubcomponent.Factory>
        commentsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector
            .PaymentListFragmentSubcomponent.Factory>
        paymentListFragmentFactory;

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
          .put(ProfileFragment.class, (Provider) profileFragmentFactory)
          .put(ProfileSettingsFragment.class, (Provider) profileSettingsFragmentFactory)
          .put(VitrineFragment.class, (Provider) vitrineFragmentFactory)
          .put(WebViewFragment.class, (Provider) webViewFragmentFactory)
          .put(AlbumItemFragment.class, (Provider) albumItemFragmentFactory)
          .put(SeasonsListFragment.class, (Provider) seasonsListFragmentFactory)
          .put(MovieGalleryFragment.class, (Provider) movieGalleryFragmentFactory)
          .put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentFactory)
          .put(AboutFragment.class, (Provider) aboutFragmentFactory)
          .put(CrewBioFragment.class, (Provider) crewBioFragmentFactory)
          .put(
              CommentsListFragment.class,
              (Provider) commentsListFragmentSubcomponentFactoryProvider)
          .put(PaymentListFragment.class, (Provider) paymentListFragmentFactory)
          .build();
    }
  }
}
