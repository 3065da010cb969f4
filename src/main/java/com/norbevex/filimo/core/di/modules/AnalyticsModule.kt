/*
 * Supplies analytics and messaging SDK handles to the graph. The Google Analytics Tracker and
 * WebEngage Analytics are @Singleton, so one of each is shared. FirebaseAnalytics and
 * FirebaseMessaging are unscoped, so they are fetched from the SDK's own getInstance on each
 * injection.
 */
package com.norbevex.filimo.core.di.modules

import android.content.Context
import com.norbevex.filimo.R
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.webengage.sdk.android.Analytics
import com.webengage.sdk.android.WebEngage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    fun provideFirebaseMessaging(): FirebaseMessaging {
        return FirebaseMessaging.getInstance()
    }

    @Provides
    @Singleton
    fun provideGoogleAnalytics(context: Context): Tracker {
        val analytics = GoogleAnalytics.getInstance(context)
        // Because of @Singleton, newTracker runs once per graph with the settings in
        // R.xml.global_tracker; without the scope, each injection would build a new Tracker.
        return analytics.newTracker(R.xml.global_tracker)
    }

    @Provides
    @Singleton
    fun provideWebEngageAnalytics(): Analytics {
        return WebEngage.get().analytics()
    }
}
