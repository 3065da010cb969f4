/*
 * Hosts the home screen's three pages in a view pager that cannot be swiped and is driven only by
 * a bottom navigation bar. Picking an item in the bar sets the pager page, and each page change
 * then sets the host activity's toolbar elevation, sends an analytics screen view and may flag the
 * activity to invalidate its wish and watch data. The starting bar item is read from the arguments
 * bundle in onViewCreated. onViewStateRestored runs after that, so the saved index it copies into
 * the arguments only takes effect the next time the view is created.
 */
package com.norbevex.filimo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.setTypeface
import com.norbevex.filimo.core.di.Injectable
import com.norbevex.filimo.features.vitrine.VitrineFragment
import com.norbevex.filimo.mvp.presenters.MainPresenter
import com.norbevex.filimo.mvp.views.MainView
import com.norbevex.filimo.ui.activities.HomeActivity
import com.norbevex.filimo.ui.adapters.MainPagerAdapter
import com.norbevex.filimo.widget.CustomViewPager
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garrinix.androidcore.commons.addOnPageChangeListener
import com.garrinix.androidcore.ui.fragments.BaseFragment
import timber.log.Timber
import uk.co.chrisjenx.calligraphy.TypefaceUtils
import javax.inject.Inject

class MainFragment : BaseFragment(), MainView, Injectable {

    @Inject
    lateinit var mPresenter: MainPresenter
    @Inject
    lateinit var tracker: Tracker


    /**
     * Re-tapping the vitrine item while page 0 is showing returns false, so the bar's selection
     * stays put, and the vitrine list scrolls back to the top instead. Any other tap maps to a
     * page: vitrin is 0, cat is 1 and every other id is 2. Returning true lets the bar mark the
     * tapped item as selected.
     */
    private fun setupBottomNavigation() {
        val mainFragmentBn = requireView().findViewById<BottomNavigationView>(R.id.main_fragment_bn)

        mainFragmentBn
            .setOnNavigationItemSelectedListener {
                if (isVitrineTabSelected(it.itemId)) {
                    getTabFragment<VitrineFragment>(0)?.scrollToFirst()
                    return@setOnNavigationItemSelectedListener false
                }

                val index = when (it.itemId) {
                    R.id.bottom_bar_vitrin -> 0
                    R.id.bottom_bar_cat -> 1
                    else -> 2
                }
                requireView().findViewById<CustomViewPager>(R.id.main_fragment_vp).currentItem = index
                return@setOnNavigationItemSelectedListener true
            }

        mainFragmentBn
            .setTypeface(
                TypefaceUtils.load(
                    mainFragmentBn.resources.assets,
                    "fonts/IRANSansMobile(FaNum).ttf"
                )
            )
    }

    /**
     * Swiping is turned off, so a page change can only come from the bar's listener setting
     * currentItem.
     */
    private fun initViewPager() {

        val mainFragmentVp = requireView().findViewById<CustomViewPager>(R.id.main_fragment_vp)

        mainFragmentVp.setPagingEnabled(false)
        // Runs on each page change, not when the adapter is first set. The first page shown is
        // therefore neither tracked nor given its elevation here.
        mainFragmentVp.addOnPageChangeListener {
            Timber.d("initViewPager[%s]", it)
            updateToolbarElevation(it)
            trackTabScreen(it)
            invalidateHomeTabs(it)
        }
        // A limit of two pages on each side covers all three pages, so the vitrine and category
        // fragments stay alive for getTabFragment and updateViewPagerFragments.
        mainFragmentVp.offscreenPageLimit = 2
        // Falls back to 2 when there are no arguments or the key is missing. The value is only
        // handed to the adapter.
        val initialTabIndex = arguments?.getInt(ARG_TAB_INDEX, GALLERY_TAB_INDEX) ?: GALLERY_TAB_INDEX
        mainFragmentVp.adapter = MainPagerAdapter(childFragmentManager, initialTabIndex)
    }

    /**
     * Only pages 0 and 1 set both flags. Nothing happens when the host is not a HomeActivity.
     */
    private fun invalidateHomeTabs(it: Int) {
        if (it != GALLERY_TAB_INDEX) {
            (activity as? HomeActivity)?.apply {
                shouldInvalidateWish = true
                shouldInvalidateWatch = true
            }
        }
    }

    /**
     * The name stays set on the tracker, so the hit built next carries it. An unknown index is
     * sent as its number, so 5 becomes "5".
     */
    private fun trackTabScreen(tabIndex: Int) {
        tracker.screenName = when (tabIndex) {
            0 -> "VITRIN"
            1 -> "CATEGORY"
            2 -> "GALLERY"
            else -> tabIndex.toString()
        }
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    /**
     * Pages 0 and 1 get an elevation of 10 and the gallery page gets 0. Any other index leaves the
     * toolbar as it is.
     */
    private fun updateToolbarElevation(pageIndex: Int) {
        when (pageIndex) {
            0, 1 -> (activity as? HomeActivity)?.applyToolbarElevation(10f)
            2 -> (activity as? HomeActivity)?.applyToolbarElevation(0f)
            else -> {
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_main_layout, container, false)
    }

    /**
     * Resolves the resource and hands the text to the String overload, which shows a short toast.
     */
    override fun onLoadFailed(msgResId: Int) {
        onLoadFailed(getString(msgResId))
    }

    /**
     * When the view is already gone, nothing is written, and onViewStateRestored later falls back
     * to 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.d("onSaveInstanceState(), currentItem:[%s]", view?.findViewById<CustomViewPager>(R.id.main_fragment_vp)?.currentItem)
        view?.findViewById<CustomViewPager>(R.id.main_fragment_vp)?.let { outState.putInt(ARG_HOME_TAB_INDEX, it.currentItem) }
    }

    /**
     * The order matters. The pager and its adapter must exist before the bar's listener runs, and
     * selectInitialTab sets the bar's selected item, which fires that listener to move the pager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this)
        initViewPager()
        setupBottomNavigation()
        selectInitialTab()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A first creation has no saved state, so this gives DEFAULT_HOME_TAB_INDEX (0). A saved
        // bundle without the key also yields 0.
        val savedHomeIndex = savedInstanceState?.getInt(ARG_HOME_TAB_INDEX) ?: DEFAULT_HOME_TAB_INDEX
        Timber.d("onViewStateRestored(), savedHomeIndex:[%s]", savedHomeIndex)
        updateToolbarElevation(savedHomeIndex)
        // Writing into the arguments keeps the restored tab for the next view creation, where
        // selectInitialTab reads it.
        arguments?.putInt(ARG_HOME_TAB_INDEX, savedHomeIndex)
    }

    override fun showListEmptyView(@DrawableRes errorResId: Int) {
        super<MainView>.showListEmptyView(errorResId)
    }

    override fun onLoadStarted() {
        // do nothing for now
    }

    override fun onLoadFinished() {
        // do nothing for now
    }

    override fun onAllPagesReset() {}

    /**
     * Asks the vitrine (page 0) and category (page 1) presenters to reload. A page whose fragment
     * is not registered is skipped through the null checks.
     */
    fun updateViewPagerFragments() {
        val vitrineFragment = getTabFragment<VitrineFragment>(0)
        vitrineFragment?.mPresenter?.onRefreshData()
        val categoryListFragment = getTabFragment<CategoryListFragment>(1)
        categoryListFragment?.mPresenter?.onRefreshData()
    }

    override fun onLoadFailed(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onAllPagesLoaded() {
    }

    /**
     * Returns null when the adapter is not a MainPagerAdapter or nothing is registered at that
     * position. Because T is erased, the cast is not checked here and only takes effect at the
     * caller. requireView throws if there is no view.
     */
    private fun <T : Fragment> getTabFragment(position: Int): T? {
        val mainFragmentVp = requireView().findViewById<CustomViewPager>(R.id.main_fragment_vp)
        return ((mainFragmentVp.adapter as? MainPagerAdapter)?.getRegisteredFragment(position) as? T)
    }

    override fun onLoginIssue() {

    }

    /**
     * Does nothing without arguments. The index maps to a bar item: 1 gives cat and anything other
     * than 0 or 1 gives the gallery item, for example 7. Setting selectedItemId goes through the
     * listener set up in setupBottomNavigation.
     */
    private fun selectInitialTab() {
        arguments?.let {
            val selectedTabIndex = it.getInt(ARG_HOME_TAB_INDEX, DEFAULT_HOME_TAB_INDEX)
            Timber.d("setCurrentTab:[%s]", selectedTabIndex)
            val mainFragmentBn = requireView().findViewById<BottomNavigationView>(R.id.main_fragment_bn)

            val resId = when (selectedTabIndex) {
                0 -> R.id.bottom_bar_vitrin
                1 -> R.id.bottom_bar_cat
                else -> R.id.bottom_bar_gallary
            }
            mainFragmentBn.selectedItemId = resId
        }
    }

    /**
     * True only for a re-tap of the vitrine item while the pager is already on page 0.
     */
    private fun isVitrineTabSelected(itemId: Int) =
            requireView().findViewById<CustomViewPager>(R.id.main_fragment_vp).currentItem == 0 && itemId == R.id.bottom_bar_vitrin


    companion object {

        const val ARG_HOME_TAB_INDEX = "home_tab_index"
        /**
         * Page index of the gallery tab. It is also the default value for ARG_TAB_INDEX.
         */
        private const val GALLERY_TAB_INDEX = 2;
        private const val ARG_TAB_INDEX = "arg_tab_index"

        const val DEFAULT_HOME_TAB_INDEX = 0

        /**
         * homeTabIndex picks the bar item and galleryIndex goes to the pager adapter. For example,
         * newInstance(1) opens on the category item and passes 2 to the adapter.
         */
        fun newInstance(
            homeTabIndex: Int = DEFAULT_HOME_TAB_INDEX,
            galleryIndex: Int = GALLERY_TAB_INDEX
        ): MainFragment {

            val fragment = MainFragment()
            Timber.d("newInstance(), homeTabIndex:[%s]", homeTabIndex)
            val args = Bundle()
            args.putInt(ARG_HOME_TAB_INDEX, homeTabIndex)
            args.putInt(ARG_TAB_INDEX, galleryIndex)
            fragment.arguments = args

            return fragment
        }
    }

}
