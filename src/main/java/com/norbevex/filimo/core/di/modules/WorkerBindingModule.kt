/*
 * Adds EventWorker's factory to a Dagger map keyed by worker class. It also binds Analytics to one
 * shared AnalyticsImpl and adds WorkerManagerInitializer to the app's initializer set.
 */
package com.norbevex.filimo.core.di.modules

import com.norbevex.filimo.core.di.Analytics
import com.norbevex.filimo.core.di.AnalyticsImpl
import com.norbevex.filimo.core.di.ChildWorkerFactory
import com.norbevex.filimo.core.di.WorkerKey
import com.norbevex.filimo.core.di.appinitializers.AppInitializer
import com.norbevex.filimo.core.di.appinitializers.WorkerManagerInitializer
import com.norbevex.filimo.features.tracking.webengage.EventWorker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
abstract class WorkerBindingModule {

    /**
     * The WorkerKey class is the map key, so each worker class can have only one
     * ChildWorkerFactory, and Dagger rejects duplicate keys at build time.
     */
    @Binds
    @IntoMap
    @WorkerKey(EventWorker::class)
    abstract fun bindEventWorker(factory: EventWorker.Factory): ChildWorkerFactory

    @Binds
    @Singleton
    abstract fun provideActions(bind: AnalyticsImpl): Analytics

    @Binds
    @IntoSet
    abstract fun provideWorkerManagerInitializer(bind: WorkerManagerInitializer): AppInitializer
}
