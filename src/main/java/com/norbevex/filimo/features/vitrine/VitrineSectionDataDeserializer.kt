/*
 * Turns one vitrine section's JSON object into a VitrineSectionData for Gson. It first reads the
 * shared fields (title, theme, links, id, output_type, link_type, link_key, more_type, show_all).
 * output_type, and for MOVIE and POSTER also theme, then decide which wrapper key holds the items
 * and which FilimoDataItem subtype they are parsed as. A null output_type or theme, an unhandled
 * combination, or a missing item list gives VitrineSectionData.Factory.unknown() instead of a
 * section.
 */
package com.norbevex.filimo.features.vitrine

import com.norbevex.filimo.features.vitrine.models.LinkType
import com.norbevex.filimo.features.vitrine.models.Links
import com.norbevex.filimo.features.vitrine.models.VitrineMoreType
import com.norbevex.filimo.features.vitrine.models.VitrineOutputType
import com.norbevex.filimo.features.vitrine.models.VitrineSectionData
import com.norbevex.filimo.features.vitrine.models.VitrineTheme
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import java.lang.reflect.Type

class VitrineSectionDataDeserializer : JsonDeserializer<VitrineSectionData> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): VitrineSectionData {
        // A new Gson is created on each call, so the nested values are parsed with default Gson
        // settings rather than through the context that is passed in.
        val gson = Gson()
        // A JSON null is filtered out first because calling asString on JsonNull throws; an absent
        // or null title ends up as Kotlin null.
        val title : String? = json?.asJsonObject?.get("title")
            ?.takeUnless { it is JsonNull }
            ?.asString
        // Gson.fromJson returns null for a missing or JsonNull element. Gson's enum adapter also
        // yields null for an unrecognised constant name, so theme, outputType, linkType and
        // moreType are null in all three cases.
        val theme: VitrineTheme? =
            gson.fromJson(json?.asJsonObject?.get("theme"), object : TypeToken<VitrineTheme>() {}.type)
        // links is parsed only when it is a JSON object; an array or primitive becomes null
        // instead of failing the whole section.
        val links = json?.asJsonObject?.get("links")?.let {
            when {
                it.isJsonObject -> {
                    gson.fromJson(it, Links::class.java)
                }
                else -> null
            }
        }
        val id = json?.asJsonObject?.get("id")?.asInt
        val outputType: VitrineOutputType? =
            gson.fromJson(
                json?.asJsonObject?.get("output_type"),
                object : TypeToken<VitrineOutputType>() {}.type)
        val linkType: LinkType? =
            gson.fromJson(
                json?.asJsonObject?.get("link_type"),
                object : TypeToken<LinkType>() {}.type)
        val linkKey = json?.asJsonObject?.get("link_key")
            ?.takeUnless { it.isJsonNull }
            ?.asString
        val moreType: VitrineMoreType? =
            gson.fromJson(
                json?.asJsonObject?.get("more_type"),
                object : TypeToken<VitrineMoreType>() {}.type)
        // Like title, a JSON null show_all becomes null before asBoolean would throw.
        val showAll = json?.asJsonObject?.get("show_all")?.takeUnless { it is JsonNull }?.asBoolean
        /*
         * Null Check
         * */
        return when (outputType) {
            null -> {
                VitrineSectionData.Factory.unknown()
            }
            /*
             * Vitrine Output Types
             * */
            VitrineOutputType.HEADER_SLIDER -> {
                // Items are read from headersliders.data. If headersliders or its data field is
                // missing, fromJson receives null and returns null, so the elvis returns unknown
                // from the whole method, not just from this branch.
                val value =
                    gson.fromJson<List<FilimoDataItem.FilimoAd>>(
                        json?.asJsonObject?.get("headersliders")?.asJsonObject?.get("data"),
                        object : TypeToken<ArrayList<FilimoDataItem.FilimoAd>>() {}.type) ?: return VitrineSectionData.Factory.unknown()
                VitrineSectionData(id, title, value, showAll, moreType, outputType, theme, links, linkType, linkKey)
            }
            VitrineOutputType.TAG -> {
                // Tags whose isCurrent is true are dropped, while null or false are kept. For
                // example, data [{isCurrent:true},{isCurrent:null}] leaves one tag.
                val value =
                    gson.fromJson<ArrayList<FilimoDataItem.Tag>>(
                        json?.asJsonObject?.get("taglists")?.asJsonObject?.get("data"),
                        object : TypeToken<ArrayList<FilimoDataItem.Tag>>() {}.type)?.filter { it.isCurrent != true }?.toMutableList()
                        ?: return VitrineSectionData.Factory.unknown()
                // Unlike the other branches, the tag section is built without links, linkType or
                // linkKey.
                VitrineSectionData(id, title, value, showAll, moreType, outputType, theme)
            }
            VitrineOutputType.MOVIE -> {
                // For MOVIE, every theme reads the same movies.data array, and the theme alone
                // chooses the element type: VitrineMovie, Poster or PosterTrailer.
                when (theme) {
                    VitrineTheme.THUMBNAIL -> {
                        val value =
                            gson.fromJson<List<FilimoDataItem.VitrineMovie>>(
                                json?.asJsonObject?.get("movies")?.asJsonObject?.get("data"),
                                object : TypeToken<ArrayList<FilimoDataItem.VitrineMovie>>() {}.type) ?: return VitrineSectionData.Factory.unknown()
                        VitrineSectionData(id, title, value, showAll, moreType, outputType,theme, links, linkType, linkKey)

                    }
                    VitrineTheme.THEATER -> {
                        val value =
                            gson.fromJson<List<FilimoDataItem.Poster>>(
                                json?.asJsonObject?.get("movies")?.asJsonObject?.get("data"),
                                object : TypeToken<ArrayList<FilimoDataItem.Poster>>() {}.type) ?: return VitrineSectionData.Factory.unknown()
                        VitrineSectionData(id, title, value, showAll, moreType, outputType,theme, links, linkType, linkKey)
                    }
                    VitrineTheme.THUMB_PLAY -> {
                        // THUMB_PLAY falls back to an empty list when data is absent, while the
                        // other branches make the section unknown.
                        val value =
                            gson.fromJson<ArrayList<FilimoDataItem.PosterTrailer>>(
                                json?.asJsonObject?.get("movies")?.asJsonObject?.get("data"),
                                object : TypeToken<ArrayList<FilimoDataItem.PosterTrailer>>() {}.type) ?: arrayListOf()
                        VitrineSectionData(id, title, value, showAll, moreType, outputType, theme,links, linkType, linkKey)
                    }
                    else -> {
                        // Any other theme, or a null theme, makes a MOVIE section unknown.
                        VitrineSectionData.Factory.unknown()
                    }
                }
            }
            VitrineOutputType.CREW -> {
                // Crew items come from crews.data and are parsed as CrewBio.
                val value =
                    gson.fromJson<List<FilimoDataItem.CrewBio>>(
                        json?.asJsonObject?.get("crews")?.asJsonObject?.get("data"),
                        object : TypeToken<ArrayList<FilimoDataItem.CrewBio>>() {}.type) ?: return VitrineSectionData.Factory.unknown()
                VitrineSectionData(id, title, value, showAll, moreType, outputType, theme,links, linkType, linkKey)
            }
            VitrineOutputType.POSTER -> {
                // For POSTER, posters.data is parsed as FilimoAd under THEATER or as PosterRow
                // under BRICK.
                when (theme) {
                    VitrineTheme.THEATER -> {
                        val value =
                            gson.fromJson<List<FilimoDataItem.FilimoAd>>(
                                json?.asJsonObject?.get("posters")?.asJsonObject?.get("data"),
                                object : TypeToken<ArrayList<FilimoDataItem.FilimoAd>>() {}.type) ?: return VitrineSectionData.Factory.unknown()
                        VitrineSectionData(id, title, value, showAll, moreType, outputType, theme, links, linkType, linkKey)
                    }
                    VitrineTheme.BRICK -> {
                        val value =
                            gson.fromJson<List<FilimoDataItem.PosterRow>>(
                                json?.asJsonObject?.get("posters")?.asJsonObject?.get("data"),
                                object : TypeToken<ArrayList<FilimoDataItem.PosterRow>>() {}.type) ?: return VitrineSectionData.Factory.unknown()
                        VitrineSectionData(id, title, value, showAll, moreType, outputType, theme, links, linkType, linkKey)
                    }
                    else -> VitrineSectionData.Factory.unknown()
                }
            }
            else -> {
                // Output types without a branch here fall back to an unknown section.
                VitrineSectionData.Factory.unknown()
            }
        }
    }
}
