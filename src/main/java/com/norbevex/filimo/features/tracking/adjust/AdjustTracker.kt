/*
 * Turns a TrackingInfo into an Adjust event and sends it, only while the Adjust switch in
 * TrackingSettings is on. Payments carry revenue from fee and currency, events carry just their
 * key, and a null or other type sends nothing.
 */
package com.norbevex.filimo.features.tracking.adjust

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.norbevex.filimo.config.TrackingSettings
import com.norbevex.filimo.features.tracking.Tracker
import com.norbevex.filimo.features.tracking.entities.TrackingInfo
import javax.inject.Inject
import timber.log.Timber

class AdjustTracker @Inject constructor() : Tracker {

    private fun createEvent(info: TrackingInfo): AdjustEvent? {
        return when (info.type) {
            // Needs a fee that parses as a Double and a currency: "12.5" with USD tracks revenue
            // 12.5, while "12,5" or a null currency yields null.
            TrackingInfo.Type.PAYMENT ->
                info
                    .fee
                    ?.toDoubleOrNull()
                    ?.let {
                        info
                            .currency
                            ?.let { currency ->
                                AdjustEvent(info.key)
                                    .apply {
                                        // The enum constant name is sent, so IRR goes out as
                                        // "IRR", not the serialized "irr".
                                        setRevenue(it, currency.name)
                                    }
                            }
                    }
            TrackingInfo.Type.EVENT ->
                AdjustEvent(info.key)
            else -> null
        }
    }

    override fun trackPayment(trackingInfo: TrackingInfo) {
        if (!TrackingSettings.isAdjustEnabled) return
        Timber.tag("EventTracker").i("AdjustTracker trackingInfo[%s]", trackingInfo)
        createEvent(trackingInfo)
            ?.apply {
                Adjust.trackEvent(this)
            }
    }
}
