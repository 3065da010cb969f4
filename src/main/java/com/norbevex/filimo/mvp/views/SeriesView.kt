/*
 * Receives season labels and the episodes grouped by season, with one inner list per season.
 */
package com.norbevex.filimo.mvp.views

import com.norbevex.filimo.models.entities.NewMovie
import com.garrinix.androidcore.mvp.views.BaseView

interface SeriesView : BaseView {
    fun bindSeasons(seasonList: List<String>)
    fun bindSeasonedEpisodes(seasonedEpisodes: ArrayList<ArrayList<NewMovie>>)

}
