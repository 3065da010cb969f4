/*
 * Forwards the point picked in the continue-watching dialog to the player view model.
 */
package com.norbevex.filimo.features.player

class ContinueWatchingPointCallback(private val owner: ContinueWatchingObserver) :
    (Long) -> Unit {
    override fun invoke(point: Long) {
        owner.activity.playerViewModel.onContinueWatchingPointSelected(point)
    }
}
