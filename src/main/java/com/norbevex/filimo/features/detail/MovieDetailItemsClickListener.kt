package com.norbevex.filimo.features.detail

import android.view.View
import com.norbevex.filimo.details.models.Album
import com.norbevex.filimo.models.entities.FilimoDataItem

/**
 * Clicks on the movie detail rows that open another screen: the series' episodes, the next
 * episode, a gallery item or a recommended movie.
 */
interface MovieDetailItemsClickListener {
    fun onOtherEpisodesClicked()
    fun onNextEpisodeClicked()
    fun onAlbumClicked(position: Int, albums: ArrayList<Album>)
    fun onMovieClicked(view: View, movie: FilimoDataItem.VitrineMovie)
}
