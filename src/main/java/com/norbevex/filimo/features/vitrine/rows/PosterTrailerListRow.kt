/*
 * Wraps a PosterTrailerWrapper as a row ViewModel whose nullable rowID goes to the ViewModel
 * constructor. Its items are the wrapper's posterTrailers, and headerWrapper defaults to null but
 * still takes part in data-class equals and hashCode.
 */
package com.norbevex.filimo.features.vitrine.rows

import com.norbevex.filimo.core.utils.TypesFactory
import com.norbevex.filimo.core.utils.ViewModel
import com.norbevex.filimo.features.vitrine.models.HeaderWrapper
import com.norbevex.filimo.features.vitrine.models.PosterTrailerWrapper
import com.norbevex.filimo.models.entities.FilimoDataItem

/**
 * فهرست ترلر ها
 */
data class PosterTrailerListRow(
        val rowID: Int?,
        val posterTrailerWrapper: PosterTrailerWrapper,
        val headerWrapper: HeaderWrapper? = null
) : ViewModel(rowID) {

    //Return List Of Items in Row
    override fun getDataItems(): List<FilimoDataItem> {
        return posterTrailerWrapper.posterTrailers
    }

    override fun type(typesFactory: TypesFactory): Int {
        // The view type is looked up from the wrapper, not from this row.
        return typesFactory.type(posterTrailerWrapper)
    }
}
