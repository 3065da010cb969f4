/*
 * Starts Fabric with the Crashlytics kit. AppInitializers runs it before CrashlyticsInitializer,
 * whose setString calls need that kit.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.app.Application
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric
import javax.inject.Inject

class FabricInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        Fabric.with(application, Crashlytics())
    }
}
