/*
 * Tells RecyclerView's DiffUtil how an old and a new list of FilimoSectionData differ.
 * areItemsTheSame treats two sections as the same row when their title, data type, id, more type
 * and item count match. areContentsTheSame then checks that every item in one section has a keyed
 * counterpart in the other. A null list on either side gives a size of zero and makes both checks
 * false.
 */
package com.norbevex.filimo.features.vitrine

import androidx.recyclerview.widget.DiffUtil
import com.norbevex.filimo.features.vitrine.models.LinkType
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.models.entities.FilimoSectionData

class FilimoSectionDataDiffUtil(
    private val oldData: List<FilimoSectionData>?,
    private val newData: List<FilimoSectionData>?
) : DiffUtil.Callback() {
    /**
     * Item count is part of identity, so a section that gains or loses an item is reported as a
     * removal plus an insertion rather than as a change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (oldData != null && newData != null) {
            val oldFilimoSectionData = oldData[oldItemPosition]
            val newFilimoSectionData = newData[newItemPosition]
            oldFilimoSectionData.info.title == newFilimoSectionData.info.title
                    && oldFilimoSectionData.info.data_type ==
                newFilimoSectionData.info.data_type
                    && oldFilimoSectionData.data.size == newFilimoSectionData.data.size
                    && oldFilimoSectionData.info.data_id ==
                newFilimoSectionData.info.data_id
                    && oldFilimoSectionData.info.more_type ==
                newFilimoSectionData.info.more_type
        } else false
    }

    override fun getOldListSize(): Int = oldData?.size ?: 0

    override fun getNewListSize(): Int = newData?.size ?: 0

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (oldData != null && newData != null) {
            val oldFilimoSectionData = oldData[oldItemPosition]
            val newFilimoSectionData = newData[newItemPosition]
            if (oldFilimoSectionData.data.size != newFilimoSectionData.data.size) {
                false
            } else if (oldFilimoSectionData.data.isEmpty() && newFilimoSectionData.data.isEmpty()) {
                true
            } else {
                // Items whose key occurs only once have no counterpart in the other section
                val unmatchedItems =
                    (newFilimoSectionData.data + oldFilimoSectionData.data).groupBy {
                        // Old and new items land in one group when their keys are equal; NO_LINK
                        // posters and rows key on uid or brick picture instead of linkKey.
                        when (it) {
                            is FilimoDataItem.Movie -> it.uid
                            is FilimoDataItem.Poster -> if (it.linkType == LinkType.NO_LINK) it.uid
                            else it.linkKey

                            is FilimoDataItem.PosterTrailer -> it.trailer
                            is FilimoDataItem.PosterRow -> if (it.linkType == LinkType.NO_LINK) it.pic?.brickPic
                            else it.linkKey

                            is FilimoDataItem.Tag -> it.tagID
                            is FilimoDataItem.FilimoAd -> it.id
                            else -> {
                                // Other types are keyed by hashCode, so they match only when the
                                // old and new items hash to the same string.
                                it.hashCode().toString()
                            }
                        }
                    }.filter {
                        // Example: old [A, B] and new [A, C] give groups A×2, B×1 and C×1, so B
                        // and C are unmatched and the result is false; item order is ignored, and
                        // a key seen twice on one side also counts as matched.
                        it.value.size == 1
                    }.values.flatten()
                unmatchedItems.isEmpty()
            }
        } else false
    }
}
