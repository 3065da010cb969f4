/*
 * MVP view contract a presenter drives by handing it the episodes to show.
 */
package com.norbevex.filimo.details.view

import com.norbevex.filimo.models.entities.NewMovie
import com.garrinix.androidcore.mvp.views.BaseView
import java.util.ArrayList

interface SeriesView : BaseView {

    fun bindEpisodes(episodes : ArrayList<NewMovie>)
}
