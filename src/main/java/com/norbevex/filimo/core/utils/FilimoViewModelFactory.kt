/*
 * Creates ViewModels from an injected map of class-to-provider entries, so ViewModelProvider can
 * use one factory for all of them.
 */
package com.norbevex.filimo.core.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class FilimoViewModelFactory @Inject constructor(
        private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Looks up the exact class first. If it is absent, the first key that is a subclass of the
        // requested class wins, so the choice depends on the map's iteration order.
        var creator: Provider<ViewModel>? = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        // A provider failure is rethrown wrapped in RuntimeException. The cast is unchecked, so a
        // wrong type shows up only where the caller uses the result.
        try {
            @Suppress("UNCHECKED_CAST")
            return creator!!.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
