/*
 * Gives Kotpref the Application context; AppInitializers runs it after PrefsInitializer and
 * TimberInitializer.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.app.Application
import com.chibatching.kotpref.Kotpref
import javax.inject.Inject

class KotPrefInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        Kotpref.init(application)
    }
}
