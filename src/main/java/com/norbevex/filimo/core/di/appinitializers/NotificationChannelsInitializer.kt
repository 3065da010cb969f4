/*
 * Creates the app's two notification channels inside an isO block. DEFAULT is named after the app
 * and uses default importance. DOWNLOAD uses low importance.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.content.ContextCompat
import com.norbevex.filimo.R
import com.garrinix.androidcore.commons.isO
import javax.inject.Inject

class NotificationChannelsInitializer @Inject constructor() : AppInitializer {

    @SuppressLint("NewApi")
    override fun init(application: Application) {
        isO {
            ContextCompat
                .getSystemService(application, NotificationManager::class.java)?.let {
                    // Creating a channel that already exists with the same values performs no
                    // operation, so running this on every start adds no duplicate channels.
                    it.createNotificationChannel(
                        NotificationChannel(
                            "DEFAULT",
                            application.getString(R.string.app_name),
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                    )

                    it.createNotificationChannel(
                        NotificationChannel(
                            "DOWNLOAD",
                            "Download",
                            NotificationManager.IMPORTANCE_LOW
                        )
                    )
                }
        }
    }
}
