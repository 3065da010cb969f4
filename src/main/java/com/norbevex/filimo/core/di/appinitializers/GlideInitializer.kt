/*
 * Calls GlideHelper.configDrawerGlide at startup; it needs no Application and runs among the
 * non-priority initializers.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.app.Application
import com.norbevex.filimo.core.utils.GlideHelper
import javax.inject.Inject

class GlideInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        GlideHelper.configDrawerGlide()
    }
}
