/*
 * Includes the worker bindings and SampleAssistedInjectModule, and provides one WorkManager
 * instance per singleton-scoped component.
 */
package com.norbevex.filimo.core.di.modules

import androidx.work.WorkManager
import com.norbevex.filimo.core.di.SampleAssistedInjectModule
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
    includes = [
        WorkerBindingModule::class,
        SampleAssistedInjectModule::class
    ]
)
class WorkersModule {

    @Provides
    @Singleton
    fun provideWorkManager(): WorkManager = WorkManager.getInstance()
}
