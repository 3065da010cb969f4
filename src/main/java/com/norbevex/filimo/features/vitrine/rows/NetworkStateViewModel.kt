package com.norbevex.filimo.features.vitrine.rows

import com.norbevex.filimo.core.utils.TypesFactory
import com.norbevex.filimo.core.utils.ViewModel
import com.norbevex.filimo.models.entities.FilimoDataItem

/**
 * The loading or error row at the end of the showcase. It holds no items; msg is the error text.
 */
data class NetworkStateViewModel(val status: Status) : ViewModel(LOAD_MORE_ROW_ID) {

    var msg: String? = null

    override fun getDataItems(): List<FilimoDataItem> = emptyList()

    override fun type(typesFactory: TypesFactory): Int = when (status) {
        Status.LOADING -> typesFactory.loading()
        Status.FAILED -> typesFactory.error(msg)
    }
}
