/*
 * WorkManager factory that picks a worker builder from a Dagger map keyed by worker class and has
 * it create the worker from the given context and parameters.
 */
package com.norbevex.filimo.core.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class FilimoWorkerFactory @Inject constructor(
    private val workerFactories: @JvmSuppressWildcards Map<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters): ListenableWorker? {

        val listenableWorker =
            workerFactories.entries.firstOrNull {
                Timber.d("workerClassName:[%s], [%s:%s]", workerClassName, it.key, it.value)
                // Takes the first entry whose key is the named class or a subclass. An unknown
                // class name matches no entry.
                try {
                    Class.forName(workerClassName).isAssignableFrom(it.key)
                } catch (e: ClassNotFoundException) {
                    false
                }
            }?.value?.get()?.create(appContext, workerParameters)
        Timber.d("listenableWorker:[%s]", listenableWorker)
        // Returning null when no entry matches tells WorkManager to fall back to its default
        // worker creation.
        return listenableWorker
    }
}
