/*
 * Runs the splash flow: onDataLoad starts the view's timer and fetches app config on an IO
 * coroutine, which switches the tracking SDKs and stores settings in AppSettings, then moves to
 * the main thread to apply the default language and, if the intro has not been shown, load the
 * intro list. Two flags join the timer and the intro load, and whichever finishes second calls
 * navigateAfterSplash. The view is reached through a weak reference, and detachView disposes the
 * pending intro load. onCreate subscribes to a messaging topic and reports the app open.
 */
package com.melvonex.app.features.splash

import com.adjust.sdk.Adjust
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.ErrorHandler
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.app.App
import com.melvonex.app.config.AppSettings
import com.melvonex.app.core.di.appinitializers.AdjustInitializer
import com.melvonex.app.core.di.appinitializers.AdtraceInitializer
import com.melvonex.app.core.di.appinitializers.BranchInitializer
import com.melvonex.app.core.di.appinitializers.MetrixInitializer
import com.melvonex.app.features.tracking.TrackingSettings
import com.melvonex.app.features.update.GetAppUpdateUsecase
import com.melvonex.app.intro.domain.GetIntroListUsecase
import com.melvonex.app.intro.models.IntroWrapper
import com.google.firebase.messaging.FirebaseMessaging
import dagger.Lazy
import io.adtrace.sdk.AdTrace
import io.branch.referral.Branch
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.lang.ref.WeakReference
import java.net.UnknownHostException
import javax.inject.Inject

class SplashPresenter @Inject constructor(
    private val getIntroListUsecase: GetIntroListUsecase,
    private val getAppUpdateUsecase: GetAppUpdateUsecase,
    private val firebaseMessaging: Lazy<FirebaseMessaging>,
    private val appEventsHandler: AppEventsHandler,
    private val metrixInitializer: Lazy<MetrixInitializer>,
    private val adtraceInitializer: Lazy<AdtraceInitializer>,
    private val adjustInitializer: Lazy<AdjustInitializer>,
    private val branchInitializer: Lazy<BranchInitializer>,
) : BasePresenter {

    private var introSubscription: Disposable? = null

    /**
     * Held weakly so the presenter does not keep the view alive; every view call goes through
     * get() and is skipped once the view is gone or cleared.
     */
    var viewReference: WeakReference<SplashView> ? = null

    /**
     * Set once the view reports its timer ended; together with introDataBindingFinished it decides
     * which of the two finishing events triggers navigation.
     */
    private var splashTimerFinished: Boolean = false

    private var introDataBindingFinished: Boolean = false

    private var introItems: ArrayList<IntroWrapper> ? = null

    /**
     * Stores the flag in TrackingSettings, initializes and resumes the SDK only when enabled, and
     * always applies setEnabled so a false value turns tracking off.
     */
    private fun initAdjustTracking(adjustEnable: Boolean) {
        TrackingSettings.isAdjustEnabled = adjustEnable
        if (TrackingSettings.isAdjustEnabled) {
            adjustInitializer.get().init(App.instance)
            Adjust.onResume()
        }
        Adjust.setEnabled(adjustEnable)
    }

    private fun initAdtraceTracking(adtraceEnabled: Boolean) {
        TrackingSettings.isAdtraceEnabled = adtraceEnabled

        if (TrackingSettings.isAdtraceEnabled) {
            adtraceInitializer.get().init(App.instance)
            AdTrace.onResume()
        }

        AdTrace.setEnabled(adtraceEnabled)
    }

    /**
     * Runs on an IO coroutine so blockingGet does not block the main thread; success and exception
     * both end in checkLanguageConfig, which continues the splash flow.
     */
    private fun loadAppConfig() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = getAppUpdateUsecase.execute("4.6.6").blockingGet()
                Timber.tag("EventTracker").i("configTrackers appUpdate[%s]", result?.appConfig)
                AppSettings.setAppConfigApiResponse(result)


                //handle tracking sdk
                result?.appConfig?.let {
                    // Missing flags count as disabled, so each SDK stays off unless the config
                    // enables it.
                    initAdjustTracking(it.adjustEnable ?: false)
                    initMetrixTracking(it.metrixEnable ?: false)
                    initAdtraceTracking(it.adtraceEnable ?: false)
                    initBranchTracking(it.branchEnable ?: false)

                    AppSettings.loginUrl = it.loginUrl
                    AppSettings.isSearchEnabled = it.searchEnable == true
                    AppSettings.isCategoryEnable = it.categoryEnable == true
                    AppSettings.isWishListEnabled = it.wish == true

                    // Applied only when the response carries a value; otherwise the previous
                    // minPaymentLogLevel stays.
                    it.paymentLogMinStatus?.let { minPaymentLogStatus ->
                        AppSettings.minPaymentLogLevel = minPaymentLogStatus.toInt()
                    }
                }

                // A null response makes this !! throw, so the catch block runs and the flow
                // continues with no language override.
                checkLanguageConfig(result!!.appConfig?.lang)

            } catch (ex: Exception) {
                Timber.tag("EventTracker").e(ex.message, "while configTrackers")
                checkLanguageConfig(null)
            }
        }
    }

    private fun initBranchTracking(branchEnable: Boolean) {
        TrackingSettings.isBranchEnabled = branchEnable
        if (TrackingSettings.isBranchEnabled) {
            branchInitializer.get().init(App.instance)
        }
        // Tracking is disabled for any false flag; the ?. skips this when getInstance returns
        // null.
        Branch.getInstance()?.disableTracking(!branchEnable)
    }

    private fun initMetrixTracking(metrixEnable: Boolean) {
        TrackingSettings.isMetrixEnabled = metrixEnable
        if (TrackingSettings.isMetrixEnabled) {
            metrixInitializer.get().init(App.instance)
        }
    }

    /**
     * Stores the subscription so detachView can dispose it; the view is told loading started and
     * finished around both success and error.
     */
    private fun loadIntroList() {
        introSubscription =
            getIntroListUsecase.execute()
                .doOnSubscribe {
                    viewReference?.get()?.onLoadStarted()
                }
                .doOnError {
                    viewReference?.get()?.onLoadFinished()
                }
                .doOnSuccess {
                    viewReference?.get()?.onLoadFinished()
                }
                .subscribe(
                    { introWrappers ->
                        introItems = introWrappers
                        // Marks the intro data ready; if the timer already ended this event
                        // navigates, otherwise the first slide is preloaded and onSplashTimersUp
                        // navigates later.
                        introDataBindingFinished = true
                        if (splashTimerFinished) {
                            navigateAfterSplash()
                        } else {
                            introItems?.getOrNull(0)?.let {
                                viewReference?.get()?.preloadFirstIntroSlide(it)
                            }
                        }
                    },
                    { error ->
                        Timber.e(error, "While getIntroListUsecase")
                        // An unresolved host is treated as no network and sends the app to offline
                        // mode; other errors show a message resolved by ErrorHandler. Neither path
                        // navigates.
                        when (error) {
                            is UnknownHostException -> {
                                viewReference?.get()?.startAppInOfflineMode()
                            }
                            else -> {
                                viewReference?.get()?.showIntroLoadFailed(ErrorHandler.parseError(error))
                            }
                        }
                    }
                )
    }

    override fun attachView(view: BaseView) {
        // Casts to SplashView, so attaching any other BaseView throws ClassCastException.
        viewReference = WeakReference(view as SplashView)
    }

    override fun detachView() {
        // Disposing stops intro callbacks from reaching the view after it detaches.
        introSubscription?.dispose()
        viewReference?.clear()
    }

    override fun onCreate() {
        super.onCreate()
        // Topic subscription errors are swallowed so they cannot stop onAppOpen from being
        // reported.
        try {
            val firebaseMessagingInstance = firebaseMessaging.get()
            firebaseMessagingInstance.subscribeToTopic("android")
        } catch (ex: Exception) {
        }

        appEventsHandler.onAppOpen()
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    private fun checkLanguageConfig(appDefaultLang: String?) {
        Timber.d("checkLanguageConfig() called with: appDefaultLang = [${appDefaultLang}]")
        // Switches to the main thread because the view is updated and the intro subscription is
        // created from here.
        CoroutineScope(Dispatchers.Main).launch {
            if (appDefaultLang != null) {
                viewReference?.get()?.updateAppLanguage(appDefaultLang)
            }
            // When the intro was already shown, nothing is loaded and onSplashTimersUp alone
            // navigates.
            if (!AppSettings.isIntroShown) {
                // show intro
                loadIntroList()
            }
        }
    }

    override fun onPause() {

    }


    /**
     * Starts the view's timer and the config request side by side; the timer's end comes back
     * through onSplashTimersUp.
     */
    override fun onDataLoad(isRefresh: Boolean) {
        viewReference?.get()?.startSplashTimer()
        loadAppConfig()
    }

    override fun onRefreshData() {
        super.onRefreshData()
    }

    private fun navigateAfterSplash() {
        // A null or empty list, as when the intro was already shown and nothing loaded, goes
        // straight to the main screen.
        if (introItems.isNullOrEmpty()) {
            viewReference?.get()?.skipToMainActivity()
        } else {
            viewReference?.get()?.showIntroActivity(introItems!!)
        }
    }

    fun onSplashTimersUp() {
        splashTimerFinished = true
        // Waits only while the intro still has to be shown and its data has not arrived. Example:
        // isIntroShown false and the timer ends first, so this returns; when the list loads, the
        // success handler sees splashTimerFinished true and navigates.
        if (AppSettings.isIntroShown.not() && introDataBindingFinished.not()) return
        navigateAfterSplash()
    }
}
