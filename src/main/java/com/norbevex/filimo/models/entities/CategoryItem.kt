/*
 * Describes one category entry, whose link type and key name its target.
 */
package com.norbevex.filimo.models.entities

import com.norbevex.filimo.features.vitrine.models.LinkType
import com.google.gson.annotations.SerializedName

/**
 * Gson maps link_type and link_key onto the camel-case fields, and the other fields match their
 * JSON names as written.
 */
data class CategoryItem(
    val id: String?,
    val title: String,
    val title_en: String,
    val cnt: String,
    val cover: String,
    @SerializedName("link_type")
    val linkType: LinkType?,
    @SerializedName("link_key")
    val linkKey: String?
)
