/*
 * Shows movies as grid tiles, each with a title, a poster loaded by Glide and an HD badge. The
 * adapter supplies the item layout and a view holder, and attaches the optional click callback to
 * each row's root view. Each MovieViewHolder sizes its poster once, in its constructor, to one
 * grid column at a 3:4 ratio and applies the optional title colour. On every bind it then fills
 * the title, poster and badge from a FilimoDataItem.Movie. The holder and its Glide requests share
 * the RequestManager passed to the adapter.
 */
package com.norbevex.filimo.ui.adapters

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.asHtml
import com.norbevex.filimo.commons.lazyFast
import com.norbevex.filimo.commons.toInvisible
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter
import com.garrinix.androidcore.widgets.RationalImageView

class MovieRowAdapter(
	val requestManager: RequestManager,
	private val titleColor: Int? = null,
	private val onMovieClickListener: ((view: View, position: Int) -> Unit)? = null
) : BaseLceAdapter<BaseViewHolder<in FilimoDataItem.Movie>, FilimoDataItem.Movie>() {

	override fun configOnClickListeners(rootView: View, viewType: Int) {
		// The callback gets the root view and, as its second argument, the viewType this method
		// received; a null listener makes the click do nothing.
		rootView.setOnClickListener { onMovieClickListener?.invoke(rootView, viewType) }
	}

	@Suppress("UNCHECKED_CAST")
	override fun getViewHolder(parent: View, viewType: Int) = MovieViewHolder(requestManager, parent, titleColor)

	override fun getLayout(viewType: Int): Int {
		return R.layout.item_movie_layout
	}

	class MovieViewHolder(val requestManager: RequestManager, itemView: View, titleColor: Int?) :
			BaseViewHolder<FilimoDataItem.Movie>(itemView) {

		/**
		 * Lazy, so the grey placeholder is built on first use by requestOptions, during the first
		 * bind.
		 */
		private val loadingDrawable by lazyFast { ColorDrawable(ContextCompat.getColor(itemView.context, R.color.md_grey_400)) }
		/**
		 * DiskCacheStrategy.ALL keeps both the downloaded and the cropped image on disk, so
		 * recycled rows reload quickly.
		 */
		private val requestOptions by lazyFast { RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().placeholder(loadingDrawable) }

		init {
			// Applied once per holder, not per bind, so recycled rows keep this colour.
			if (titleColor != null)
				itemView.findViewById<TextView>(R.id.item_movie_title_tv)
						.setTextColor(titleColor)
			// Thumbnail takes one column's width of the screen with a 3:4 aspect ratio
			itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_iv)?.also {
				// The cast assumes the thumbnail sits directly in a FrameLayout and throws
				// otherwise.
				val params = it.layoutParams as FrameLayout.LayoutParams
				// Integer division; e.g. 1080 px wide with 3 columns gives 360 px, and the next
				// line makes the height 4 * 360 / 3 = 480 px.
				params.width = itemView.resources.displayMetrics.widthPixels / itemView.resources.getInteger(R.integer.vertical_recycler_column_count)
				params.height = 4 * params.width / 3
				it.layoutParams = params
			}
		}

		override fun bind(currentItem: FilimoDataItem.Movie) {
			itemView.findViewById<TextView>(R.id.item_movie_title_tv).text = currentItem.movie_title?.asHtml()
			// The small image is requested as a thumbnail and shown while the big image loads;
			// both use the same caching, crop and placeholder options.
			requestManager.load(currentItem.movie_img_b)
					.thumbnail(requestManager.load(currentItem.movie_img_s).apply(requestOptions))
					.apply(requestOptions)
					.transition(DrawableTransitionOptions().crossFade())
					.into(itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_iv))

			// Both branches are needed because holders are recycled, otherwise a badge from an
			// earlier movie would stay visible.
			if (currentItem.isHD)
				itemView.findViewById<ImageView>(R.id.item_movie_hd_iv).toVisible()
			else
				itemView.findViewById<ImageView>(R.id.item_movie_hd_iv).toInvisible()

		}
	}
}
