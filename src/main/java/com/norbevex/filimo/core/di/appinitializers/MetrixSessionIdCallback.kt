/*
 * Receives the Metrix session ID, stores it unchanged (null included) in TrackingSettings and logs
 * it; MetrixInitializer registers the single shared instance.
 */
package com.norbevex.filimo.core.di.appinitializers

import com.norbevex.filimo.config.TrackingSettings
import ir.metrix.sdk.OnSessionIdListener
import timber.log.Timber

internal class MetrixSessionIdCallback : OnSessionIdListener {

    override fun onReceiveSessionId(sessionId: String?) {
        TrackingSettings.metrixSessionId = sessionId
        Timber.tag("MetrixInitializer").i("sessionId[%s]", sessionId)
    }


    companion object {
        val instance = MetrixSessionIdCallback()
    }
}
