/*
 * Sets up WorkManager at app start with a configuration whose worker factory is the injected
 * FilimoWorkerFactory, so WorkManager creates workers through that factory instead of its default
 * one.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import com.norbevex.filimo.core.di.FilimoWorkerFactory
import javax.inject.Inject

class WorkerManagerInitializer @Inject constructor(
    private val workerFactory: FilimoWorkerFactory
) : AppInitializer {

    override fun init(application: Application) {
        // WorkManager.initialize may run only once per process, so this init must not be invoked a
        // second time.
        WorkManager.initialize(
            application,
            Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build()
        )
    }
}
