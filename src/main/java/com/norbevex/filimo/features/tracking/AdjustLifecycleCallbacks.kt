/*
 * Forwards activity resume and pause events to the Adjust SDK so it can track app sessions once
 * this object is registered as activity lifecycle callbacks.
 */
package com.norbevex.filimo.features.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.adjust.sdk.Adjust

class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    /**
     * The remaining callbacks are left empty because only resume and pause reach Adjust.
     */
    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity?) {}
    override fun onActivityStopped(activity: Activity?) {}
    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity?) {}
}
