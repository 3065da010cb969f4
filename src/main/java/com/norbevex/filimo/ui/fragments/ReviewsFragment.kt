/*
 * Shows a swipeable pager of reviews from a ReviewsVideoDetail, opened at a chosen page.
 * newInstance puts the review detail and start position into the arguments bundle, and
 * onViewCreated reads them back: it first sets up the status bar and toolbar, then builds an
 * adapter with one inflated page per review. A PageIndicatorView gets the same count as the
 * adapter and follows the pager's selected page. The status bar color set here is changed to the
 * transparent color resource in onDestroy when isL() is true.
 */
package com.norbevex.filimo.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.norbevex.filimo.R
import com.norbevex.filimo.app.FilimoIntent
import com.norbevex.filimo.commons.asHtml
import com.norbevex.filimo.commons.getColorFromAttr
import com.norbevex.filimo.models.entities.ReviewsVideoDetail
import com.norbevex.filimo.ui.activities.VideoDetailsActivity
import com.rd.PageIndicatorView
import com.garrinix.androidcore.commons.addOnPageChangeListener
import com.garrinix.androidcore.commons.isL
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.ui.fragments.BaseFragment
import com.garrinix.util.DeviceInfo

class ReviewsFragment : BaseFragment() {
    companion object {
        const val ARG_REVIEW = "ARG_REVIEW"
        const val ARG_POSITION = "ARG_POSITION"


        /**
         * The keys used here are the ones initViewPager reads back, so the bundle and the reader
         * must stay in step.
         */
        fun newInstance(reviewsVideoDetail: ReviewsVideoDetail, position: Int): ReviewsFragment {
            val bundle = Bundle()
            bundle.putParcelable(ARG_REVIEW, reviewsVideoDetail)
            bundle.putInt(ARG_POSITION, position)
            val fragment = ReviewsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_review_layout, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initViewPager()
    }


    private fun initToolbar() {
        // Setting the window's status bar color needs Lollipop or later; the color comes from the
        // theme's colorPrimaryDark attribute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity?.let {
                val color = it.getColorFromAttr(R.attr.colorPrimaryDark)
                activity?.window?.statusBarColor = color
            }
        }
        // The top margin is set to the status bar height so the toolbar sits below it. The cast
        // requires the toolbar's parent to be a ConstraintLayout, or it throws.
        requireView().findViewById<Toolbar?>(R.id.fragment_review_toolbar)?.let {
            it.setContentInsetsAbsolute(0, 0)
            val layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams)
            layoutParams.topMargin = DeviceInfo.mStatusBarHeight
            it.layoutParams = layoutParams
        }

        requireView().findViewById<TextView>(R.id.toolbar_view_title_tv).let {
            it.text = getString(R.string.reviews)
        }

        // The back arrow works only when the host is a VideoDetailsActivity; under any other
        // activity the safe cast yields null and the tap does nothing.
        requireView().findViewById<ImageView>(R.id.toolbar_view_nav_iv).setOnClickListener {
            (activity as? VideoDetailsActivity)?.onBackPressed()

        }
    }

    /**
     * If the arguments or the parcelable review detail are missing, nothing is set up and the
     * pager stays without an adapter.
     */
    private fun initViewPager() {
        arguments?.let { ba ->

            ba.getParcelable<ReviewsVideoDetail>(ARG_REVIEW)?.also { reviewsVideoDetail ->
                requireView().findViewById<PageIndicatorView>(R.id.fragment_review_page_indicator).also {
                    // This uses the same list size as getCount, so each dot matches one page.
                    it.count = reviewsVideoDetail.reviewsList.size
                }
                requireView().findViewById<ViewPager>(R.id.fragment_review_vp).also {
                    it.adapter = object : PagerAdapter() {
                        // The page is inflated without attaching, added to the container below,
                        // and returned as its own key object, which isViewFromObject and
                        // destroyItem rely on.
                        override fun instantiateItem(container: ViewGroup, index: Int): Any {
                            val v = LayoutInflater.from(activity)
                                .inflate(R.layout.item_review_page_full_height, container, false)

                            val item = reviewsVideoDetail.reviewsList[index]

                            v.findViewById<TextView>(R.id.review_page_item_body_tv).apply {
                                text = item.txt?.asHtml()
                            }

                            // This sets the raw title first; a non-empty title is later replaced
                            // by its HTML-parsed form and made visible.
                            v.findViewById<TextView>(R.id.review_page_item_link_tv).apply {
                                text = item.title
                            }

                            // The author goes into the title TextView only when it is non-null and
                            // non-empty; otherwise that view keeps its layout visibility.
                            item.author?.takeIf { it.isNotEmpty() }?.also {
                                v.findViewById<TextView>(R.id.review_page_item_title_tv).apply {
                                    text = item.author?.asHtml()
                                    toVisible()
                                }
                            }
                            item.title?.takeIf { it.isNotEmpty() }?.also {
                                v.findViewById<TextView>(R.id.review_page_item_link_tv).apply {
                                    text = item.title?.asHtml()
                                    toVisible()
                                    setOnClickListener {
                                        // A tap opens the review's source in a web view intent;
                                        // when source is null the tap does nothing.
                                        item.source?.also {
                                            startActivity(
                                                FilimoIntent.createWebViewIntent(
                                                    it,
                                                    ""
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                            container.addView(v)
                            return v
                        }

                        override fun getCount(): Int {
                            return reviewsVideoDetail.reviewsList.size
                        }

                        override fun isViewFromObject(view: View, any: Any): Boolean {
                            return view == (any as? View)
                        }

                        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                            container.removeView(`object` as View)
                        }
                    }
                }.also {
                    // Keeps the indicator's selected dot in step as the user swipes between pages.
                    it.addOnPageChangeListener { page ->
                        requireView().findViewById<PageIndicatorView>(R.id.fragment_review_page_indicator).also {
                            it.setSelected(page)
                        }
                    }

                }

                arguments?.let {
                    // getInt returns 0 when the key is absent. For example, a position of 2 with
                    // five reviews opens the third review and selects the third dot.
                    val position = it.getInt(ARG_POSITION)
                    requireView().findViewById<ViewPager>(R.id.fragment_review_vp).also {
                        it.currentItem = position
                    }
                    requireView().findViewById<PageIndicatorView>(R.id.fragment_review_page_indicator).also {
                        it.setSelected(position)
                    }
                }

            }

        }

    }

    /**
     * Restores the status bar color that initToolbar changed while this fragment was shown.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isL()) {
            activity?.window?.statusBarColor = ContextCompat.getColor(activity!!, R.color.transparent)
        }
    }
}
