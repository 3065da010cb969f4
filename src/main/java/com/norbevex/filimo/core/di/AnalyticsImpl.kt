/*
 * Sends analytics to several tracking SDKs. A purchase arrives as a JSON config string and is
 * parsed off the main thread. It then goes to the Adjust, Metrix and Branch trackers, and to
 * WebEngage through trackWebEngageEvent. WebEngage events are queued as WorkManager jobs run by
 * EventWorker, while screen views go straight to the WebEngage SDK. Both WebEngage paths read
 * AppSettings on each call.
 */
package com.norbevex.filimo.core.di

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.norbevex.filimo.config.AppSettings
import com.norbevex.filimo.features.player.ScreenViewEvents
import com.norbevex.filimo.features.tracking.adjust.AdjustTracker
import com.norbevex.filimo.features.tracking.branch.BranchTracker
import com.norbevex.filimo.features.tracking.entities.TrackerEventsResponse
import com.norbevex.filimo.features.tracking.metrix.MetrixTracker
import com.norbevex.filimo.features.tracking.webengage.Event
import com.norbevex.filimo.features.tracking.webengage.EventType
import com.norbevex.filimo.features.tracking.webengage.EventWorker
import com.norbevex.filimo.features.tracking.webengage.ParamsBuilder
import com.google.gson.Gson
import com.webengage.sdk.android.WebEngage
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AnalyticsImpl @Inject constructor(
    private val workManager: WorkManager,
    private val gson: Lazy<Gson>,
    private val adjustTracker: Lazy<AdjustTracker>,
    private val metrixTracker: Lazy<MetrixTracker>,
    private val branchTracker: Lazy<BranchTracker>
) : Analytics {
    // Re-evaluated on every access so that settings changes are picked up
    private val shouldDisableWebEngage: Boolean
        get() = AppSettings.isWebEngageEnabled.not() || AppSettings.webEngageEvents.isEmpty()

    /**
     * Trackers run in the order shown inside one try, so an exception from one skips those after
     * it and is only logged.
     */
    override fun trackPurchaseEvent(configJsonStr: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Parsing runs on the IO dispatcher and resumes on Main for the tracker calls;
                // each Lazy tracker is created only when its key is non-null.
                val response =
                    withContext(Dispatchers.IO) { gson.get().fromJson(configJsonStr, TrackerEventsResponse::class.java) }
                response.adjustKey?.let { adjustTracker.get().trackPayment(it) }
                response.metrixKey?.let { metrixTracker.get().trackPayment(it) }
                response.branchKey?.let { branchTracker.get().trackPayment(it) }
                response.webengage?.let {
                    ParamsBuilder(Event.SubscriptionCompleted(it)).build().apply {
                        trackWebEngageEvent(this)
                    }
                }
            } catch (e: Exception) {
                Timber.tag("EventTracker").e(e, "while trackPurchaseEvent")
            }
        }
    }

    override fun trackWebEngageEvent(params: Map<String, Any>) {
        Timber.tag("WebEngage_EventWorker").i("shouldDisableWebEngage:[%s]", shouldDisableWebEngage)
        if (shouldDisableWebEngage) return
        // Every params value must be a type that WorkManager Data accepts, otherwise building the
        // input data throws.
        val workManagerTrack = OneTimeWorkRequest.Builder(EventWorker::class.java)
            .setInputData(Data.Builder().putAll(params).build())
        // The job waits until the device has a network connection and the battery is not low.
        val constraints = Constraints.Builder()
            .setRequiresBatteryNotLow(true)
            .setRequiredNetworkType(NetworkType.CONNECTED)
        workManagerTrack.setConstraints(constraints.build())

        // The tag lets these jobs be queried or cancelled together through WorkManager.
        workManagerTrack.addTag("WebEngage_EventWorker")
        workManager.enqueue(workManagerTrack.build())
    }

    override fun trackWebEngageScreenView(screenViewEvents: ScreenViewEvents) {
        // EventType.SCREENVIEW.name is "SCREENVIEW", lowercased to "screenview", so a screen view
        // is sent only when that string is in the configured events list; isWebEngageEnabled is
        // not checked here.
        val shouldSendScreenViewEvent = AppSettings.webEngageEvents.contains(EventType.SCREENVIEW.name.toLowerCase())
        Timber.d(
            "trackWebEngageScreenView.shouldSendScreenViewEvent(%s), screenViewEvents.name=[%s] toString:[%s]",
            shouldSendScreenViewEvent, screenViewEvents.name, screenViewEvents.toString()
        )
        if (shouldSendScreenViewEvent) {
            WebEngage.get().analytics().screenNavigated(screenViewEvents.name)
        }
    }

    override fun showLoggerNotification(logContent: String, logNotificationID: Int) {
    }

}
