/*
 * Shows a row of ads in a view pager and moves to the next page on a timer. The pager listener
 * drives the timer. When scrolling settles to idle, pending posts are cleared and startAutoSwipe
 * posts swipeRunnable after autoPlayDuration. The runnable changes the page, and the idle state
 * that follows schedules the next swipe, so the loop runs without the runnable reposting itself.
 * bind must set autoPlayDuration before any swipe is scheduled.
 */
package com.norbevex.filimo.features.vitrine.viewholders

import android.os.Handler
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.norbevex.filimo.R
import com.norbevex.filimo.features.vitrine.rows.AdsListRow
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.ui.adapters.VitrinAdsPagerAdapter
import com.bumptech.glide.RequestManager
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.addOnPageChangeListener
import com.garrinix.util.DeviceInfo
import timber.log.Timber

// Looks up the ads pager in the item layout on every access
private val View.ads_container_layout_item_vp: RtlViewPager
    get() = findViewById(R.id.ads_container_layout_item_vp)

class AdsViewHolder(view: View,
                    private val requestManager: RequestManager
,private val onAdClickListener:((FilimoDataItem.FilimoAd)->Unit))
    : BaseViewHolder<AdsListRow>(view) {

    // startAutoSwipe replaces this and stopAutoSwipe sets it to null; every use is a safe call, so
    // a null handler just skips the work.
    private var autoSwipeHandler: Handler? = null
    private var autoPlayDuration: Long? = null
    private var paused = false

    init {
        itemView.ads_container_layout_item_vp.addOnPageChangeListener(onPageScrollStateChanged = {
            when (it) {
                ViewPager.SCROLL_STATE_IDLE -> {
                    Timber.d("onPageScrollStateChanged:[%s]", "SCROLL_STATE_IDLE")
                    // Clearing before restarting keeps a finished page change from stacking a
                    // second pending swipe.
                    autoSwipeHandler?.removeCallbacks(null)
                    autoSwipeHandler?.removeCallbacksAndMessages(null)
                    startAutoSwipe()
                }
                ViewPager.SCROLL_STATE_DRAGGING -> {
                    Timber.d("onPageScrollStateChanged:[%s]", "SCROLL_STATE_DRAGGING")
                    // Cancels the pending swipe so the timer does not move the page while the user
                    // drags; the countdown restarts on idle.
                    autoSwipeHandler?.removeCallbacks(null)
                    autoSwipeHandler?.removeCallbacksAndMessages(null)
                }
                ViewPager.SCROLL_STATE_SETTLING -> {
                    Timber.d("onPageScrollStateChanged:[%s]", "SCROLL_STATE_SETTLING")
                }
                else -> {}
            }
        })
    }

    // startAutoSwipe, which the init listener calls, reads this only after construction, once it
    // is set.
    private val swipeRunnable: Runnable = Runnable {

        swipeToNextPage()

    }

    private fun swipeToNextPage() {
        if (itemView.ads_container_layout_item_vp?.adapter != null &&
                itemView.ads_container_layout_item_vp?.adapter?.count != 0) {

            // Wraps to the first page after the last: with 4 pages, index 3 gives 0 and index 1
            // gives 2.
            val nextPageIndex =
                    if (itemView.ads_container_layout_item_vp.currentItem == itemView.ads_container_layout_item_vp.adapter!!.count - 1)
                        0
                    else
                        itemView.ads_container_layout_item_vp.currentItem + 1

            Timber.d("nextPageIndex:[%s]", nextPageIndex)
            itemView.ads_container_layout_item_vp.setCurrentItem(nextPageIndex, true)

            // After stopAutoSwipe has set paused, the next swipe clears the flag and schedules
            // another one 5000 ms later on whatever handler is current.
            if (paused) {
                paused = false
                autoSwipeHandler?.postDelayed(swipeRunnable, 5000)
            }

        }
    }

    fun startAutoSwipe() {
        Timber.d("startAutoSwipe, autoPlayDuration:[%s]", autoPlayDuration)

        autoSwipeHandler = Handler()
        autoPlayDuration?.let {
            autoSwipeHandler!!.postDelayed(swipeRunnable, it)
        }
    }

    fun stopAutoSwipe() {
        Timber.d("stopAutoSwipe")

        autoSwipeHandler?.removeCallbacks(null)
        autoSwipeHandler?.removeCallbacksAndMessages(null)
        autoSwipeHandler = null

        paused = true
    }


    // Builds the adapter only when the pager has none or it is empty; later binds keep the
    // existing pages and ignore the new row.
    override fun bind(adListRow: AdsListRow) {
        val filimoAds=adListRow.filimoAdsWrapper.ads
        //get slider height
        //set adapter

        if (itemView.ads_container_layout_item_vp.adapter == null ||
                itemView.ads_container_layout_item_vp.adapter?.count == 0) {


            // Reads only the first ad, so the list must hold at least one. Its duration in seconds
            // becomes milliseconds, so 5 gives 5000, and a null duration leaves autoPlayDuration
            // as it was.
            if(filimoAds[0] is FilimoDataItem.FilimoAd){
                autoPlayDuration=filimoAds[0].autoplay_duration?.toLong()?.times(1000)
            }
            val  ratio=(filimoAds[0] as? FilimoDataItem.FilimoAd)?.headerSliderImage?.ratio

            // Height is screen width times the second ratio part over the first: "3:1" on a 1080 px
            // screen gives 360, "16:9" gives 607. Without a ratio it stays 100; a non-numeric part throws.
            var barHeight=100
            ratio?.split(":")
                    ?.let {
                        barHeight= DeviceInfo.mScreenWidth*Integer.parseInt(it.getOrElse(1) { "1" })/Integer.parseInt(it[0])
                    }

            itemView.ads_container_layout_item_vp.adapter = VitrinAdsPagerAdapter(filimoAds, barHeight, requestManager,{
                onAdClickListener(it)
            })

        }
    }
}
