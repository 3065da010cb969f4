/*
 * Receives a broadcast with a "referrer" string extra, stores any non-null value on the shared
 * DeviceInfo instance, and then starts InstallReferrerService, passing the same value as
 * "extra_referrer_info".
 */
package com.norbevex.filimo.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norbevex.filimo.features.tracking.InstallReferrerService
import com.garrinix.util.DeviceInfo
import timber.log.Timber

class CampaignTrackingReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.tag("EventTracker").i("CampaignTrackingReceiver data[%s]", intent?.getStringExtra("referrer"))
        val installReferrer = intent?.getStringExtra("referrer");

        if (installReferrer != null) {
            DeviceInfo.getInstance()
                .setInstallReferrer(installReferrer)
                .invalidate()
        }

        // The service is started whether or not a referrer was found, so its extra may be null;
        // nothing starts when context is null.
        val serviceIntent = Intent(context, InstallReferrerService::class.java)
            .apply {
                putExtra("extra_referrer_info", intent?.getStringExtra("referrer"))
            }
        context?.startService(serviceIntent)
    }

}
