/*
 * Shows tags as rows in a list: each row inflates item_tags_layout, puts the tag's title into one
 * TextView, and sends a tap on the row's root view to an optional listener given to the
 * constructor. The adapter does this by overriding the layout, view-holder and click-wiring
 * methods of BaseLceAdapter.
 */
package com.norbevex.filimo.ui.adapters

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.norbevex.filimo.R
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter

class NewTagRowAdapter(onTagClickListener: ((View, position: Int) -> Unit)?)
    : BaseLceAdapter<NewTagRowAdapter.TagRowViewHolder, FilimoDataItem.Tag>() {
    /**
     * Kept nullable; when no listener was passed, the safe call in the click handler makes taps do
     * nothing.
     */
    private val clickListener: ((View, position: Int) -> Unit)? = onTagClickListener

    override fun configOnClickListeners(rootView: View, viewType: Int) {
        rootView.setOnClickListener { clickListener?.invoke(rootView, viewType) }
    }

    /**
     * Every view type maps to the same layout, so all rows look alike.
     */
    override fun getLayout(viewType: Int) = R.layout.item_tags_layout

    override fun getViewHolder(parent: View, viewType: Int) = TagRowViewHolder(parent)


    class TagRowViewHolder(itemView: View)
        : BaseViewHolder<FilimoDataItem.Tag>(itemView) {
        private var lastAnimatedPosition = -1
        @Suppress("unused")
        fun animate(viewToAnimate: View, position: Int, context: Context) {

            if (position > lastAnimatedPosition) {
                val animation = AnimationUtils.loadAnimation(context, R.anim.slide_right_to_left)
                viewToAnimate.startAnimation(animation)
                lastAnimatedPosition = position
            }

        }

        // Looks up the title TextView by id on each bind, so a recycled holder always shows the
        // title of the item it is bound to now.
        override fun bind(currentItem: FilimoDataItem.Tag) {
            itemView.findViewById<TextView>(R.id.tag_item_title_tv).text = currentItem.title
        }

    }
}
