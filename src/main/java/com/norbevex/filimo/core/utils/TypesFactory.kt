/*
 * Maps each kind of vitrine list item to an integer view type and builds the view holder for that
 * type. Overloads of type cover each wrapper class, while error and loading give types for status
 * rows. holder receives one of those integers along with the item view, the Glide RequestManager
 * for images and the click listener.
 */
package com.norbevex.filimo.core.utils

import android.view.View

import com.norbevex.filimo.features.vitrine.VitrineItemClickListener
import com.norbevex.filimo.features.vitrine.models.CrewWrapper
import com.norbevex.filimo.features.vitrine.models.FilimoAdsWrapper
import com.norbevex.filimo.features.vitrine.models.MovieWrapper
import com.norbevex.filimo.features.vitrine.models.PosterRowWrapper
import com.norbevex.filimo.features.vitrine.models.PosterTrailerWrapper
import com.norbevex.filimo.features.vitrine.models.PosterWrapper
import com.norbevex.filimo.features.vitrine.models.SingleMovieWrapper
import com.norbevex.filimo.features.vitrine.models.TagWrapper
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.bumptech.glide.RequestManager
import com.garrinix.androidcore.commons.BaseViewHolder

interface TypesFactory {

    fun type(posterTrailerWrapper: PosterTrailerWrapper): Int

    fun type(movieWrapper: MovieWrapper): Int

    fun type(posterWrapper: PosterWrapper): Int

    fun type(posterRowWrapper: PosterRowWrapper): Int

    fun type(tagWrapper: TagWrapper): Int

    fun type(filimoUpdate: FilimoDataItem.FilimoUpdate): Int

    fun type(crewWrapper: CrewWrapper): Int

    fun error(msg: String?): Int

    fun loading(): Int

    fun type(singleMovieWrapper: SingleMovieWrapper): Int

    fun type(ad: FilimoAdsWrapper): Int

    /**
     * type is expected to be a value returned by this factory's type, error or loading methods.
     */
    fun holder(
        type: Int,
        view: View,
        requestManager: RequestManager,
        itemsClickListener: VitrineItemClickListener
    )
            : BaseViewHolder<*>

}
