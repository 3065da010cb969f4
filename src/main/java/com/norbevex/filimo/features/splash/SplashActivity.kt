/*
 * Splash screen acting as the view for SplashPresenter: it attaches the presenter in onCreate,
 * runs the splash delay when asked, and carries out the presenter's navigation decisions by
 * opening the intro or home screen and finishing itself. A failed intro load shows a persistent
 * snackbar whose retry action goes back to the presenter.
 */
package com.norbevex.filimo.features.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.norbevex.filimo.R
import com.norbevex.filimo.intro.models.Intro
import com.norbevex.filimo.intro.view.IntroActivity
import com.norbevex.filimo.ui.activities.BaseActivity
import com.norbevex.filimo.ui.activities.HomeActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import timber.log.Timber

class SplashActivity : BaseActivity(), SplashView {

    @Inject
    lateinit var presenter: SplashPresenter

    override fun applyTheme() {
    }

    override fun preloadFirstIntroSlide(firstIntro: Intro) {
        // Loads the first slide image into Glide's disk cache without displaying it, so the intro
        // can show it quickly.
        Glide.with(this)
                .load(firstIntro.img)
                .apply(RequestOptions.noAnimation().diskCacheStrategy(DiskCacheStrategy.ALL))
                .preload()
    }

    override fun showIntroActivity(introItems: ArrayList<Intro>) {
        startActivity(IntroActivity.starter(this, introItems))
        // Finishing removes the splash from the back stack, so Back cannot return to it.
        finish()
    }

    override fun showIntroLoadFailed(@StringRes errorMsgResId: Int) {
        Timber.d("showIntroLoadFailed()")
        // LENGTH_INDEFINITE keeps the message on screen until it is acted on or dismissed.
        val snackBar = Snackbar.make(findViewById<CoordinatorLayout>(R.id.splash_activity_root), errorMsgResId, Snackbar.LENGTH_INDEFINITE)
        snackBar.setAction(getString(R.string.try_again)) {
            presenter.onRefreshData()
        }
        snackBar.show()
    }

    override fun skipToMainActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched from the launcher on top of an existing task: just close this instance
        if (!isTaskRoot
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && intent.action != null
                && intent.action == Intent.ACTION_MAIN) {
            finish()
            return
        }
        setContentView(R.layout.activity_splash_layout)
        presenter.attachView(this)
        presenter.onCreate()
    }

    companion object {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading a lateinit property before it is assigned throws, so detach is skipped when the
        // presenter was never set.
        if (this::presenter.isInitialized) {
            presenter.detachView()
        }
    }


    private var handler: Handler? = null

    override fun startSplashTimer() {
        handler = Handler()
        // Handler() binds to the calling thread's looper; after 2500 ms the presenter is told the
        // minimum splash time is over.
        handler?.postDelayed({ presenter.onSplashTimersUp() }, 2500)
    }
}
