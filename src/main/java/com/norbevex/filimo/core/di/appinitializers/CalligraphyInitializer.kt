package com.norbevex.filimo.core.di.appinitializers

import android.app.Application
import com.norbevex.filimo.R
import javax.inject.Inject
import uk.co.chrisjenx.calligraphy.CalligraphyConfig

/**
 * Sets the app's default font, which views override through the fontPath attribute.
 */
class CalligraphyInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        CalligraphyConfig.initDefault(
            CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/IRANSansMobile(FaNum).ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        )
    }
}
