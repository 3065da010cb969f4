package com.norbevex.filimo.models.entities

/**
 * Data class to help with storing information required for ExoPlayer to select subtitle languages
 *
 * @param language The language name.
 */
data class ExoSubtitle(
        val groupIndex: Int,
        val trackIndex: Int,
        val language: String)
