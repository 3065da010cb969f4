/*
 * Tells DiffUtil how two lists of vitrine view models differ, treating a null list as empty. Rows
 * match by equal id, and matched rows keep their contents only when both hold the same non-empty
 * data items, compared by a per-type key in any order.
 */
package com.norbevex.filimo.features.vitrine

import androidx.recyclerview.widget.DiffUtil

import com.norbevex.filimo.core.utils.ViewModel
import com.norbevex.filimo.models.entities.FilimoDataItem

class VitrineSectionDataDiffUtil(
        private val oldList: List<ViewModel>?,
        private val newList: List<ViewModel>?
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList?.size ?: 0

    override fun getNewListSize() = newList?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList != null
                    && newList != null
                    && oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldList == null || newList == null)
            return false
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // compare dataItems
        if (oldItem.getDataItems().size != newItem.getDataItems().size)
            return false

        else if (oldItem.getDataItems().isEmpty() && newItem.getDataItems().isEmpty())
            return false

        // Both lists are pooled and grouped by key, and a key seen only once exists on one side
        // only. Example: old [A,B] and new [B,A] give two groups of two, so the result is true;
        // old [A,B] and new [A,C] leave B and C alone, so it is false.
        return (newItem.getDataItems() + oldItem.getDataItems())
                .groupBy {
                    when (it) {
                        is FilimoDataItem.Movie -> it.uid
                        is FilimoDataItem.Poster -> it.uid
                        is FilimoDataItem.PosterTrailer -> it.thumbplay.thumbplay_video
                        is FilimoDataItem.PosterRow -> it.pic?.brickPic?.url + it.linkKey
                        is FilimoDataItem.Tag -> it.tagID
                        is FilimoDataItem.FilimoAd -> it.id
                        is FilimoDataItem.FilimoUpdate -> it.store_url
                        else -> it.hashCode().toString()
                    }
                }
                .filter { (_, type) -> type.size == 1 }
                .flatMap { (_, items) -> items }
                .isEmpty()
    }
}
