/*
 * Performs Dagger injection for activities and their fragments from application-wide lifecycle
 * callbacks. When an activity is created, it is injected if it implements
 * HasSupportFragmentInjector. Every FragmentActivity also gets a fragment callback that injects
 * fragments implementing Injectable as they are created. All other lifecycle events are ignored.
 */
package com.norbevex.filimo.core.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.norbevex.filimo.core.di.Injectable

import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector

class InjectableLifeCycleCallback : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity?) = Unit

    override fun onActivityStarted(activity: Activity?) = Unit

    override fun onActivityDestroyed(activity: Activity?) = Unit

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) = Unit

    override fun onActivityStopped(activity: Activity?) = Unit

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        activity?.injectActivity()
    }

    private fun Activity.injectActivity() {
        if (this is HasSupportFragmentInjector) {
            AndroidInjection.inject(this)
        }
        if (this is FragmentActivity) {
            // Passing true makes the callback recursive, so fragments in child fragment managers
            // are injected too. The callback is registered for every FragmentActivity, including
            // ones that were not injected themselves.
            supportFragmentManager.registerFragmentLifecycleCallbacks(
                object :
                    FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentCreated(
                        fm: FragmentManager,
                        fragment: Fragment,
                        savedInstanceState: Bundle?
                    ) {
                        if (fragment is Injectable) {
                            AndroidSupportInjection.inject(fragment)
                        }
                    }
                }, true
            )
        }
    }

    override fun onActivityResumed(activity: Activity?) = Unit
}
