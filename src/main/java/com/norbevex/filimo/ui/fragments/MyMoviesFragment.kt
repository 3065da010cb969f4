/*
 * Shows a pager of three child pages: bookmarks and history, each a TagListFragment built from a
 * StaticLinkKey name and a title, and NewDownloadFragment for downloads. Callers build it with
 * newInstance, which stores the wanted tab index in the arguments. onViewCreated then sets the
 * pager's adapter, opens the stored page (or the download page if none was stored), and gives
 * fragment_gallery_tl an elevation.
 */
package com.norbevex.filimo.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.norbevex.filimo.R
import com.norbevex.filimo.features.vitrine.models.StaticLinkKey
import kotlinx.android.synthetic.main.fragment_my_movies.*
import timber.log.Timber

class MyMoviesFragment : Fragment() {

    /**
     * The tab index constants must match the positions handled in getItem and getPageTitle and
     * stay below VIEW_PAGER_TAB_COUNT. DEFAULT_TAB_INDEX is 2, so the download page opens first.
     */
    companion object {
        const val ARG_TAB_INDEX = "arg_tab_index"
        /**
         * With 3 pages and a limit of 2, the other two pages are always within reach of the
         * current one, so all three stay created while the user switches tabs.
         */
        const val OFF_SCREEN_PAGE_LIMIT = 2
        const val VIEW_PAGER_TAB_COUNT = 3
        const val BOOKMARK_TAB_INDEX = 0
        const val HISTORY_LIST_TAB_INDEX = 1
        const val DOWNLOAD_LIST_TAB_INDEX = 2
        const val DEFAULT_TAB_INDEX = DOWNLOAD_LIST_TAB_INDEX

        /**
         * The index is not range checked here; it is read back in initViewPager.
         */
        fun newInstance(tabIndex: Int): MyMoviesFragment {
            val fragment = MyMoviesFragment()
            Timber.d("tabIndex:[%s]", tabIndex)
            val bundle = Bundle().apply {
                putInt(ARG_TAB_INDEX, tabIndex)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_movies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        ViewCompat.setElevation(fragment_gallery_tl, 10f)
    }

    private fun initViewPager() {
        val viewPager = fragment_gallery_vp.apply {
            offscreenPageLimit = OFF_SCREEN_PAGE_LIMIT
        }
        // The child fragment manager makes the page fragments nested in this fragment, so they
        // follow its lifecycle rather than the activity's.
        val fragmentManager = childFragmentManager

        viewPager.adapter = object : FragmentStatePagerAdapter(fragmentManager) {
            // Any position outside 0 to 2 falls back to the offline gallery title.
            override fun getPageTitle(position: Int): String {
                return when (position) {
                    BOOKMARK_TAB_INDEX -> viewPager.resources.getString(R.string.bookmark)
                    HISTORY_LIST_TAB_INDEX -> viewPager.resources.getString(R.string.historyList)
                    DOWNLOAD_LIST_TAB_INDEX -> viewPager.resources.getString(R.string.offline_gallery)
                    else -> viewPager.resources.getString(R.string.offline_gallery)
                }
            }

            // A new page fragment is built on each call. The pager only asks for one when it holds
            // no instance for that position. An unknown position gets the bookmark list.
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    BOOKMARK_TAB_INDEX -> TagListFragment.newInstance(
                        StaticLinkKey.BOOKMARK.name,
                        getString(R.string.bookmarklist)
                    )
                    HISTORY_LIST_TAB_INDEX -> TagListFragment.newInstance(
                        StaticLinkKey.HISTORY.name,
                        getString(R.string.historyList)
                    )
                    DOWNLOAD_LIST_TAB_INDEX -> NewDownloadFragment()
                    else ->
                        TagListFragment.newInstance(
                            StaticLinkKey.BOOKMARK.name,
                            getString(R.string.bookmarklist)
                        )
                }
            }

            override fun getCount(): Int = VIEW_PAGER_TAB_COUNT
        }
        // Null arguments and a missing key both give DEFAULT_TAB_INDEX, which is 2. The current
        // item is set after the adapter so that the pager has pages to select.
        val tabIndex = arguments?.getInt(ARG_TAB_INDEX, DEFAULT_TAB_INDEX) ?: DEFAULT_TAB_INDEX
        viewPager.currentItem = tabIndex
    }


}
