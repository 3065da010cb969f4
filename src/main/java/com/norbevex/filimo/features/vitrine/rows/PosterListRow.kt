/*
 * Turns a poster wrapper into a list row, with TypesFactory deciding the view type from the
 * wrapper and the row's items being the wrapper's posters.
 */
package com.norbevex.filimo.features.vitrine.rows

import com.norbevex.filimo.core.utils.TypesFactory
import com.norbevex.filimo.core.utils.ViewModel
import com.norbevex.filimo.features.vitrine.models.HeaderWrapper
import com.norbevex.filimo.features.vitrine.models.PosterWrapper
import com.norbevex.filimo.models.entities.FilimoDataItem

/**
 * headerWrapper defaults to null and is only carried by the row; type() and getDataItems() use
 * posterWrapper alone, yet equals still compares it.
 */
data class PosterListRow(val rowID: Int?,
                         val posterWrapper: PosterWrapper,
                         val headerWrapper: HeaderWrapper? = null)
    : ViewModel(rowID) {

    override fun type(typesFactory: TypesFactory): Int {
        return typesFactory.type(posterWrapper)
    }

    override fun getDataItems(): List<FilimoDataItem> {
        return posterWrapper.posters
    }

}
