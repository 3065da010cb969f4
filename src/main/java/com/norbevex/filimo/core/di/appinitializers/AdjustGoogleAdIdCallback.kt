/*
 * Stores the Google advertising ID that Adjust reports into TrackingSettings, through one shared
 * callback instance that AdjustInitializer hands to the SDK.
 */
package com.norbevex.filimo.core.di.appinitializers

import com.adjust.sdk.OnDeviceIdsRead
import com.norbevex.filimo.config.TrackingSettings

internal class AdjustGoogleAdIdCallback : OnDeviceIdsRead {
    override fun onGoogleAdIdRead(googleAdId: String?) {
        TrackingSettings.googleAdId = googleAdId
    }

    companion object {
        val instance = AdjustGoogleAdIdCallback()
    }
}
