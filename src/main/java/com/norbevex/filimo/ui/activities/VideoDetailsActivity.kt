/*
 * Hosts a VideoDetailsFragment for one movie, identified by a uid. The uid comes either from
 * intent extras written by the companion start helpers or from a deep-link URI with an http, https
 * or filimo scheme. Activity methods switch visibility between the fragment container and an error
 * view. The retry, Wi-Fi and data buttons either re-run the fragment's requests or open system
 * network screens. Back presses go to the current fragment first when it implements
 * BackPressHandler. A launch without a usable uid finishes the activity before any fragment is
 * added.
 */
package com.norbevex.filimo.ui.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.norbevex.filimo.R
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.ui.fragments.VideoDetailsFragment
import com.norbevex.filimo.utils.BackPressHandler
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import timber.log.Timber

class VideoDetailsActivity : BaseActivity() {

    /**
     * Keys for intent extras; onCreate reads EXTRA_UID, EXTRA_NAME and EXTRA_THUMB_URL.
     */
    companion object {
        /*Extras*/
        const val EXTRA_UID: String = "extra_uid"
        const val EXTRA_NAME: String = "extra_name"
        const val EXTRA_THUMB_URL = "extra_thumb_url"
        const val EXTRA_THUMB_TRANSITION_NAME = "extra_thumb_transition_name"
        const val EXTRA_TITLE_TRANSITION_NAME = "extra_title_transition_name"
        /**
         * Launches with only a uid, so onCreate falls back to an empty name and thumbnail.
         */
        fun start(context: Context, uid: String) {
            val intent = Intent(context, VideoDetailsActivity::class.java)
                    .putExtra(EXTRA_UID, uid)
            context.startActivity(intent)
        }

        /**
         * A null name or thumbUrl is stored as a null extra, which onCreate turns into an empty
         * string.
         */
        fun start(context: Context, uid: String, name: String?, thumbUrl: String?) {

            val intent = Intent(context, VideoDetailsActivity::class.java)
                    .putExtra(EXTRA_UID, uid)
                    .putExtra(EXTRA_NAME, name)
                    .putExtra(EXTRA_THUMB_URL, thumbUrl)
            context.startActivity(intent)


        }

        fun start(context: Context, movie: FilimoDataItem.Movie) {
            val intent = Intent(context, VideoDetailsActivity::class.java)
            intent.putExtra(EXTRA_UID, movie.uid)
            intent.putExtra(EXTRA_NAME, movie.movie_title)
            intent.putExtra(EXTRA_THUMB_URL, movie.movie_img_m)
            context.startActivity(intent)

        }

        /**
         * Uses the medium picture when pic is present; a null pic gives a null thumbnail extra and
         * so an empty thumbnail in onCreate.
         */
        fun start(context: Context, movie: FilimoDataItem.VitrineMovie) {
            val intent = Intent(context, VideoDetailsActivity::class.java)
            intent.putExtra(EXTRA_UID, movie.uid)
            intent.putExtra(EXTRA_NAME, movie.movie_title)
            intent.putExtra(EXTRA_THUMB_URL, movie.pic?.medium)
            context.startActivity(intent)

        }

        fun start(context: Context, movie: NewMovie) {
            val intent = Intent(context, VideoDetailsActivity::class.java)
            intent.putExtra(EXTRA_UID, movie.uid)
            intent.putExtra(EXTRA_NAME, movie.movie_title)
            intent.putExtra(EXTRA_THUMB_URL, movie.movie_img_m)
            context.startActivity(intent)

        }
    }


    override fun getContainerId(): Int {
        return com.norbevex.filimo.R.id.video_details_container

    }

    /**
     * The fragment returns false when it did not consume the press, and only then does the default
     * back handling run; fragments without BackPressHandler always get the default handling.
     */
    override fun onBackPressed() {
        val currentFragment: Fragment? = getCurrentFragment()
        if (currentFragment is BackPressHandler) {
            if (!currentFragment.onBackPressed())
                super.onBackPressed()
        } else
            super.onBackPressed()
    }

    /**
     * The error view is hidden in both cases; isProgress only decides whether the details
     * container is hidden (true) or shown (false).
     */
    fun toggleProgressView(isProgress: Boolean) {

        findViewById<LinearLayout>(R.id.error_view_stub)?.toGone()
        if (isProgress) {
            findViewById<FrameLayout>(R.id.video_details_container)?.toGone()

        } else {
            findViewById<FrameLayout>(R.id.video_details_container)?.toVisible()

        }
    }

    fun onBindSucceeded() {
        toggleProgressView(false)
        findViewById<LinearLayout>(R.id.error_view_stub)?.toGone()
        findViewById<FrameLayout>(R.id.video_details_container)?.toVisible()
    }

    fun onBindFailed() {
        findViewById<LinearLayout>(R.id.error_view_stub)?.toVisible()
        findViewById<FrameLayout>(R.id.video_details_container)?.toGone()
    }

    fun hideErrorView() {
        findViewById<LinearLayout>(R.id.error_view_stub)?.toGone()

        findViewById<FrameLayout>(R.id.video_details_container)?.toVisible()


    }

    /**
     * The error view is hidden before retrying; if the container holds any other fragment, the as?
     * cast yields null and no request is retried.
     */
    fun onRetryClicked() {
        hideErrorView()
        val fragment = supportFragmentManager.findFragmentById(com.norbevex.filimo.R.id.video_details_container) as? VideoDetailsFragment?
        fragment?.retryRequests()
    }

    /**
     * When no activity handles the Wi-Fi picker action, the exception is only logged, so the tap
     * does nothing visible.
     */
    fun onWifiClicked() {
        try {
            startActivity(Intent("android.net.wifi.PICK_WIFI_NETWORK"))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "Wi-Fi picker not available")
        }
    }

    fun onDataClicked() {

        // Points at one specific settings activity by package and class name; if the device lacks
        // it or denies access, the exception is logged instead of crashing.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.setClassName("com.android.phone",
                "com.android.phone.NetworkSetting")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "Network settings screen not available")
        } catch (e: SecurityException) {
            Timber.w(e, "Network settings screen not accessible")
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets content lay out behind the status bar with stable insets; the flags are set on the
        // decor view before super.onCreate and setContentView run.
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = uiOptions
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_activity_video_details)
        Timber.d("onCreate:[%s]", intent)
        findViewById<Button>(R.id.failed_retry_btn)?.setOnClickListener {
            onRetryClicked()
        }
        findViewById<Button>(R.id.failed_enable_wifi)?.setOnClickListener {
            onWifiClicked()
        }
        findViewById<Button>(R.id.failed_enable_data)?.setOnClickListener {
            onDataClicked()
        }
        val uid: String
        val movieName: String
        val movieThumb: String
        // A uid extra takes priority, so intent data is read only when the extra is absent.
        if (intent.hasExtra(EXTRA_UID)) {
            uid = intent.getStringExtra(EXTRA_UID)
            movieName = intent.getStringExtra(EXTRA_NAME) ?: ""
            movieThumb = intent.getStringExtra(EXTRA_THUMB_URL) ?: ""

        } else {
            // For deep links, a missing URI or scheme closes the activity with no fragment added,
            // as any scheme other than http, https or filimo does.
            val uri: Uri? = intent.data
            if (uri == null || uri.scheme == null) {
                finish()
                return
            }

            if (uri.scheme == "http" || uri.scheme == "https") {
                val segments = uri.pathSegments
                // The uid is the second path segment: a path of /x/42 has segments [x, 42], giving
                // uid 42, while a path with only one segment finishes the activity.
                if (segments.size > 1) {
                    uid = segments[1]
                    movieName = ""
                    movieThumb = ""
                } else {
                    finish()
                    return
                }

            } else if (uri.scheme == "filimo") {
                // In a filimo URI the id query parameter is required, and its absence finishes the
                // activity; name and thumb default to empty strings.
                uid = uri.getQueryParameter("id") ?: run { finish(); return }
                movieName = uri.getQueryParameter("name") ?: ""
                movieThumb = uri.getQueryParameter("thumb") ?: ""
            } else {
                finish()
                return
            }
        }
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null)
            addFragment(VideoDetailsFragment.newInstance(uid, movieName, movieThumb), "fragment_video_detail_tag")

    }

    /**
     * The new intent is only logged; getIntent is not replaced and no fragment is added, so the
     * displayed movie does not change here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.d("onNewIntent:[%s]", intent)

    }


    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }



    override fun onDestroy() {
        Timber.d(" onDestroy()")

        super.onDestroy()
    }
}
