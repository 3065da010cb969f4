/*
 * Shows one album item in a zoomable PhotoView. It loads the big thumbnail and shows the small one
 * as a placeholder until the big one arrives. newInstance puts the album in the arguments under
 * EXTRA_ALBUM_ITEM, and onViewCreated reads it back. Without it, nothing is loaded or wired. A
 * video indicator is shown only for video items; tapping it opens the player through the injected
 * navigator when the item has a non-empty file_link.
 */
package com.norbevex.filimo.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.norbevex.filimo.R
import com.norbevex.filimo.core.di.Injectable
import com.norbevex.filimo.details.models.Album
import com.norbevex.filimo.models.entities.PlayerDataSource
import com.norbevex.filimo.utils.ActivityNavigator
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import javax.inject.Inject

class AlbumItemFragment : BaseFragment(), Injectable {

    companion object {
        /**
         * Exteras
         */
        const val EXTRA_ALBUM_ITEM = "extra_album_item"


        /**
         * Factory method to create an instance
         */
        fun newInstance(albumItem: Album): AlbumItemFragment {

            val brandCollectionFragment = AlbumItemFragment()
            // Keeping the album in the arguments bundle lets Android restore it when it re-creates
            // the fragment.
            val args = Bundle()
            args.putParcelable(EXTRA_ALBUM_ITEM, albumItem)
            brandCollectionFragment.arguments = args
            return brandCollectionFragment
        }

    }


    @Inject
    lateinit var mActivityNavigator: ActivityNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_album_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val album = arguments?.getParcelable<Album>(EXTRA_ALBUM_ITEM)
        // Returning early leaves the image empty and the indicator without a click listener.
        if (album == null) return
        requireView().findViewById<ImageView>(R.id.fragment_album_video_indicator).setOnClickListener(VideoIndicatorClickListener(album, this))
        // Glide.with(this) ties the requests to this fragment's lifecycle.
        val manager: RequestManager = Glide.with(this)
        // DiskCacheStrategy.ALL caches both the source and the transformed image. The thumbnail
        // request fills the view first, and the big image cross-fades over it.
        manager.load(
                album.bigThumb).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter())
                .thumbnail(manager.load(album.smallThumb)).transition(DrawableTransitionOptions().crossFade())
                .into(requireView().findViewById<PhotoView>(R.id.fragment_album_iv))


        // A gone indicator takes no clicks, so only video items can reach the listener.
        if (album.isVideo) {
            requireView().findViewById<ImageView>(R.id.fragment_album_video_indicator).toVisible()
        } else {
            requireView().findViewById<ImageView>(R.id.fragment_album_video_indicator).toGone()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Holds the fragment rather than the navigator, so mActivityNavigator and requireContext are
     * read at click time.
     */
    private class VideoIndicatorClickListener(private var album: Album, private var fragment: AlbumItemFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Non-video items are ignored here as well as being hidden.
            if (!album.isVideo) return
            // A null or empty link makes the tap do nothing.
            if (album.file_link != null && album.file_link!!.isNotEmpty()) {
                fragment.mActivityNavigator.showPlayer(fragment.requireContext(), PlayerDataSource.trailer(album))
            }
        }

    }
}
