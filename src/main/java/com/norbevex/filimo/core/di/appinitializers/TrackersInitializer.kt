/*
 * Marks tracking-SDK initializers and gives them a default method that invalidates the DeviceInfo
 * singleton.
 */
package com.norbevex.filimo.core.di.appinitializers

import com.garrinix.util.DeviceInfo

interface TrackersInitializer : AppInitializer {
    fun invalidateUserAgent() {
        DeviceInfo.getInstance().invalidate()
    }
}
