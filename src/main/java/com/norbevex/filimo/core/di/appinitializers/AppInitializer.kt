/*
 * A single startup step that receives the Application; AppInitializers orders these steps and
 * calls init on each.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.app.Application

interface AppInitializer {

    fun init(application: Application)
}
