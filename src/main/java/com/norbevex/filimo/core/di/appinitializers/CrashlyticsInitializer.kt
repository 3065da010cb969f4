/*
 * Attaches two custom string keys to Crashlytics reports. AppInitializers runs it after
 * FabricInitializer, which sets up the Crashlytics kit.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.app.Application
import com.crashlytics.android.Crashlytics
import javax.inject.Inject

class CrashlyticsInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        Crashlytics.setString("GIT_SHA", "")
        Crashlytics.setString("BUILD_TIME", "12-17-2019 9:31:19 PM EST")

    }
}
