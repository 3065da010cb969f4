/*
 * Sets up WebEngage push and event reporting at app start, but only when AppSettings lists
 * WebEngage events and the WebEngage flag is on; otherwise it only logs. init builds a
 * WebEngageConfig from a push channel made by createPushChannelConfiguration and icons from
 * SabaApp. It then registers a lifecycle callback subclass that checks the same flag again on
 * every activity start and stop, so turning the flag off later stops forwarding without
 * unregistering the callback. When a user is already logged in, their username also becomes the
 * Crashlytics user identifier.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.norbevex.filimo.R
import com.norbevex.filimo.config.AppSettings
import com.norbevex.filimo.features.auth.UserManager
import com.crashlytics.android.Crashlytics
import com.garrinix.app.SabaApp
import com.webengage.sdk.android.PushChannelConfiguration
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import com.webengage.sdk.android.actions.database.ReportingStrategy
import javax.inject.Inject
import timber.log.Timber

class WebEngageInitializer @Inject constructor() : AppInitializer {

    override fun init(application: Application) {
        // Both conditions must hold, so an empty event list skips setup even when the flag is
        // true.
        if (AppSettings.webEngageEvents.isNotEmpty() && AppSettings.isWebEngageEnabled) {
            val config = WebEngageConfig.Builder()
                .setWebEngageKey("YOUR_WEBENGAGE_LICENSE_KEY")
                .setDefaultPushChannelConfiguration(createPushChannelConfiguration(application))
                .setPushSmallIcon(SabaApp.getInstance().notificationResId)
                .setPushLargeIcon(SabaApp.getInstance().launcherResId)
                .setEventReportingStrategy(ReportingStrategy.FORCE_SYNC).build()
            // WebEngage sees activity transitions only through this callback, so if it is not
            // registered here no start or stop reaches the SDK.
            application.registerActivityLifecycleCallbacks(WebEngageLifecycleCallbacks(application, config))
            if (UserManager.isUserLoggedIn()) {
                Crashlytics.setUserIdentifier(UserManager.username)
            }
        } else {
            Timber.d("AppSettings.webEngageEvents is empty, skipping initialization")
        }
    }

    /**
     * Names the channel after the app name string and turns vibration on for it.
     */
    private fun createPushChannelConfiguration(application: Application): PushChannelConfiguration {
        val builder = PushChannelConfiguration.Builder()
            .setNotificationChannelName(application.getString(R.string.app_name))
            .setNotificationChannelVibration(true)
        // Importance and lock-screen visibility are set only on API 24 (N) and above; older
        // devices keep whatever the builder uses by default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setNotificationChannelImportance(NotificationManager.IMPORTANCE_DEFAULT)
            builder.setNotificationChannelLockScreenVisibility(Notification.VISIBILITY_PUBLIC)
        }
        return builder.build()
    }

    /**
     * Forwards activity start/stop to WebEngage only while WebEngage is enabled in settings.
     */
    private class WebEngageLifecycleCallbacks(context: Context, webEngageConfig: WebEngageConfig) :
        WebEngageActivityLifeCycleCallbacks(context, webEngageConfig) {

        /**
         * Re-reads the flag on each call, so a start while the flag is off is dropped rather than
         * passed to the SDK.
         */
        override fun onActivityStarted(activity: Activity?) {
            if (AppSettings.isWebEngageEnabled) {
                super.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity?) {
            if (AppSettings.isWebEngageEnabled) {
                super.onActivityStopped(activity)
            }
        }
    }
}
