/*
 * Models one section of the vitrine as Gson reads it from JSON, with SerializedName mapping the
 * snake_case keys onto camelCase fields, and provides a placeholder section for when no real one
 * is available.
 */
package com.norbevex.filimo.features.vitrine.models

import com.norbevex.filimo.models.entities.FilimoDataItem
import com.google.gson.annotations.SerializedName

data class VitrineSectionData(
        val id: Int?,
        val title: String?,
        val data: List<@JvmSuppressWildcards FilimoDataItem>,
        @SerializedName("show_all")
        val showAll: Boolean?,
        @SerializedName("more_type")
        val moreType: VitrineMoreType?,
        @SerializedName("output_type")
        val outputType: VitrineOutputType?,
        val theme: VitrineTheme?,
        val links: Links? = null,
        @SerializedName("link_type")
        val linkType: LinkType? = null,
        @SerializedName("link_key")
        val linkKey: String? = null
) {
    companion object Factory {
        /**
         * Positional arguments give id 0, a null title, an empty data list and null showAll,
         * moreType, outputType and theme; links, linkType and linkKey fall back to their null
         * defaults.
         */
        fun unknown(): VitrineSectionData {
            return VitrineSectionData(
                    0,
                    null,
                    arrayListOf(),
                    null, null, null, null
            )
        }
    }
}
