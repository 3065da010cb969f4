/*
 * Contract for a crew profile screen, which is given a biography item and a list of movie items to
 * display.
 */
package com.norbevex.filimo.mvp.views

import com.norbevex.filimo.models.entities.FilimoDataItem
import com.garrinix.androidcore.mvp.views.BaseView

interface CrewProfileView : BaseView {
    fun bindCrewBio(cio: FilimoDataItem.CrewBio)
    fun bindCrewMovies(movies: ArrayList<FilimoDataItem.Movie>)
}
