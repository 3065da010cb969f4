/*
 * Decides when the splash ends by waiting for two events: the view's splash timer and, unless the
 * intro was already shown, the intro list request. Whichever finishes second calls
 * showIntroOrSkip. The success callback and onSplashTimersUp each set their own flag and then
 * check the other. The view is held weakly, so results that arrive after it is gone are dropped.
 */
package com.norbevex.filimo.features.splash

import com.norbevex.filimo.config.AppSettings
import com.norbevex.filimo.intro.domain.GetIntroListUsecase
import com.norbevex.filimo.intro.models.Intro
import com.norbevex.filimo.intro.models.IntroResponse
import com.google.firebase.messaging.FirebaseMessaging
import com.garrinix.androidcore.commons.ErrorHandler
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import dagger.Lazy
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class SplashPresenter @Inject constructor(private val getIntroListUsecase: GetIntroListUsecase) : BasePresenter {

    @Inject
    lateinit var firebaseMessaging: Lazy<FirebaseMessaging>
    var viewReference: WeakReference<SplashView>? = null
    override fun attachView(view: BaseView) {
        this.viewReference = WeakReference(view as SplashView)
    }

    override fun detachView() {
        subscription?.dispose()
        viewReference?.clear()
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDataLoad(isRefresh: Boolean) {
        // The timer starts even when the request is skipped; in that case onSplashTimersUp
        // navigates on isIntroShown alone.
        viewReference?.get()?.startSplashTimer()
        if (AppSettings.isIntroShown) return
        subscription = getIntroListUsecase.execute()
                .doOnSubscribe { viewReference?.get()?.onLoadStarted() }
                .doOnError { viewReference?.get()?.onLoadFinished() }
                .doOnSuccess { viewReference?.get()?.onLoadFinished() }
                .subscribe({ response: IntroResponse ->
                    introItems = response.intro
                    introDataLoaded = true
                    // Example: data arriving at 1 s preloads the first slide and waits for the 2.5
                    // s timer, while data arriving at 4 s, after the timer, navigates at once.
                    if (splashTimerFinished) showIntroOrSkip()
                    else introItems?.getOrNull(0)?.let { viewReference?.get()?.preloadFirstIntroSlide(it) }
                }, { e: Throwable ->
                    Timber.e(e, "While getIntroListUsecase")
                    val errMsg = ErrorHandler.parseError(e)
                    // introDataLoaded stays false on error, so the timer alone cannot navigate and
                    // navigation waits for a later successful load.
                    viewReference?.get()?.showIntroLoadFailed(errMsg)
                })
    }

    override fun onRefreshData() {
        super.onRefreshData()
    }

    override fun onStart() {
        try {
            // dagger.Lazy creates the FirebaseMessaging instance on this first get(); any
            // exception is caught, so onStart does not throw.
            firebaseMessaging.get().subscribeToTopic("android")
        } catch (exp: Exception) {
        }
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    private fun showIntroOrSkip() {
        // A null or empty list goes straight to home instead of opening an intro with no slides.
        if (!introItems.isNullOrEmpty()) viewReference?.get()?.showIntroActivity(introItems!!)
        else viewReference?.get()?.skipToMainActivity()
    }

    private var splashTimerFinished: Boolean = false
    private var introDataLoaded: Boolean = false
    fun onSplashTimersUp() {
        splashTimerFinished = true
        if (AppSettings.isIntroShown || introDataLoaded) showIntroOrSkip()
    }

    private var introItems: ArrayList<Intro>? = null
    private var subscription: Disposable? = null


}
