/*
 * Shows a titled horizontal list of movies. The constructor sets up the inner RecyclerView once,
 * with its layout manager, divider and a VitrineMovieAdapter that reports clicked movies through
 * itemClickListener. bind then refills that adapter with the row's movies and wires the header's
 * show-all action. A recycled holder therefore reuses one adapter across rows.
 */
package com.norbevex.filimo.features.vitrine.viewholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.filimo.R
import com.norbevex.filimo.features.vitrine.VitrineMovieAdapter
import com.norbevex.filimo.features.vitrine.models.HeaderWrapper
import com.norbevex.filimo.features.vitrine.rows.MovieListRow
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.widget.DividerItemDecoration
import com.norbevex.filimo.widget.HeaderView
import com.bumptech.glide.RequestManager
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.getItem

class MovieViewHolder(view: View,
                      requestManager: RequestManager,
                      itemClickListener: ((FilimoDataItem.VitrineMovie) -> Unit)?,
                      private val onShowAllClickedListener: ((HeaderWrapper) -> Unit)?,
                      columnWidth:Int=0) : BaseViewHolder<MovieListRow>(view) {

    init {

        itemView.findViewById<RecyclerView>(R.id.horizontal_item_grid_rv).apply {

            // Tells RecyclerView that its own size does not depend on adapter contents, so
            // refilling in bind does not relayout the list itself.
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(DividerItemDecoration(itemView.context, 0, true))
            // The position argument is ignored; the movie is looked up from the clicked view, and
            // nothing is reported when that lookup gives null.
            val onMovieClick: (View, Int) -> Unit = { view, _ ->
                itemView.findViewById<RecyclerView>(R.id.horizontal_item_grid_rv)?.getItem<FilimoDataItem.VitrineMovie>(view)?.let {
                    itemClickListener?.invoke(it)
                }
            }
            adapter = VitrineMovieAdapter(requestManager,columnWidth, onMovieClickListener = onMovieClick)
        }

    }

    override fun bind(currentItem: MovieListRow) {
        (itemView.findViewById<RecyclerView>(R.id.horizontal_item_grid_rv).adapter as? VitrineMovieAdapter)?.apply {

            // Clearing first drops the previous row's movies when the holder is recycled.
            if (!isEmpty) clear()
            addAll(currentItem.movieWrapper.movies)
        }

        itemView.findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container).bindHeaderWrapper(currentItem.headerWrapper) {
            onShowAllClickedListener?.invoke(currentItem.headerWrapper!!)
        }

    }


}
