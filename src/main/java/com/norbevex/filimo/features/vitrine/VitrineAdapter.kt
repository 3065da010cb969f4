/*
 * RecyclerView adapter for vitrine rows, kept as ViewModel items in BaseLceAdapter's mItems. Each
 * item reports its view type through typeFactory, which also builds the matching view holder with
 * the shared Glide RequestManager and click listener. refresh replaces the whole list by way of a
 * diff, while append adds a page at the end. A single loading row and a single error row can be
 * added and removed around those calls.
 */
package com.norbevex.filimo.features.vitrine

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.norbevex.filimo.core.utils.TypesFactory
import com.norbevex.filimo.core.utils.ViewModel
import com.norbevex.filimo.features.vitrine.rows.NetworkStateViewModel
import com.norbevex.filimo.features.vitrine.rows.Status
import com.bumptech.glide.RequestManager
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.inflate
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter

class VitrineAdapter(
    private val typeFactory: TypesFactory,
    val requestManager: RequestManager,
    private val itemsClickListener: VitrineItemClickListener,
    initialData: List<ViewModel>? = null
) :
    BaseLceAdapter<BaseViewHolder<ViewModel>, ViewModel>(initialData) {

    /**
     * There is one fixed instance of each, so contains and indexOf find the row added earlier, and
     * at most one of each is ever in the list.
     */
    private val loadingItem = NetworkStateViewModel(Status.LOADING)
    private val errorItem = NetworkStateViewModel(Status.FAILED)

    fun refresh(freshData: List<ViewModel>) {

        // The diff must be calculated before mItems is cleared, because the callback is given that
        // same list to compare.
        val diffResult = DiffUtil.calculateDiff(VitrineSectionDataDiffUtil(mItems, freshData))
        mItems.clear()
        mItems.addAll(freshData)
        diffResult.dispatchUpdatesTo(this)
    }

    @Deprecated("Had to be implemented to use BaseLceAdapter", ReplaceWith("0"))
    override fun getLayout(viewType: Int): Int = 0

    @Deprecated("Had to be implemented to use BaseLceAdapter")
    override fun getViewHolder(parent: View, viewType: Int): BaseViewHolder<ViewModel> {
        return typeFactory.holder(viewType, parent,requestManager,itemsClickListener) as BaseViewHolder<ViewModel>
    }

    override fun getItemId(position: Int): Long {
        // Ids follow positions, so an item's id changes whenever rows are inserted or removed
        // ahead of it.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return mItems[position].type(typeFactory)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewModel>, position: Int) {
        val model: ViewModel = mItems[position]
        holder.bind(model)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    fun getItem(position: Int): ViewModel {
        return mItems[position]
    }

    fun append(newData: List<ViewModel>) {
        // Loading and error rows are dropped first, so the new page follows the content rows
        // directly.
        removeLoading()
        removeError()
        if (newData.isEmpty()) {
            return
        }
        // This equals the current size: with 5 items, the new rows start at index 5.
        val startPosition =  if(mItems.isEmpty())0 else  mItems.lastIndex + 1
        mItems.addAll(newData)
        notifyItemRangeInserted(
            startPosition,
            newData.size
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ViewModel> {
        // viewType goes both to inflate on the parent and to typeFactory.holder, which pairs the
        // inflated view with requestManager and the click listener.
        return typeFactory.holder(
            viewType,
            parent.inflate(viewType),
            requestManager,
            itemsClickListener
        ) as BaseViewHolder<ViewModel>
    }

    fun addLoading() {
        if (!mItems.contains(loadingItem)) {
            mItems.add(loadingItem)
            // After the add, the new row sits at the last index, itemCount - 1.
            notifyItemInserted(itemCount - 1)
        }

    }

    fun removeLoading() {
        if (mItems.contains(loadingItem)) {
            // The position is read before removal because the notification needs it afterwards.
            val position = mItems.indexOf(loadingItem)
            mItems.remove(loadingItem)
            notifyItemRemoved(position)
        }

    }

    fun removeError() {
        if (mItems.contains(errorItem)) {
            val position = mItems.indexOf(errorItem)
            mItems.remove(errorItem)
            notifyItemRemoved(position)
        }

    }

    fun addErrorRow(msg: String) {
        // The message is set before the presence check, so an error row already in the list also
        // takes the new text.
        errorItem.msg = msg
        if (!mItems.contains(errorItem)) {
            mItems.add(errorItem)
            notifyItemInserted(itemCount - 1)
        }
    }
}
