/*
 * Dismiss handler for the free-watch dialog: it ignores the link argument and only notifies the
 * player view model.
 */
package com.norbevex.filimo.features.player

import com.norbevex.filimo.features.vitrine.models.LinkType

class BoxInfoDismissedCallback(private val owner: BoxInfoObserver) :
    (LinkType?) -> Unit {

    override fun invoke(link: LinkType?) {
        owner.activity.playerViewModel.onStartingBoxDismissed()
    }

}
