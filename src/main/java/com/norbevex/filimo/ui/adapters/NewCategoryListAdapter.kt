/*
 * Shows category cards, each with a Glide-loaded cover, a count, and a title and an English title.
 * The adapter supplies the item_category layout and a ViewHolder, and wires the optional click
 * callback to each card's root view. Each bind loads the cover through the shared RequestManager
 * and writes all three texts.
 */
package com.norbevex.filimo.ui.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.lazyFast
import com.norbevex.filimo.models.entities.CategoryItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter

class NewCategoryListAdapter(
	val requestManager: RequestManager,
	private val onCategoryClickListener: ((view: View) -> Unit)?
) : BaseLceAdapter<NewCategoryListAdapter.ViewHolder, CategoryItem>() {

	override fun configOnClickListeners(rootView: View, viewType: Int) {
		// The callback receives only the clicked root view, so any position or item must be found
		// from that view.
		rootView.setOnClickListener { onCategoryClickListener?.invoke(rootView) }
	}

	@Suppress("UNCHECKED_CAST")
	override fun getViewHolder(parent: View, viewType: Int) = ViewHolder(requestManager, parent)

	override fun getLayout(viewType: Int): Int {
		return R.layout.item_category
	}

	class ViewHolder(val requestManager: RequestManager, itemView: View) : BaseViewHolder<CategoryItem>(itemView) {

		/**
		 * Created when each holder is created, not lazily, unlike the cover's request options.
		 */
		private val loadingDrawable = ColorDrawable(Color.GRAY)
		private val requestOptions by lazyFast {
			RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
					.centerCrop()
					.placeholder(loadingDrawable)
		}

		/**
		 * Every field is set on each bind, so a recycled card shows nothing from the category it
		 * showed before.
		 */
		override fun bind(currentItem: CategoryItem) {
			requestManager.load(currentItem.cover)
					.apply(requestOptions)
					.transition(DrawableTransitionOptions().crossFade())
					.into(itemView.findViewById<ImageView>(R.id.category_item_cover_iv))
			// cnt is assigned as-is, so it is shown exactly as the item holds it.
			itemView.findViewById<TextView>(R.id.category_item_count_tv).text = currentItem.cnt
			itemView.findViewById<TextView>(R.id.category_item_title_fa_tv).text = currentItem.title
			itemView.findViewById<TextView>(R.id.category_item_title_en_tv).text = currentItem.title_en
		}
	}
}
