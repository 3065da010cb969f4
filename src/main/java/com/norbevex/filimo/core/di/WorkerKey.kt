/*
 * Dagger map-key annotation whose value is the worker class an entry is bound to.
 */
package com.norbevex.filimo.core.di

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MapKey
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
