/*
 * Turns a crew wrapper into a list row, with TypesFactory deciding the view type from the wrapper
 * and the row's items being the wrapper's crews.
 */
package com.norbevex.filimo.features.vitrine.rows

import com.norbevex.filimo.core.utils.TypesFactory
import com.norbevex.filimo.core.utils.ViewModel
import com.norbevex.filimo.features.vitrine.models.CrewWrapper
import com.norbevex.filimo.features.vitrine.models.HeaderWrapper
import com.norbevex.filimo.models.entities.FilimoDataItem

/**
 * headerWrapper defaults to null and is not used by type() or getDataItems(), but as a data-class
 * property it still counts toward equals and hashCode.
 */
data class CrewListRow(val rowID: Int?,
                       val crewWrapper: CrewWrapper,
                       val headerWrapper: HeaderWrapper? = null)
    : ViewModel(rowID) {

    override fun type(typesFactory: TypesFactory): Int {
        return typesFactory.type(crewWrapper)
    }

    override fun getDataItems(): List<FilimoDataItem> {
        return crewWrapper.crews
    }

}
