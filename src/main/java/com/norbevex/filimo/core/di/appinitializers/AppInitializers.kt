/*
 * Runs each injected startup step once, in a fixed priority order. Any Prefs, Timber, KotPref,
 * Fabric, Crashlytics and CacheManager initializers that are present go first. All others follow
 * in the iteration order of the injected set.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.app.Application
import javax.inject.Inject

class AppInitializers @Inject constructor(
    private val initializers: Set<@JvmSuppressWildcards AppInitializer>
) {

    fun init(application: Application) {

        val list = arrayListOf<AppInitializer>()
        // firstOrNull picks only one instance per type, and a type that is missing is simply
        // skipped.
        var find = initializers.firstOrNull { a -> a is PrefsInitializer }
        find?.let {
            list.add(it)
        }
        find = initializers.firstOrNull { a -> a is TimberInitializer }
        find?.let {
            list.add(it)
        }

        find = initializers.firstOrNull { a -> a is KotPrefInitializer }
        find?.let {
            list.add(it)
        }

        find = initializers.firstOrNull { a -> a is FabricInitializer }
        find?.let {
            list.add(it)
        }

        find = initializers.firstOrNull { a -> a is CrashlyticsInitializer }
        find?.let {
            list.add(it)
        }
        find = initializers.firstOrNull { a -> a is CacheManagerInitializer }
        find?.let {
            list.add(it)
        }
        // contains compares by equals, so the queued priority steps are not added twice. For
        // example, a set of Glide, Prefs and Timber runs as Prefs, Timber, Glide.
        for (initializer in initializers) {
            if (!list.contains(initializer)) {
                list.add(initializer)
            }
        }
        for (initializer in list) {
            initializer.init(application)
        }
    }
}
