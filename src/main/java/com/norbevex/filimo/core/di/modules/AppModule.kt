/*
 * Provides the app-wide navigator, notification manager and SharedPreferences, and pulls in every
 * module listed in includes. ActivityNavigator is a @Singleton. The other two are unscoped and
 * looked up again from the Context, which ContextModule binds to the Application, on each
 * injection.
 */
package com.norbevex.filimo.core.di.modules

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import com.norbevex.filimo.utils.ActivityNavigator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Root Dagger module of the application; includes all other app-wide modules.
 */
@Module(
    includes = [
        ServiceBuilder::class,
        IntentServiceBuilder::class,
        ActivityBuilder::class,
        ContextModule::class,
        ExoModule::class,
        NetModule::class,
        TrackingModule::class,
        DatabaseModule::class,
        AnalyticsModule::class,
        WorkersModule::class,
        ViewModelModule::class,
        AppModuleBinds::class
    ]
)
class AppModule {

    @Provides
    @Singleton
    fun provideActivityNavigator(): ActivityNavigator {
        return ActivityNavigator()
    }

    @Provides
    fun provideNotificationManager(context: Context): NotificationManager {
        // The cast holds because NOTIFICATION_SERVICE returns a NotificationManager.
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences {
        // Every injected SharedPreferences reads one private file named by SHARED_PREF_NAME;
        // changing that name would leave previously saved values behind in the old file.
        return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        const val SHARED_PREF_NAME = "preferences"
    }
}
