/*
 * Starts the Adjust SDK: it builds a production config, hooks attribution changes, creates the
 * SDK, registers activity lifecycle callbacks and then asks for the Google advertising ID. Each
 * attribution update is logged under the EventTracker tag and invalidates the user agent through
 * the TrackersInitializer default. The ad ID arrives later through AdjustGoogleAdIdCallback.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.app.Application
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.norbevex.filimo.features.tracking.AdjustLifecycleCallbacks
import javax.inject.Inject
import timber.log.Timber

class AdjustInitializer @Inject constructor() : TrackersInitializer {
    override fun init(application: Application) {
        Timber.tag("EventTracker").i("AdjustInitializer")
        val adjustConfig = AdjustConfig(
            application,
            "YOUR_ADJUST_APP_TOKEN",
            "production"
        )
        // The listener is attached to the config before Adjust.onCreate receives that config.
        adjustConfig.setOnAttributionChangedListener { attribution ->
            Timber.tag("EventTracker").i(
                "AdjustConfig AttributionChange trackerToken[%s],trackerName[%s],network[%s],campaign[%s],adgroup[%s],creative[%s],clickLabel[%s],adid[%s] ",
                attribution.trackerToken,
                attribution.trackerName,
                attribution.network,
                attribution.campaign,
                attribution.adgroup,
                attribution.creative,
                attribution.clickLabel,
                attribution.adid
            )
            invalidateUserAgent()
        }
        Adjust.onCreate(adjustConfig)
        application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        // The result is delivered to the shared callback, which writes it, possibly null, into
        // TrackingSettings.
        Adjust.getGoogleAdId(
            application,
            AdjustGoogleAdIdCallback.instance
        )

    }

}
