/*
 * Wraps a PosterRowWrapper as a row ViewModel whose nullable rowID goes to the ViewModel
 * constructor. Its items are the wrapper's posterRows, and headerWrapper defaults to null.
 */
package com.norbevex.filimo.features.vitrine.rows

import com.norbevex.filimo.core.utils.TypesFactory
import com.norbevex.filimo.core.utils.ViewModel
import com.norbevex.filimo.features.vitrine.models.HeaderWrapper
import com.norbevex.filimo.features.vitrine.models.PosterRowWrapper
import com.norbevex.filimo.models.entities.FilimoDataItem

/**
 * فهرست پوستر
 */
data class PosterRowListRow(
        val rowID: Int?,
        val posterRowWrapper: PosterRowWrapper,
        val headerWrapper: HeaderWrapper? = null
): ViewModel(rowID) {

    //Return List Of Items in Row
    override fun getDataItems(): List<FilimoDataItem> {
        return posterRowWrapper.posterRows
    }

    override fun type(typesFactory: TypesFactory): Int {
        // Calls the factory's overload for PosterRowWrapper, so the wrapper, not this row, is what
        // picks the view type.
        return typesFactory.type(posterRowWrapper)
    }
}
