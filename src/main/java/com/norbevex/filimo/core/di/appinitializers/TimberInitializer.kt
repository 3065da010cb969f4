/*
 * Plants a NotificationTree only when isUserAGoat returns true. It runs second, so the Timber logs
 * of later initializers reach that tree.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.app.Application
import com.norbevex.filimo.app.FilimoApp
import com.norbevex.filimo.utils.NotificationTree
import javax.inject.Inject
import timber.log.Timber

class TimberInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        if ((application as FilimoApp).isUserAGoat()) {
            Timber.plant(NotificationTree())
        }


    }
}
