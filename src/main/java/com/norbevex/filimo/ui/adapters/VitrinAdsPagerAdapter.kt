/*
 * Supplies the pages of an ad banner pager, one inflated image page per ad. instantiateItem builds
 * a page, adds it to the container and returns that same view as the page key, which
 * isViewFromObject matches by identity and destroyItem removes. Each page loads its ad's header
 * slider image through Glide, center-cropped to the screen width and posterHeight, and a tap hands
 * the ad to onAdClickListener.
 */
package com.norbevex.filimo.ui.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.norbevex.filimo.R
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrinix.androidcore.commons.inflate
import com.garrinix.util.DeviceInfo

class VitrinAdsPagerAdapter(
    private val ads: List<FilimoDataItem.FilimoAd>,
    private val posterHeight: Int,
    private val requestManager: RequestManager,
    private val onAdClickListener: (FilimoDataItem.FilimoAd) -> Unit
) : PagerAdapter() {

    /**
     * One light grey drawable is shared by every page as the image placeholder.
     */
    private val placeholder: ColorDrawable = ColorDrawable(Color.LTGRAY)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return ads.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val ad = ads[position]

        val adItemView =
            container.inflate(R.layout.item_vitrin_ad_layout).apply {
                setOnClickListener {
                    onAdClickListener(ad)
                }
                // The resize is posted so it runs later rather than during this call; it sets the
                // container's own height to posterHeight and needs its layout params to be
                // FrameLayout.LayoutParams, or the cast throws.
                container.post {
                    container.layoutParams = (container.layoutParams as FrameLayout.LayoutParams).apply {
                        height = posterHeight
                    }
                }
                // Any earlier request on the image view is cleared before the new load starts.
                requestManager.clear(findViewById<ImageView>(R.id.vitrin_ad_item_iv))
                requestManager.load(
                    ad.headerSliderImage?.url
                ).apply(RequestOptions.centerCropTransform().override(DeviceInfo.mScreenWidth, posterHeight).placeholder(placeholder)).transition(DrawableTransitionOptions.withCrossFade()).into(findViewById<ImageView>(R.id.vitrin_ad_item_iv))
            }

        container.addView(adItemView)
        return adItemView
    }


    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

}
