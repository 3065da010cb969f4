/*
 * Supplies the three main tabs to a ViewPager and keeps a lookup of the fragments the pager
 * currently holds. As pages come and go, the instantiateItem and destroyItem overrides add and
 * remove entries in registeredFragments. getRegisteredFragment therefore returns the live fragment
 * for a tab, or null when that page is not instantiated.
 */
package com.norbevex.filimo.ui.adapters

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.norbevex.filimo.features.vitrine.VitrineFragment
import com.norbevex.filimo.ui.fragments.CategoryListFragment
import com.norbevex.filimo.ui.fragments.MyMoviesFragment
import timber.log.Timber

class MainPagerAdapter(fragmentManager: FragmentManager, private val galleryTabIndex: Int) : FragmentStatePagerAdapter(fragmentManager) {

    companion object {
        const val VITRINE_TAB_INDEX = 0
        const val CATEGORY_TAB_INDEX = 1
        const val MY_MOVIES_TAB_INDEX = 2
    }

    /**
     * Keyed by page position. It holds only pages that are between instantiateItem and
     * destroyItem.
     */
    private var registeredFragments = SparseArray<Fragment>()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        Timber.d("destroyItem(), pos:[%d], registeredFragments.size:[%d]", position, registeredFragments.size())
        registeredFragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    /**
     * Always builds a new fragment. Positions other than 0 to 2 fall back to the vitrine tab.
     */
    override fun getItem(position: Int) = when (position) {
        VITRINE_TAB_INDEX -> VitrineFragment.newInstance()
        CATEGORY_TAB_INDEX -> CategoryListFragment.newInstance()
        MY_MOVIES_TAB_INDEX -> MyMoviesFragment.newInstance(galleryTabIndex)
        else -> VitrineFragment.newInstance()
    }

    fun getRegisteredFragment(position: Int): Fragment? {
        val fragment = registeredFragments.get(position)
        Timber.d("getRegisteredFragment(), pos:[%d], registeredFragments.size:[%d], gonna return:[%s]", position, registeredFragments.size(), fragment)
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Registered after super so the map holds the instance the pager actually shows, which may
        // be a restored one rather than one from getItem.
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun getCount() = 3

}
