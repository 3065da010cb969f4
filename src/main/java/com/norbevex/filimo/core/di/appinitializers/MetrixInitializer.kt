/*
 * Starts the Metrix SDK. Before Metrix.onCreate receives the config, it gets shared user-ID and
 * session-ID callbacks and an attribution listener. Each attribution change copies the acquisition
 * fields and status into TrackingSettings, logs them and invalidates the user agent through the
 * TrackersInitializer default.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.app.Application
import com.norbevex.filimo.config.TrackingSettings
import ir.metrix.sdk.Metrix
import ir.metrix.sdk.MetrixConfig
import javax.inject.Inject
import timber.log.Timber

class MetrixInitializer @Inject constructor() : TrackersInitializer {

    override fun init(application: Application) {
        val config = MetrixConfig(application, "YOUR_METRIX_APP_ID")
        config.setOnReceiveUserIdListener(MetrixUserIdCallback.instance)
        config.setOnSessionIdListener(MetrixSessionIdCallback.instance)

        // Null acquisition fields are replaced with empty strings, so none of these five settings
        // is assigned null; a null tracker token, for example, becomes "".
        config.setOnAttributionChangedListener { model ->
            TrackingSettings.metrixAcquisitionAd = model.acquisitionAd ?: ""
            TrackingSettings.metrixTrackerToken = model.trackerToken ?: ""
            TrackingSettings.metrixAcquisitionAdSet = model.acquisitionAdSet ?: ""
            TrackingSettings.metrixAcquisitionCampaign = model.acquisitionCampaign ?: ""
            TrackingSettings.metrixAcquisitionSource = model.acquisitionSource ?: ""

            // Stores the enum constant's name as text, not the enum value itself.
            TrackingSettings.metrixAttributionStatus = model.attributionStatus.name
            Timber.tag("MetrixInitializer").i(
                "OnAttributionChangedListener metrixAcquisitionAd[%s],metrixTrackerToken[%s],metrixAcquisitionAdSet[%s],metrixAcquisitionCampaign[%s],metrixAcquisitionSource[%s],metrixAttributionStatus[%s],",
                TrackingSettings.metrixAcquisitionAd,
                TrackingSettings.metrixTrackerToken,
                TrackingSettings.metrixAcquisitionAdSet,
                TrackingSettings.metrixAcquisitionCampaign,
                TrackingSettings.metrixAcquisitionSource,
                TrackingSettings.metrixAttributionStatus
            )
            invalidateUserAgent()
        }

        // Called last, so all three listeners are already on the config when the SDK starts.
        Metrix.onCreate(config)
    }

    companion object
}
