/*
 * Turns one FilimoUpdate item into a row ViewModel.
 */
package com.norbevex.filimo.features.vitrine.rows

import com.norbevex.filimo.core.utils.TypesFactory
import com.norbevex.filimo.core.utils.ViewModel
import com.norbevex.filimo.models.entities.FilimoDataItem

// The update row always uses the fixed row id -200
data class UpdateListRow(
        val filimoUpdate: FilimoDataItem.FilimoUpdate
) : ViewModel(-200) {

    override fun getDataItems(): List<FilimoDataItem> {
        // Builds a new one-element list holding the update on each call.
        return arrayListOf(filimoUpdate)
    }

    override fun type(typesFactory: TypesFactory): Int {
        // The type is looked up from the update item itself, since there is no wrapper.
        return typesFactory.type(filimoUpdate)
    }
}
