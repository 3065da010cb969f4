/*
 * Fills slider pages from Poster items: title, a country line, categories, an HD badge, an average
 * rate, an IMDb score and two images. The cover loads into the background view through
 * MovieCoverBitmapTransformation. The big picture loads into the thumbnail view, with the small
 * picture as its thumbnail. Every holder gets the adapter's RequestManager, and clicks on a page's
 * root view go to the optional listener with the page position.
 */
package com.norbevex.filimo.ui.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import com.norbevex.filimo.R
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.utils.MovieCoverBitmapTransformation
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter
import kotlinx.android.synthetic.main.item_slider_show_layout.view.*

class SliderShowAdapter(
    val requestManager: RequestManager,
    private val onSliderClickListener: ((View, Int) -> Unit)?
) : BaseLceAdapter<SliderShowAdapter.PosterViewHolder, FilimoDataItem.Poster>() {

    class PosterViewHolder(
        val requestManager: RequestManager,
        itemView: View
    ) : BaseViewHolder<FilimoDataItem.Poster>(itemView) {

        /**
         * Plain black placeholder, shared by the cover and thumbnail requests while they load.
         */
        private var loadingDrawable = ColorDrawable(Color.BLACK)

        /**
         * Numeric text is parsed and rewritten by Double.toString, then "/10" is appended and
         * everything from the first slash to the end is greyed. For example, "7.50" becomes
         * "7.5/10" and "8" becomes "8.0/10", each with "/10" in grey. Text that does not parse is
         * kept as it is, so "N/A" becomes "N/A/10", and the grey span starts at its first slash.
         */
        fun imdbFormat(imdbRate: String): SpannableString {
            val pointIndex = (imdbRate.toDoubleOrNull()?.toString() ?: imdbRate) + "/10"
            return SpannableString(pointIndex).apply {
                setSpan(ForegroundColorSpan(Color.GRAY), pointIndex.indexOf('/'), pointIndex.length, 0)
            }
        }

        override fun bind(currentItem: FilimoDataItem.Poster) {
            with(itemView) {
                slidershow_item_title_tv.text = currentItem.movieTitle
                // The country is the format argument of the video_detail_country string resource.
                slidershow_item_desc.text = resources.getString(R.string.video_detail_country, currentItem.country)
                slidershow_item_category.text = currentItem.categories
                // A null isHD counts as not HD. Here the badge is GONE, so it takes no space.
                slidershow_item_hd_iv.visibility = if (currentItem.isHD == true) View.VISIBLE else View.GONE
                // Null or empty text hides the rate view. Any other text is shown unchanged, with
                // no formatting.
                if (currentItem.rateAvgPercent.isNullOrEmpty()) {
                    slidershow_item_rate_tv.toGone()
                } else {
                    with(slidershow_item_rate_tv) {
                        toVisible()
                        text = currentItem.rateAvgPercent
                    }
                }
                // A null or empty rate or the exact text "0.00" hides the view. Any non-null rate is still formatted
                // below, even when hidden.
                slidershow_item_imdb_tv.visibility = if (currentItem.imdbRate.isNullOrEmpty() || currentItem.imdbRate == "0.00") View.GONE else View.VISIBLE
                currentItem.imdbRate?.let {
                    slidershow_item_imdb_tv.text = imdbFormat(it)
                }
                // Options for the thumbnail view: center-cropped, disk-cached in original and
                // transformed form, with the black placeholder.
                val requestOptions = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .placeholder(loadingDrawable)
                // These options have no centerCrop. The transformation set on them through
                // transforms is therefore the only one applied to the cover.
                val requestOptionsCover = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(loadingDrawable)
                // The cover request loads into the background view on its own, with no thumbnail,
                // and cross-fades in when ready.
                requestManager.load(currentItem.cover)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(requestOptionsCover.transforms(MovieCoverBitmapTransformation(3)))
                    .into(slidershow_item_background_iv)
                // The small picture is shown as a thumbnail until the big one cross-fades in. Both
                // requests share the same center-cropped options.
                requestManager.load(currentItem.pic?.big)
                    .apply(requestOptions)
                    .thumbnail(requestManager.load(currentItem.pic?.small).apply(requestOptions))
                    .transition(DrawableTransitionOptions().crossFade())
                    .into(slidershow_item_thumb_iv)
            }
        }
    }

    override fun configOnClickListeners(rootView: View, position: Int) {
        // A null listener makes a click on the page do nothing. Otherwise the listener gets the
        // root view and the position given here.
        rootView.setOnClickListener { onSliderClickListener?.invoke(rootView, position) }
    }

    override fun getViewHolder(parent: View, viewType: Int): PosterViewHolder {
        return PosterViewHolder(requestManager, parent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun getLayout(viewType: Int) = R.layout.item_slider_show_layout

}
