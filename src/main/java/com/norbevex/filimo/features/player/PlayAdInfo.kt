/*
 * Describes an ad to play and its optional skip button.
 */
package com.norbevex.filimo.features.player

data class PlayAdInfo(
    val adPlayUrl: String,
    val skipButtonImage: String?,
    val skipTimeInSec: Int?
) {
    /**
     * True only for a non-empty image and a positive skip time; a null or 0 time gives false.
     */
    fun hasSkip() = skipButtonImage?.isNotEmpty() == true && skipTimeInSec?.let { it > 0 } == true
}
