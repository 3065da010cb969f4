/*
 * Builds the shared Prefs instance in private mode, with the package name as its name and the
 * default-preferences flag set. AppInitializers runs it before every other initializer.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.app.Application
import android.content.ContextWrapper
import com.garrinix.androidcore.commons.Prefs
import javax.inject.Inject

class PrefsInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        Prefs.Builder()
            .setContext(application)
            .setMode(ContextWrapper.MODE_PRIVATE)
            .setPrefsName(application.packageName)
            .setUseDefaultSharedPreference(true)
            .build()

    }
}
