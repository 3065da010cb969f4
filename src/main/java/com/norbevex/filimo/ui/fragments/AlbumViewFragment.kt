package com.norbevex.filimo.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norbevex.filimo.R

/**
 * Inflates the album view layout. newInstance records a starting position in the arguments bundle
 * under EXTRA_SELECTED_INDEX, a key that is private to this class.
 */
class AlbumViewFragment : BaseFragment() {

    companion object {
        /**
         * Exteras
         */
        private const val EXTRA_SELECTED_INDEX: String = "extra_selected_index"

        /**
         * Factory method to create an instance
         */
        fun newInstance(currentPos: Int): AlbumViewFragment {

            val artistsFragment = AlbumViewFragment()
            val args = Bundle()
            // Stored in the arguments bundle, so the position survives fragment re-creation.
            args.putInt(EXTRA_SELECTED_INDEX, currentPos)
            artistsFragment.arguments = args
            return artistsFragment
        }

    }


    /**
     * The view is not attached to the container here; the fragment manager attaches it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_album_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
