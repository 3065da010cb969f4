/*
 * Scope annotation: bindings marked with it share one instance per scoped component.
 */
package com.norbevex.filimo.core.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
