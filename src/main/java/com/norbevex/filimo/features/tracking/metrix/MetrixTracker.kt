/*
 * Forwards payment and event tracking to the Metrix SDK, and only while the Metrix setting is on.
 * Payments become revenue records with a mapped currency, events become named events, and every
 * other type is ignored.
 */
package com.norbevex.filimo.features.tracking.metrix

import com.norbevex.filimo.config.TrackingSettings
import com.norbevex.filimo.features.tracking.Tracker
import com.norbevex.filimo.features.tracking.entities.TrackingInfo
import ir.metrix.sdk.Metrix
import ir.metrix.sdk.MetrixCurrency
import javax.inject.Inject
import timber.log.Timber

class MetrixTracker @Inject constructor() : Tracker {

    override fun trackPayment(trackingInfo: TrackingInfo) {
        // The setting is read on every call, so changing it takes effect without creating a new
        // tracker.
        if (TrackingSettings.isMetrixEnabled.not()) return
        Timber.tag("EventTracker")
            .i("MetrixTracker trackingInfo[%s]", trackingInfo)
        when (trackingInfo.type) {
            TrackingInfo.Type.PAYMENT ->
                trackingInfo.fee
                    ?.toDoubleOrNull()
                    ?.let {
                        // The safe call skips the revenue record when getInstance returns null.
                        Metrix.getInstance()?.newRevenue(
                            trackingInfo.key,
                            it.toDouble(),
                            when (trackingInfo.currency) {
                                // Currencies other than IRR and USD are passed to Metrix as null.
                                TrackingInfo.Currency.IRR -> MetrixCurrency.IRR
                                TrackingInfo.Currency.USD -> MetrixCurrency.USD
                                else -> null
                            },
                            trackingInfo.json
                        )
                    }

            // paymentInfo is sent along with the event key, with a null third argument.
            TrackingInfo.Type.EVENT ->
                Metrix.getInstance()
                    .newEvent(trackingInfo.key, trackingInfo.paymentInfo, null)

            else -> Unit
        }
    }
}
