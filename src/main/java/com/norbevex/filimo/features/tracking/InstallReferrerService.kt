/*
 * Takes an install referrer string from an intent extra and hands it to the Adjust, Metrix and
 * Branch referrer receivers, each only when the server-side app config enables it. The work runs
 * on the intent service's worker thread, so the update use case is awaited synchronously before
 * any forwarding. The referrer is rewrapped under the "referrer" extra for the receivers, and any
 * failure is logged instead of thrown.
 */
package com.norbevex.filimo.features.tracking

import android.content.Intent

import com.adjust.sdk.AdjustReferrerReceiver
import com.norbevex.filimo.config.TrackingSettings
import com.norbevex.filimo.domain.GetFilimoUpdateUsecase

import dagger.android.DaggerIntentService

import io.branch.referral.InstallListener

import ir.metrix.sdk.MetrixReferrerReceiver

import javax.inject.Inject

import timber.log.Timber

class InstallReferrerService : DaggerIntentService("InstallReferrerService") {
    companion object {
        const val EXTRA_REFERRER_INFO = "extra_referrer_info"
    }

    @Inject
    lateinit var getFilimoUpdateUsecase: GetFilimoUpdateUsecase

    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) return
        // A missing extra ends the call silently with nothing forwarded.
        val referrerJson = intent.getStringExtra(EXTRA_REFERRER_INFO) ?: return
        val newIntent = Intent().putExtra("referrer", referrerJson)
        Timber.tag("EventTracker").i("InstallReferrerService onHandleIntent[%s]", referrerJson)
        try {
            // blockingGet is used because onHandleIntent already runs off the main thread; an
            // error from the use case lands in the catch below.
            val updateResponse = getFilimoUpdateUsecase.execute("4.4.7").blockingGet()
            // Without an app config nothing is forwarded; the local TrackingSettings flags are
            // only logged and never decide anything here.
            val appConfig = updateResponse?.update?.appConfig ?: return
            Timber.tag("EventTracker").d("appConfig->adjust:[%s], metrix:[%s], branch:[%s]"
                    , appConfig.adjustEnable, appConfig.metrixEnable, appConfig.branchEnable)
            Timber.tag("EventTracker").d("app->adjust:[%s], metrix:[%s], branch:[%s]"
                    , TrackingSettings.isAdjustEnabled, TrackingSettings.isMetrixEnabled, TrackingSettings.isBranchEnabled)

            // A null flag counts as disabled, since only an exact true passes.
            if (appConfig.adjustEnable == true) {
                val adjustReferrerReceiver = AdjustReferrerReceiver()
                adjustReferrerReceiver.onReceive(applicationContext, newIntent)
            }

            if (appConfig.metrixEnable == true) {
                val metrixReferrerReceiver = MetrixReferrerReceiver()
                metrixReferrerReceiver.onReceive(applicationContext, newIntent)
            }

            if (appConfig.branchEnable == true) {
                val branchReferrer = InstallListener()
                branchReferrer.onReceive(applicationContext, newIntent)
            }
            Timber.tag("EventTracker").i("InstallReferrerService subscribe updateResponse:[%s]", appConfig)
        } catch (e: Exception) {
            Timber.tag("EventTracker").e(e, "InstallReferrerService could not forward referrer[%s]", referrerJson)
        }
    }
}
