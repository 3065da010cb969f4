/*
 * Maps vitrine row models to integer view types, and maps those types back to view holders. Each
 * type() overload returns a layout resource id, and holder() switches on the same id to build the
 * matching holder. The two must stay in step: a new row kind needs an id here and a branch in
 * holder(). Holders that show images get the Glide RequestManager. Click lambdas turn a clicked
 * item into a VitrineItemClickListener call, mostly onFilimoDataItemClicked with link type, link
 * key and a title. The factory keeps no state.
 */
package com.norbevex.filimo.core.utils

import android.view.View
import com.norbevex.filimo.R
import com.norbevex.filimo.features.vitrine.VitrineItemClickListener
import com.norbevex.filimo.features.vitrine.models.CrewWrapper
import com.norbevex.filimo.features.vitrine.models.FilimoAdsWrapper
import com.norbevex.filimo.features.vitrine.models.MovieWrapper
import com.norbevex.filimo.features.vitrine.models.PosterRowWrapper
import com.norbevex.filimo.features.vitrine.models.PosterTrailerWrapper
import com.norbevex.filimo.features.vitrine.models.PosterWrapper
import com.norbevex.filimo.features.vitrine.models.SingleMovieWrapper
import com.norbevex.filimo.features.vitrine.models.TagWrapper
import com.norbevex.filimo.features.vitrine.viewholders.AdsViewHolder
import com.norbevex.filimo.features.vitrine.viewholders.ErrorStateViewHolder
import com.norbevex.filimo.features.vitrine.viewholders.LoadingStateViewHolder
import com.norbevex.filimo.features.vitrine.viewholders.MovieViewHolder
import com.norbevex.filimo.features.vitrine.viewholders.PosterRowViewHolder
import com.norbevex.filimo.features.vitrine.viewholders.PosterTrailerViewHolder
import com.norbevex.filimo.features.vitrine.viewholders.PosterViewHolder
import com.norbevex.filimo.features.vitrine.viewholders.TagViewHolder
import com.norbevex.filimo.features.vitrine.viewholders.UpdateViewHolder
import com.norbevex.filimo.features.vitrine.viewholders.VitrineMovieViewHolder
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.ui.adapters.NewMovieListAdapter
import com.bumptech.glide.RequestManager
import com.garrinix.androidcore.commons.BaseViewHolder

// View types are the layout resource ids of the rows they inflate.
class TypesFactoryImpl : TypesFactory {
    override fun type(singleMovieWrapper: SingleMovieWrapper): Int = R.layout.item_single_movie_layout
    override fun type(filimoUpdate: FilimoDataItem.FilimoUpdate): Int = R.layout.item_update_row_layout
    /**
     * Crew rows get 0, which matches no branch in holder(), so they fall through to the
     * UnknownViewHolder branch.
     */
    override fun type(crewWrapper: CrewWrapper): Int = 0
    override fun type(posterWrapper: PosterWrapper): Int = R.layout.item_slider_show_row_layout
    override fun type(ad: FilimoAdsWrapper): Int = R.layout.item_vitrin_ads_container_layout
    override fun type(posterRowWrapper: PosterRowWrapper): Int = R.layout.item_horizontal_grid_layout
    override fun loading(): Int = R.layout.item_load_more
    /**
     * The message is ignored, so every error row shares one view type regardless of its text.
     */
    override fun error(msg: String?): Int = R.layout.item_error_row
    override fun type(posterTrailerWrapper: PosterTrailerWrapper): Int = R.layout.item_horizontal_poster_trailer_grid_layout
    override fun type(tagWrapper: TagWrapper): Int = R.layout.item_tag_row_layout
    override fun type(movieWrapper: MovieWrapper): Int = R.layout.item_horizontal_movie_grids_layout

    /**
     * The view passed in should be inflated from the layout whose id equals type, since each
     * holder is built on that layout's view.
     */
    override fun holder(
        type: Int,
        view: View,
        requestManager: RequestManager,
        itemsClickListener: VitrineItemClickListener
    ): BaseViewHolder<*> {
        // The when has no guard for unexpected ids: any value without a branch, such as the 0 from
        // crew rows, yields NewMovieListAdapter.UnknownViewHolder instead of throwing.
        return when (type) {
            R.layout.item_load_more -> LoadingStateViewHolder(view)
            R.layout.item_tag_row_layout -> TagViewHolder(view) {
                itemsClickListener.onFilimoDataItemClicked(it.linkType, it.linkKey, it.title)
            }
            R.layout.item_error_row -> ErrorStateViewHolder(view) {
                itemsClickListener.onRetryLoadingClicked()
            }
            // MovieViewHolder takes two callbacks; the first forwards movie_title as the title and
            // the second forwards the item's title field.
            R.layout.item_horizontal_movie_grids_layout -> MovieViewHolder(view, requestManager, {
                itemsClickListener.onFilimoDataItemClicked(it.linkType, it.linkKey, it.movie_title)
            }, {
                itemsClickListener.onFilimoDataItemClicked(it.linkType, it.linkKey, it.title)
            })
            R.layout.item_slider_show_row_layout -> PosterViewHolder(view, requestManager, {
                itemsClickListener.onFilimoDataItemClicked(it.linkType, it.linkKey, it.movieTitle)
            }) {
                itemsClickListener.onFilimoDataItemClicked(it.linkType, it.linkKey, it.title)
            }
            // Unlike most rows, a trailer poster click passes the whole item to
            // onPosterTrailerClicked rather than link fields.
            R.layout.item_horizontal_poster_trailer_grid_layout -> PosterTrailerViewHolder(view, requestManager, {
                itemsClickListener.onPosterTrailerClicked(it)
            }, {
                itemsClickListener.onFilimoDataItemClicked(it.linkType, it.linkKey, it.title)
            })
            R.layout.item_update_row_layout -> UpdateViewHolder(view) {
                itemsClickListener.onUpdateClicked(it)
            }
            // Ads have no title field here, so desc is passed in the title position.
            R.layout.item_vitrin_ads_container_layout -> AdsViewHolder(view, requestManager) {
                itemsClickListener.onFilimoDataItemClicked(it.linkType, it.linkKey, it.desc)
            }
            R.layout.item_horizontal_grid_layout -> PosterRowViewHolder(view, requestManager, {
                itemsClickListener.onFilimoDataItemClicked(it.linkType, it.linkKey, it.title)
            }, {
                itemsClickListener.onFilimoDataItemClicked(it.linkType, it.linkKey, it.title)
            })
            // Only this row passes a fourth argument, the medium picture; pic is nullable, so a
            // movie without a picture sends null.
            R.layout.item_single_movie_layout -> VitrineMovieViewHolder(view, requestManager, onMovieClickListener = {
                itemsClickListener.onFilimoDataItemClicked(it.linkType, it.linkKey, it.movie_title, it.pic?.medium)
            })
            else -> NewMovieListAdapter.UnknownViewHolder(view)
        }
    }
}
