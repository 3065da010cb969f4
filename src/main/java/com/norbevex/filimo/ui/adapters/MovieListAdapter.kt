/*
 * Binds movie entries into list rows showing title, thumbnail, price and an HD marker, and reports
 * row clicks with the row view and its position. Click handling is set on the adapter in
 * configOnClickListeners, while the ViewHolder only binds data through the shared RequestManager.
 * Each row's thumbnail and title get transition names tied to the row position, so they can be
 * matched in a shared-element transition.
 */
package com.norbevex.filimo.ui.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.norbevex.filimo.R
import com.norbevex.filimo.core.utils.Constants
import com.norbevex.filimo.models.entities.NewMovie
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter
import kotlinx.android.synthetic.main.item_movielist.view.*

class MovieListAdapter(
        mPosterWidth: Int,
        val requestManager: RequestManager,
        private val onMovieClickListener: ((View, Int) -> Unit)) : BaseLceAdapter<MovieListAdapter.ViewHolder, NewMovie>() {
    companion object {}

    override fun configOnClickListeners(rootView: View, position: Int) {
        with(rootView) {
            setOnClickListener {
                // Passes the position given to configOnClickListeners, captured at the time the
                // listener is set.
                onMovieClickListener.invoke(rootView, position)
            }
        }
    }

    override fun getViewHolder(parent: View, viewType: Int): ViewHolder = ViewHolder(parent, requestManager)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val lp = parent.layoutParams as LinearLayout.LayoutParams
        parent.layoutParams = lp

        return super.onCreateViewHolder(parent, viewType)
    }

    override fun getLayout(viewType: Int): Int = R.layout.item_movielist

    class ViewHolder(itemView: View, val requestManager: RequestManager) : BaseViewHolder<NewMovie>(itemView) {
        override fun bind(movieItem: NewMovie) {
            with(itemView) {
                item_movielist_name_tv.text = movieItem.movie_title

                // Loads the small image, with light gray while loading and dark gray on failure.
                // No crop is applied.
                requestManager.load(movieItem.movie_img_s)
                        .apply(RequestOptions()
                                .placeholder(ColorDrawable(Color.LTGRAY))
                                .error(ColorDrawable(Color.DKGRAY))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        )
                        .transition(DrawableTransitionOptions().crossFade())
                        .into(item_movielist_thumb_iv)

                // Suffixing the position keeps the names unique per row, so row 3's names end in
                // _3.
                ViewCompat.setTransitionName(item_movielist_thumb_iv, "${Constants.MOVIE_THUMB_TRANSITION_NAME}_$position")
                ViewCompat.setTransitionName(item_movielist_name_tv, "${Constants.MOVIE_TITLE_TRANSITION_NAME}_$position")
                // The struck-through form is used only when an old price exists and is above zero.
                // Otherwise only the current price is shown.
                if (movieItem.price_old != null && movieItem.price_old > 0) {

                    // old price is shown red and struck through before the current price
                    val strikethroughSpan = StrikethroughSpan()
                    itemView.item_movielist_price_tv.setText(movieItem.price_old_txt, TextView.BufferType.SPANNABLE)

                    // The spans cover only the old price part. For example, old text "12,000" and
                    // current "9,000" give "12,000 9,000", with characters 0 to 6 red and struck
                    // through.
                    val finalPrice = SpannableString(movieItem.price_old_txt + " " + movieItem.price_txt)
                    finalPrice.setSpan(ForegroundColorSpan(Color.RED), 0, movieItem.price_old_txt?.length
                            ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    finalPrice.setSpan(strikethroughSpan, 0, movieItem.price_old_txt?.length
                            ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    itemView.item_movielist_price_tv.setText(finalPrice)
                } else {
                    itemView.item_movielist_price_tv.text = movieItem.price_txt
                }


                // Set both ways so recycled rows drop a previous item's HD marker.
                itemView.item_movielist_hd_tv.visibility = if (movieItem.isHd) View.VISIBLE else View.GONE

            }


        }

    }
}
