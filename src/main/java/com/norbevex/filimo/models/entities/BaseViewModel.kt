/*
 * A ViewModel base that keeps one nullable model across configuration changes; hasData reports
 * whether it has been set.
 */
package com.norbevex.filimo.models.entities

import androidx.lifecycle.ViewModel

open class BaseViewModel<T> : ViewModel() {
    var retainableModel: T? = null
    fun hasData(): Boolean = retainableModel != null
}
