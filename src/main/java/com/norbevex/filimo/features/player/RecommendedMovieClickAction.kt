/*
 * Click handler for the recommended-movies list: it resolves the clicked row's view to a
 * VitrineMovie, opens that movie's details screen and finishes the player activity.
 */
package com.norbevex.filimo.features.player

import android.view.View
import android.view.animation.LayoutAnimationController

import androidx.recyclerview.widget.RecyclerView

import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.ui.activities.VideoDetailsActivity
import com.garrinix.androidcore.commons.getItem

class RecommendedMovieClickAction(
    private val thisApply: RecyclerView,
    private val activity: NewPlayerActivity,
    private val layoutAnimationController: LayoutAnimationController
) :
    (View, Int) -> Unit {

    override fun invoke(view: View, position: Int) {
        (thisApply.getItem(view) as FilimoDataItem.VitrineMovie?)?.let { item ->
            item.uid?.let {
                // Only an item with a uid opens details; a missing title or medium picture is
                // passed as an empty string.
                VideoDetailsActivity.start(
                    activity,
                    it,
                    item.movie_title ?: "",
                    item.pic?.medium ?: ""
                )
                // Finishing after the start takes the player off the back stack, so Back from
                // details does not return to it.
                activity.finish()
            }
        }
    }
}
