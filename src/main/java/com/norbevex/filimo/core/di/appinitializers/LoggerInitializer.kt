/*
 * Provides a startup step whose init leaves the application untouched and returns.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.app.Application
import javax.inject.Inject

class LoggerInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {

    }
}
