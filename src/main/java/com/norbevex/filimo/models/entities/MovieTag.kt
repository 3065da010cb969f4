/*
 * Tag holding two non-null strings, title and title_en.
 */
package com.norbevex.filimo.models.entities

data class MovieTag(
    val title: String,
    val title_en: String
)
