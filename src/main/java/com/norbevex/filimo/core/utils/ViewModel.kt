/*
 * Base row model: subclasses supply data items and their view type through a TypesFactory, and two
 * negative ids are reserved constants.
 */
package com.norbevex.filimo.core.utils

import com.norbevex.filimo.models.entities.FilimoDataItem

abstract class ViewModel(var id: Int?) {

    companion object {
        const val LOAD_MORE_ROW_ID = -100
        const val UPDATE_ROW_ID = -200
    }

    abstract fun getDataItems(): List<FilimoDataItem>

    abstract fun type(typesFactory: TypesFactory): Int

}
