/*
 * Starts Branch through its auto-instance entry point with the app key; of TrackersInitializer it
 * uses only init.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.app.Application
import io.branch.referral.Branch
import javax.inject.Inject
import timber.log.Timber

class BranchInitializer @Inject constructor() : TrackersInitializer {
    override fun init(application: Application) {
        Timber.tag("EventTracker").i("BranchInitializer")
        Branch.getAutoInstance(application, "YOUR_BRANCH_KEY")
    }
}
