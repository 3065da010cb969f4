/*
 * Pairs a subtitle's lng string with its src_vtt string; neither may be null.
 */
package com.norbevex.filimo.commons

data class FilimoSubtitle(
    val lng: String,
    val src_vtt: String
)
