/*
 * Turns a TrackingInfo into a Branch event and logs it against the app instance, only while the
 * Branch switch in TrackingSettings is on. Payments become standard PURCHASE events with revenue,
 * while plain events are named by their key and carry custom data.
 */
package com.norbevex.filimo.features.tracking.branch

import com.norbevex.filimo.config.TrackingSettings
import com.norbevex.filimo.features.tracking.Tracker
import com.norbevex.filimo.features.tracking.entities.TrackingInfo
import com.garrinix.app.SabaApp
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.CurrencyType
import javax.inject.Inject
import timber.log.Timber

class BranchTracker @Inject constructor() : Tracker {

    private fun createEvent(info: TrackingInfo): BranchEvent? {
        return when (info.type) {
            // Only the fee must parse as a Double. A missing or unmapped currency still builds the
            // event, with null passed to setCurrency. The raw json becomes the description and the
            // key goes in as custom data.
            TrackingInfo.Type.PAYMENT ->
                info.fee?.toDoubleOrNull()?.let {
                    BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                        .setCurrency(
                            when (info.currency) {
                                TrackingInfo.Currency.USD -> CurrencyType.USD
                                TrackingInfo.Currency.IRR -> CurrencyType.IRR
                                else -> null
                            }
                        )
                        .setDescription(info.json)
                        .setRevenue(it)
                        .addCustomDataProperty("key", info.key)
                }
            TrackingInfo.Type.EVENT -> {
                // Every paymentInfo entry is copied as a custom property, so {"plan":"gold"} adds
                // plan=gold. A null map adds none.
                BranchEvent(info.key).apply {
                    info.paymentInfo?.forEach { (key, value) ->
                        addCustomDataProperty(key, value)
                    }
                }
            }
            else -> null
        }
    }

    override fun trackPayment(trackingInfo: TrackingInfo) {
        if (!TrackingSettings.isBranchEnabled) return
        Timber.tag("EventTracker").i("BranchTracker trackingInfo[%s]", trackingInfo)
        createEvent(trackingInfo)
            ?.apply {
                // logEvent needs a Context, taken here from the application singleton.
                logEvent(SabaApp.getInstance())
            }
    }
}
