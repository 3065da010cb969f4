/*
 * Feeds a search list that mixes two row kinds: past queries and found titles. Each item's
 * searchType is used directly as the view type, which getLayout and getViewHolder turn into a
 * matching layout and holder. configOnClickListeners wires that row's clicks to one of three
 * nullable callbacks; each callback receives a view rather than the item, and a null callback
 * makes the click do nothing. Title rows load their artwork through the RequestManager passed in.
 */
package com.norbevex.filimo.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import android.animation.Animator
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.asHtml
import com.norbevex.filimo.db.download.SearchHistoryModel
import com.norbevex.filimo.models.entities.BaseSearchItem
import com.norbevex.filimo.models.entities.SearchItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter
import com.garrinix.androidcore.widgets.RationalImageView
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class TypeSearchListAdapter(val requestManager: RequestManager,
                            onSearchItemClickListener: ((View) -> Unit)?,
                            onSearchHistoryClicked: ((View) -> Unit)?,
                            onSearchHistoryDeleteClicked: ((View) -> Unit)?) : BaseLceAdapter<BaseViewHolder<in BaseSearchItem>, BaseSearchItem>() {

    private val itemClickListener = onSearchItemClickListener
    private val searchHistoryClickListener = onSearchHistoryClicked
    private val searchHistoryDeleteListener = onSearchHistoryDeleteClicked

    /**
     * These codes must equal the searchType values carried by the items, since getItemViewType
     * returns searchType unchanged.
     */
    companion object {
        const val SEARCH_HISTORY_VIEWTYPE = 0
        const val SEARCH_ITEM_VIEWTYPE = 1
    }

    class SearchHistoryViewHolder(itemView: View) : BaseViewHolder<BaseSearchItem>(itemView) {

        /**
         * Only SearchHistoryModel items are drawn; any other item leaves the row with whatever
         * text it last showed.
         */
        override fun bind(currentItem: BaseSearchItem) {
            if (currentItem is SearchHistoryModel)
                itemView.findViewById<TextView>(R.id.search_item_query_tv).apply {
                    text = currentItem.searchQuery
                }
        }
    }

    class SearchItemViewHolder(itemView: View, val requestManager: RequestManager) : BaseViewHolder<BaseSearchItem>(itemView), AnimateViewHolder {

        override fun bind(currentItem: BaseSearchItem) {
            if (currentItem is SearchItem) {
                // Both branches set visibility because holders are recycled: a row hidden for an
                // item with an empty English title must be shown again for one that has it. The
                // shown text is parsed as HTML.
                if (currentItem.movie_title_en != "") {
                    itemView.findViewById<TextView>(R.id.search_item_title_en_tv).apply {
                        visibility = View.VISIBLE
                        text = currentItem.movie_title_en.asHtml()
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.search_item_title_en_tv).apply {
                        visibility = View.GONE
                    }
                }

                // Chips from the previous bind are cleared first; otherwise a recycled row would
                // keep adding categories from earlier items.
                itemView.findViewById<ChipGroup>(R.id.search_item_chip_group).removeAllViews()
                // A null or empty category adds no chip, so a row shows zero, one or two chips,
                // with category_1 always ahead of category_2.
                currentItem.category_1?.takeIf { it.isNotEmpty() }?.let {
                    // The chip is built from a ContextThemeWrapper so it takes the category chip
                    // style, and it is made non-clickable so it serves only as a label.
                    itemView.findViewById<ChipGroup>(R.id.search_item_chip_group).addView(Chip(ContextThemeWrapper(itemView.context, R.style.Widget_MaterialComponents_Chip_Category)).apply {
                        text = it
                        typeface = TypefaceUtils.load(context.assets, "fonts/IRANSansMobile(FaNum).ttf")
                        isClickable = false
                    })
                }

                currentItem.category_2?.takeIf { it.isNotEmpty() }?.let {
                    itemView.findViewById<ChipGroup>(R.id.search_item_chip_group).addView(Chip(ContextThemeWrapper(itemView.context, R.style.Widget_MaterialComponents_Chip_Category)).apply {
                        text = it
                        typeface = TypefaceUtils.load(context.assets, "fonts/IRANSansMobile(FaNum).ttf")
                        isClickable = false
                    })
                }

                itemView.findViewById<TextView>(R.id.search_item_title_tv).apply {
                    text = currentItem.movie_title
                }

                // The medium image is the main request and the small image its thumbnail, shown
                // until the main one arrives; both are fitted inside the view, and the cross-fade
                // eases the change from the thumbnail or from a recycled row's old image.
                val requestOptions =
                        RequestOptions().fitCenter()
                requestManager.load(currentItem.movie_img_m)
                        .thumbnail(requestManager.load(currentItem.movie_img_s).apply(requestOptions))
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(itemView.findViewById<RationalImageView>(R.id.search_item_thumb_iv))

            }
        }

        /**
         * Nothing is set up before an add, so the row starts from its current offset and alpha;
         * animateAddImpl then moves it to zero offset and full opacity.
         */
        override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {
        }


        /**
         * Passing the listener on lets the item animator learn when the 400 ms animation ends.
         */
        override fun animateAddImpl(holder: RecyclerView.ViewHolder, listener: Animator.AnimatorListener) {
            itemView.animate().translationY(0f).alpha(1f)
                    .setDuration(400)
                    .setListener(listener)
                    .start()
        }

        override fun preAnimateRemoveImpl(holder: RecyclerView.ViewHolder) {

        }

        override fun animateRemoveImpl(holder: RecyclerView.ViewHolder, listener: Animator.AnimatorListener) {
        }
    }

    /**
     * For example, an item whose searchType is 1 gets a title row.
     */
    override fun getItemViewType(position: Int): Int {
        return mItems[position].searchType
    }

    /**
     * Title holders receive the shared RequestManager for image loading; history holders need
     * none.
     */
    override fun getViewHolder(parent: View, viewType: Int): BaseViewHolder<BaseSearchItem> {
        return when (viewType) {
            SEARCH_HISTORY_VIEWTYPE -> SearchHistoryViewHolder(parent)
            SEARCH_ITEM_VIEWTYPE -> SearchItemViewHolder(parent, requestManager)
            else -> SearchHistoryViewHolder(parent)
        }
    }

    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            SEARCH_HISTORY_VIEWTYPE -> R.layout.item_search_history_layout
            SEARCH_ITEM_VIEWTYPE -> R.layout.item_search_layout
            else -> R.layout.item_unknown_list_layout
        }

    }

    /**
     * Listeners are attached once to each inflated row according to its type, not on every bind,
     * so they forward only the view and leave it to the callback to find the item.
     */
    override fun configOnClickListeners(rootView: View, viewType: Int) {
        when (viewType) {
            SEARCH_HISTORY_VIEWTYPE -> {
                rootView.setOnClickListener { view ->
                    searchHistoryClickListener?.invoke(view)
                }
                // The delete icon passes the whole row rather than the icon, so both history
                // callbacks receive the same kind of view.
                rootView.findViewById<ImageView>(R.id.search_item_delete_iv).setOnClickListener {
                    searchHistoryDeleteListener?.invoke(rootView)
                }
            }
            SEARCH_ITEM_VIEWTYPE -> rootView.setOnClickListener { view ->
                itemClickListener?.invoke(view)
            }
        }
    }
}
