/*
 * Groups a nullable FilimoSubtitle list with a type string and a can_download flag.
 */
package com.norbevex.filimo.commons

data class FilimoWatchAction(
    val subtitle: ArrayList<FilimoSubtitle>?,
    val type: String,
    val can_download: Boolean
)
