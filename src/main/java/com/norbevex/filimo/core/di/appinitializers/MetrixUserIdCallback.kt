/*
 * Receives the Metrix user ID, stores it unchanged and possibly null in
 * TrackingSettings.metrixUserID, and logs it under the MetrixInitializer tag.
 */
package com.norbevex.filimo.core.di.appinitializers

import com.norbevex.filimo.config.TrackingSettings
import ir.metrix.sdk.OnReceiveUserIdListener
import timber.log.Timber

internal class MetrixUserIdCallback : OnReceiveUserIdListener {
    override fun onReceiveUserId(userId: String?) {
        TrackingSettings.metrixUserID = userId
        Timber.tag("MetrixInitializer").i("metrixUserId[%s]", userId)
    }

    companion object {
        val instance = MetrixUserIdCallback()
    }
}
