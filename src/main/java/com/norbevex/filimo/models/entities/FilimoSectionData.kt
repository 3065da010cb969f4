/*
 * Pairs a list's display info with its items. Factories build item-less loading, unknown and
 * placeholder sections, and an update section that holds one item.
 */
package com.norbevex.filimo.models.entities

/**
 * Class Represent one list of data
 */
data class FilimoSectionData(val info: FilimoListInfo, val data: List<FilimoDataItem>) {

    companion object Factory {

        fun loading(): FilimoSectionData {
            return FilimoSectionData(
                FilimoListInfo(null, FilimoViewDataType.LOADING, null, null, null, null, null),
                arrayListOf()
            )
        }

        fun unknown(): FilimoSectionData {
            return FilimoSectionData(
                FilimoListInfo(null, FilimoViewDataType.UNKNOWN, null, null, null, null, null),
                arrayListOf()
            )
        }

        /**
         * The given update item becomes the only element of the list.
         */
        fun update(filimoUpdate: FilimoDataItem.FilimoUpdate): FilimoSectionData {
            return FilimoSectionData(
                FilimoListInfo(null, FilimoViewDataType.UPDATE, null, null, null, null, null),
                mutableListOf<FilimoDataItem>(filimoUpdate)
            )
        }

        /**
         * Keeps every field of the given info, including title and more target, and only swaps
         * data_type to PLACEHOLDER; the copy leaves the original untouched.
         */
        fun placeHolder(info: FilimoListInfo): FilimoSectionData {
            return FilimoSectionData(
                info.copy(data_type = FilimoViewDataType.PLACEHOLDER),
                arrayListOf()
            )
        }
    }
}
