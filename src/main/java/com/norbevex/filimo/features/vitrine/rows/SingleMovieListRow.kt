/*
 * Holds one SingleMovieWrapper as a row ViewModel whose view type is chosen from the wrapper.
 */
package com.norbevex.filimo.features.vitrine.rows

import com.norbevex.filimo.core.utils.TypesFactory
import com.norbevex.filimo.core.utils.ViewModel
import com.norbevex.filimo.features.vitrine.models.SingleMovieWrapper
import com.norbevex.filimo.models.entities.FilimoDataItem

data class SingleMovieListRow(
        val rowID: Int?,
        val singleMovieWrapper: SingleMovieWrapper
): ViewModel(rowID) {
    /**
     * Always empty, so this row exposes no data items even though it holds a movie wrapper.
     */
    override fun getDataItems(): List<FilimoDataItem> = listOf()

    override fun type(typesFactory: TypesFactory): Int {
        return typesFactory.type(singleMovieWrapper)
    }
}
