/*
 * Turns a link id and LinkType into an Intent and starts it. handle logs the request, builds the
 * Intent through createIntent, and launches it only when one comes back.
 */
package com.norbevex.filimo.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.norbevex.filimo.app.FilimoIntent
import com.norbevex.filimo.features.vitrine.models.LinkType
import timber.log.Timber

object FilimoIntentHandler {
    /**
     * LIST, CLOSE and NO_LINK map to null, which handle treats as nothing to open. USER passes id
     * as both arguments, and WEB parses id itself as the URI to view.
     */
    private fun createIntent(linkType: LinkType, id: String, title: String, extra: String?) =
            when (linkType) {
                LinkType.WEB_IN_APP,
                LinkType.LINK -> FilimoIntent.createWebViewIntent(id, title)

                LinkType.PAGE -> FilimoIntent.createPageIntent(id)
                LinkType.USER -> FilimoIntent.createProfileIntent(id, id)
                LinkType.CATEGORY -> FilimoIntent.createCategoryVideosIntent(id, title)
                LinkType.TAG -> FilimoIntent.createVideoSearchIntent(id)
                LinkType.WEB -> Intent(Intent.ACTION_VIEW, Uri.parse(id))
                LinkType.MOVIE -> FilimoIntent.createMovieIntent(id, title, extra)
                LinkType.HOME -> FilimoIntent.createHomeIntent()
                LinkType.LIST,
                LinkType.CLOSE,
                LinkType.NO_LINK -> null
            }

    fun handle(context: Context, id: String, linkType: LinkType, title: String? = null, extra: String? = null) {
        Timber.d("id:[%s], type:[%s], title:[%s]", id, linkType, title)
        // A null title becomes an empty string first. setFlags replaces any flags the Intent
        // already has, and NEW_TASK lets a non-Activity context start it.
        createIntent(linkType, id, title.orEmpty(), extra)?.run {
            context.startActivity(this.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
    }
}
