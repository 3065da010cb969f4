/*
 * Abstract base for row models with an optional id, its ListDataItem list, and a view type chosen
 * via TypesFactory.
 */
package com.melvonex.app.core.utils

import com.melvonex.app.models.entities.ListDataItem

abstract class ViewModel {
    var id: Int? = null

    constructor(id: Int?) {
        this.id = id
    }

    abstract fun getDataItems(): List<ListDataItem>

    abstract fun type(typesFactory: TypesFactory): Int

    companion object {
        const val LOAD_MORE_ROW_ID = -100
        const val UPDATE_ROW_ID = -200
    }

}
