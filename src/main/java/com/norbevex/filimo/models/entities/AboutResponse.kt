package com.norbevex.filimo.models.entities

/**
 * The about text may be missing, so about is nullable.
 */
data class AboutResponse(
    val about: String?
)
