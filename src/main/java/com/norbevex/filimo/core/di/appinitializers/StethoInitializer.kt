/*
 * Sets up Stetho through StethoWrapper only when FilimoApp.isUserAGoat returns true. The cast
 * throws if the Application is not a FilimoApp.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.app.Application
import com.norbevex.filimo.app.FilimoApp
import com.norbevex.filimo.config.StethoWrapper
import javax.inject.Inject

class StethoInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        val idealApplication = ((application as FilimoApp))
        if (idealApplication.isUserAGoat()) {
            StethoWrapper(idealApplication).setup()
        }
    }
}
