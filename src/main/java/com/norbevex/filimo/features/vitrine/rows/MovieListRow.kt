/*
 * Turns a movie wrapper into a list row, with TypesFactory deciding the view type from the wrapper
 * and the row's items being the wrapper's movies.
 */
package com.norbevex.filimo.features.vitrine.rows

import com.norbevex.filimo.core.utils.TypesFactory
import com.norbevex.filimo.core.utils.ViewModel
import com.norbevex.filimo.features.vitrine.models.HeaderWrapper
import com.norbevex.filimo.features.vitrine.models.MovieWrapper
import com.norbevex.filimo.models.entities.FilimoDataItem

/**
 * headerWrapper is optional and neither overridden method reads it, though it still takes part in
 * data-class equality and copy().
 */
data class MovieListRow(val rowID: Int?,
                        val movieWrapper: MovieWrapper,
                        val headerWrapper: HeaderWrapper? = null)
    : ViewModel(rowID) {

    override fun type(typesFactory: TypesFactory): Int {
        return typesFactory.type(movieWrapper)
    }

    override fun getDataItems(): List<FilimoDataItem> {
        return movieWrapper.movies
    }

}
