/*
 * Builds one kind of WorkManager worker from the context and parameters WorkManager supplies.
 */
package com.norbevex.filimo.core.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {

    fun create(context: Context, params: WorkerParameters): ListenableWorker
}
