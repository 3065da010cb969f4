/*
 * Wraps a section's data items as CrewBio values, and any item of another type makes the cast
 * throw ClassCastException.
 */
package com.norbevex.filimo.features.vitrine.models

import com.norbevex.filimo.models.entities.FilimoDataItem

data class CrewWrapper(var crews: List<FilimoDataItem.CrewBio>) {

    companion object {
        fun fromDataItem(it: VitrineSectionData): CrewWrapper {
            return CrewWrapper(it.data.map { it as FilimoDataItem.CrewBio })
        }
    }
}
