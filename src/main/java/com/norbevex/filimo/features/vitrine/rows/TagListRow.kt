/*
 * Wraps a TagWrapper as a row ViewModel keyed by a nullable rowID.
 */
package com.norbevex.filimo.features.vitrine.rows

import com.norbevex.filimo.core.utils.TypesFactory
import com.norbevex.filimo.core.utils.ViewModel
import com.norbevex.filimo.features.vitrine.models.TagWrapper
import com.norbevex.filimo.models.entities.FilimoDataItem

data class TagListRow(
        val rowID: Int?,
        val tagWrapper: TagWrapper
): ViewModel(rowID) {

    override fun getDataItems(): List<FilimoDataItem> {
        // Returns the wrapper's tags list as it is, without building a new list.
        return tagWrapper.tags
    }

    override fun type(typesFactory: TypesFactory): Int {
        // The view type comes from the factory's lookup for TagWrapper.
        return typesFactory.type(tagWrapper)
    }
}
