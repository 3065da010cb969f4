/*
 * Turns a vitrine section into a list of Tag items.
 */
package com.norbevex.filimo.features.vitrine.models

import com.norbevex.filimo.models.entities.FilimoDataItem

data class TagWrapper(var tags: List<FilimoDataItem.Tag>) {
    companion object {
        fun fromDataItem(section: VitrineSectionData): TagWrapper {
            // Each item of section.data is cast to Tag in order, and any other subtype throws.
            return TagWrapper(section.data.map { it as FilimoDataItem.Tag })
        }
    }
}
