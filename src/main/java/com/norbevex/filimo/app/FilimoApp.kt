/*
 * Application subclass that gives SabaApp this app's values: the injected database and DAO helper,
 * user credentials, resource ids, build flags and tracker data. onCreate relies on
 * DaggerApplication injecting the fields during super.onCreate(). It then runs the shared
 * initializers and the network manager, then requests the server's app config. That response sets
 * the flags in TrackingSettings and AppSettings, and those flags decide which trackers start and
 * whether trackEvent reports to Adjust.
 */
package com.norbevex.filimo.app

import android.content.Context
import android.content.Intent
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.crashlytics.android.Crashlytics
import com.garrinix.app.SabaApp
import com.google.gson.Gson
import com.norbevex.filimo.BuildConfig
import com.norbevex.filimo.R
import com.norbevex.filimo.config.AppSettings
import com.norbevex.filimo.config.TrackingSettings
import com.norbevex.filimo.core.di.appinitializers.AdjustInitializer
import com.norbevex.filimo.core.di.appinitializers.AppInitializers
import com.norbevex.filimo.core.di.appinitializers.BranchInitializer
import com.norbevex.filimo.core.di.appinitializers.MetrixInitializer
import com.norbevex.filimo.core.di.components.DaggerAppComponent
import com.norbevex.filimo.core.utils.FileHelper
import com.norbevex.filimo.core.utils.InjectableLifeCycleCallback
import com.norbevex.filimo.db.AppDatabase
import com.norbevex.filimo.db.DaoHelper
import com.norbevex.filimo.domain.GetFilimoUpdateUsecase
import com.norbevex.filimo.download.FilimoDownloadReceiver
import com.norbevex.filimo.features.auth.UserManager
import com.norbevex.filimo.network.NetworkManager
import com.norbevex.filimo.utils.AppUtils
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

/**
 * The application: builds the component, injects the Injectable fragments, runs the initializers, then starts the trackers the
 * server's app config enables.
 */
class FilimoApp : SabaApp() {
    /**
     * Set by the component during super.onCreate(). Reading any lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mAppDatabase: AppDatabase
    @Inject
    lateinit var mDaoHelper: DaoHelper
    @Inject
    lateinit var initializers: AppInitializers
    @Inject
    lateinit var getFilimoUpdateUsecase: GetFilimoUpdateUsecase
    /**
     * Lazy defers building the initializer until the first get(), so a tracker the config leaves
     * disabled never has its initializer created.
     */
    @Inject
    lateinit var metrixInitializer: Lazy<MetrixInitializer>
    @Inject
    lateinit var adjustInitializer: Lazy<AdjustInitializer>
    @Inject
    lateinit var branchInitializer: Lazy<BranchInitializer>
    @Inject
    lateinit var gson: Lazy<Gson>

    /**
     * DaggerApplication calls this to build the app component from this application, then injects
     * this object with it.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.builder().application(this).build()

    override fun onCreate() {
        // This call must stay first, because it injects the fields that the following lines read.
        super.onCreate()
        registerActivityLifecycleCallbacks(InjectableLifeCycleCallback())
        initializers.init(this)
        NetworkManager.initialize(this)
        configTrackers()
    }

    private fun configTrackers() {
        // The current version name goes with the request. On error only a log line is written, so
        // neither the flags nor the trackers change.
        getFilimoUpdateUsecase.execute(BuildConfig.VERSION_NAME).subscribe({ response ->
            response.update?.appConfig?.let {
                // Comparing the nullable value with true turns both null and false into false, so
                // only an explicit true enables a feature.
                TrackingSettings.isAdjustEnabled = it.adjustEnable == true
                TrackingSettings.isMetrixEnabled = it.metrixEnable == true
                TrackingSettings.isBranchEnabled = it.branchEnable == true
                AppSettings.isCastSamsungEnabled = it.castSamsungEnable == true
                AppSettings.isCastChromeEnabled = it.castChromeEnable == true
            }
            // Each initializer is built and run only when its flag is true after the config was
            // applied.
            if (TrackingSettings.isAdjustEnabled) adjustInitializer.get().init(this)
            if (TrackingSettings.isMetrixEnabled) metrixInitializer.get().init(this)
            if (TrackingSettings.isBranchEnabled) branchInitializer.get().init(this)
        }, { Timber.e(it, "While reading the app config") })
    }

    /**
     * This intent names FilimoDownloadReceiver directly, so it reaches only that receiver.
     */
    override fun getDownloadFinishedBroadcast() = Intent(this, FilimoDownloadReceiver::class.java)

    override fun getSelectorResId() = android.R.drawable.list_selector_background

    override fun getLauncherResId() = R.mipmap.ic_launcher

    override fun getNotificationResId() = R.mipmap.ic_launcher_white

    override fun getAppDatabase() = mAppDatabase

    override fun getDaoHelper() = mDaoHelper

    override fun getUdid() = AppUtils.getUdid()

    override fun getUsername() = UserManager.username

    override fun getToken() = UserManager.token

    override fun getAfcn() = AppSettings.afcn

    /**
     * Debug builds always answer true. Other builds read the stored flag, which is false until
     * toggleGoatStatus writes it.
     */
    override fun isUserAGoat() =
        BuildConfig.DEBUG || getSharedPreferences(GOAT_PREFS, Context.MODE_PRIVATE).getBoolean(KEY_GOAT_ENABLED, false)

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so
     * isUserAGoat sees the new value right away.
     */
    override fun toggleGoatStatus(b: Boolean) {
        getSharedPreferences(GOAT_PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_GOAT_ENABLED, b).apply()
    }

    override fun getAppMarket() = BuildConfig.MARKET

    override fun getAppPackageName() = BuildConfig.APPLICATION_ID

    override fun getAppLabel() = getString(R.string.app_name)

    /**
     * A campaign found in the assets wins; BuildConfig.CAMPAIGN is used only when getAssetCampaign
     * returns null.
     */
    override fun getAppCampaign() = FileHelper.getAssetCampaign(assets) ?: BuildConfig.CAMPAIGN

    /**
     * Builds one JSON object from the nine TrackingSettings values below. They are read on each
     * call, so values set after startup appear in later calls.
     */
    override fun getTrackersUserAgent(): String = gson.get().toJson(
        mapOf(
            "metrix_user_id" to TrackingSettings.metrixUserID,
            "metrix_session_id" to TrackingSettings.metrixSessionId,
            "metrix_tracker_token" to TrackingSettings.metrixTrackerToken,
            "metrix_acquisition_ad" to TrackingSettings.metrixAcquisitionAd,
            "metrix_acquisition_ad_set" to TrackingSettings.metrixAcquisitionAdSet,
            "metrix_acquisition_campaign" to TrackingSettings.metrixAcquisitionCampaign,
            "metrix_acquisition_source" to TrackingSettings.metrixAcquisitionSource,
            "metrix_attribution_status" to TrackingSettings.metrixAttributionStatus,
            "google_ad_id" to TrackingSettings.googleAdId
        )
    )

    override fun getGATrackingID() = ""

    override fun logException(e: Exception) {
        Crashlytics.logException(e)
    }

    /**
     * Nothing is sent when the name is null or Adjust is disabled. Otherwise the name is passed as
     * the Adjust event token.
     */
    override fun trackEvent(eventName: String?) {
        if (eventName != null && TrackingSettings.isAdjustEnabled) Adjust.trackEvent(AdjustEvent(eventName))
    }

    override fun breadcrumbUserAgentInFabric(userAgent: String) {
        Crashlytics.setString("user_agent", userAgent)
    }

    override fun allowGroupDownload() = false

    override fun updateOneSignalTags(tags: JSONObject) {
    }

    /**
     * isUserAGoat and toggleGoatStatus both use this file name and key, so changing either loses
     * the stored flag.
     */
    companion object {
        private const val GOAT_PREFS = "goat"
        private const val KEY_GOAT_ENABLED = "key_goat_enabled"
    }
}
