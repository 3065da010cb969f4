/*
 * Base activity for player screens: it sets player-specific light and dark themes, skips
 * orientation setup, and keeps the window in sticky immersive fullscreen.
 */
package com.norbevex.filimo.core.platform

import android.os.Build
import android.view.View
import com.norbevex.filimo.R
import com.norbevex.filimo.ui.activities.BaseActivity

open class BasePlayerActivity : BaseActivity() {
    /**
     * An empty override, so BaseActivity's version of this step does nothing for player screens.
     */
    override fun setAppOrientation() {
    }

    override fun getThemeDarkId(): Int {
        return R.style.NewAppTheme_Dark_Player
    }


    override fun getThemeLightId(): Int {
        return R.style.NewAppTheme_Player
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplied each time the window gains focus, because the bars can return while focus is
        // lost. The version check matches the API level that added IMMERSIVE_STICKY.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val decorView = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

}
