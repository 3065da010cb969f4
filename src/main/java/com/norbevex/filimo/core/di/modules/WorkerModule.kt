/*
 * Gives Dagger the Worker passed to the constructor and that worker's application context.
 */
package com.norbevex.filimo.core.di.modules

import android.content.Context
import androidx.work.Worker
import dagger.Module
import dagger.Provides

@Module
class WorkerModule(private val worker: Worker) {

    @Provides
    fun worker(): Worker = worker

    @Provides
    fun appContext(): Context = worker().applicationContext
}
