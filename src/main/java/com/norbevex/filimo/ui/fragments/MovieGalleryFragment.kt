/*
 * Shows a movie's albums in a right-to-left grid by overriding the base detail fragment's hooks
 * for the adapter, layout manager, decoration and data binding. The album list and title come from
 * the arguments set in newInstance, and bindListData copies that list into the adapter. Tapping a
 * video item that has a non-empty link opens the player with a trailer data source. Any other tap
 * opens the album viewer with the whole adapter list, starting at the tapped item.
 */
package com.norbevex.filimo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.filimo.core.di.Injectable
import com.norbevex.filimo.details.models.Album
import com.norbevex.filimo.models.entities.BaseDetailRow
import com.norbevex.filimo.models.entities.PlayerDataSource
import com.norbevex.filimo.ui.adapters.MovieDetailGalleryAdapter
import com.norbevex.filimo.utils.ActivityNavigator
import com.norbevex.filimo.widget.GridSpacingItemDecoration
import com.norbevex.filimo.widget.RtlGridLayoutManager
import com.bumptech.glide.Glide
import com.garrinix.androidcore.commons.getItem
import javax.inject.Inject

class MovieGalleryFragment : BaseMovieDetailFragment(), Injectable {

    @Inject
    lateinit var mActivityNavigator: ActivityNavigator

    override fun getAdapter(spanCount: Int, colWidth: Int): RecyclerView.Adapter<*> {
        // The tapped item is looked up from the clicked view through the recycler. The click is
        // ignored when the recycler is null or no Album is found.
        return MovieDetailGalleryAdapter(false, spanCount, 0, Glide.with(this)) { view: View, position: Int ->
            mRecyclerView?.let {
                it.getItem<Album>(view)?.let { item ->
                    if (item.isVideo && item.file_link != null && item.file_link.isNotEmpty()) {
                        mActivityNavigator.showPlayer(requireContext(), PlayerDataSource.trailer(item))
                    } else {
                        // Nothing opens when the adapter is not a MovieDetailGalleryAdapter or its
                        // item list is null.
                        val adapter = mRecyclerView?.adapter as? MovieDetailGalleryAdapter
                        adapter
                            ?.mItems
                            ?.let { items ->
                                mActivityNavigator.showAlbum(
                                    activity, items,
                                    items.indexOf(item),
                                    item.title
                                )
                            }
                    }
                }
            }
        }

    }

    override fun configRecyclerView() {
        mRecyclerView?.addItemDecoration(GridSpacingItemDecoration(4, 5, true))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutManager(spanCount: Int): RecyclerView.LayoutManager {

        return RtlGridLayoutManager(activity, spanCount)
    }

    override fun shouldWaitForLayout(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * The baseDetailRow parameter is not used. Data comes only from the arguments, and a missing
     * list adds nothing.
     */
    override fun bindListData(baseDetailRow: BaseDetailRow?) {

        val albumsList = arguments?.getParcelableArrayList<Album>(ARG_ALBUMS_LIST)
        if (albumsList != null) {
            (mAdapter as? MovieDetailGalleryAdapter)?.addAll(albumsList)
        }


    }


    companion object {

        const val ARG_ALBUMS_LIST = "arg_albums_list"


        /**
         * The movie name is stored under the base class's title key, next to the parcelable album
         * list.
         */
        fun newInstance(albumsList: ArrayList<Album>, movieName: String): MovieGalleryFragment {

            return MovieGalleryFragment().apply {

                arguments = Bundle().apply {
                    putString(BaseMovieDetailFragment.ARG_FRAGMENT_TITLE, movieName)
                    putParcelableArrayList(ARG_ALBUMS_LIST, albumsList)
                }

            }

        }
    }


}
