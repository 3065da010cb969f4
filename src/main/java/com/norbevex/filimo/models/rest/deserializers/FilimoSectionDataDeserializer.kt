/*
 * Turns one section's JSON into a FilimoSectionData by reading its "info" object first and letting
 * that object's data type decide which FilimoDataItem subclass the "data" array is parsed into.
 * Each listed type pairs the parsed info with its typed list, except LOADING, which returns a
 * loading section without reading "data". A null type, or any type with no branch, falls through
 * to an unknown section. Nested parsing uses a fresh Gson rather than the supplied context.
 */
package com.norbevex.filimo.models.rest.deserializers

import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.models.entities.FilimoListInfo
import com.norbevex.filimo.models.entities.FilimoSectionData
import com.norbevex.filimo.models.entities.FilimoViewDataType
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FilimoSectionDataDeserializer : JsonDeserializer<FilimoSectionData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): FilimoSectionData {
        // A plain Gson parses the nested objects by reflection, so type adapters registered on the
        // caller's Gson, including this deserializer, are not applied to "info" or the item lists.
        val gson = Gson()

        // asJsonObject throws an IllegalStateException when the root element is not a JSON object,
        // such as an array or a primitive.
        val jsonInfo = json?.asJsonObject?.get("info")
        // The anonymous TypeToken subclass keeps the full generic type at runtime, and the item
        // lists below use the same approach so Gson can build each ArrayList with its concrete
        // element class.
        val info = gson.fromJson<FilimoListInfo>(jsonInfo, object : TypeToken<FilimoListInfo>() {}.type)


        // apply binds the enum to this for the when; a null data_type skips the whole block.
        info.data_type?.apply {
            when (this) {
                FilimoViewDataType.POSTER -> {
                    val jsonData = json?.asJsonObject?.get("data")
                    val data: ArrayList<FilimoDataItem.Poster> = gson.fromJson(jsonData, object : TypeToken<ArrayList<FilimoDataItem.Poster>>() {}.type)
                    return FilimoSectionData(info, data)
                }
                FilimoViewDataType.MOVIE -> {
                    val jsonData = json?.asJsonObject?.get("data")
                    val data: ArrayList<FilimoDataItem.Movie> = gson.fromJson(jsonData, object : TypeToken<ArrayList<FilimoDataItem.Movie>>() {}.type)
                    return FilimoSectionData(info, data)
                }
                FilimoViewDataType.POSTER_ROW -> {
                    val jsonData = json?.asJsonObject?.get("data")
                    val data: ArrayList<FilimoDataItem.PosterRow> = gson.fromJson(jsonData, object : TypeToken<ArrayList<FilimoDataItem.PosterRow>>() {}.type)
                    return FilimoSectionData(info, data)
                }
                FilimoViewDataType.TAG_LIST -> {
                    val jsonData = json?.asJsonObject?.get("data")
                    val data: ArrayList<FilimoDataItem.Tag> = gson.fromJson(jsonData, object : TypeToken<ArrayList<FilimoDataItem.Tag>>() {}.type)
                    return FilimoSectionData(info, data)
                }
                FilimoViewDataType.THUMB_PLAY -> {
                    val jsonData = json?.asJsonObject?.get("data")
                    // THUMB_PLAY is parsed with the same Movie item class as MOVIE, so only the
                    // info's data type tells the two sections apart.
                    val data: ArrayList<FilimoDataItem.Movie> = gson.fromJson(jsonData, object : TypeToken<ArrayList<FilimoDataItem.Movie>>() {}.type)
                    return FilimoSectionData(info, data)
                }
                FilimoViewDataType.POSTER_TRAILER -> {
                    val jsonData = json?.asJsonObject?.get("data")
                    val data: ArrayList<FilimoDataItem.PosterTrailer> = gson.fromJson(jsonData, object : TypeToken<ArrayList<FilimoDataItem.PosterTrailer>>() {}.type)
                    return FilimoSectionData(info, data)
                }
                FilimoViewDataType.DUPLICATE_ACCOUNT -> {
                    val jsonData = json?.asJsonObject?.get("data")
                    val data: ArrayList<FilimoDataItem.DuplicateAccount> = gson.fromJson(jsonData, object : TypeToken<ArrayList<FilimoDataItem.DuplicateAccount>>() {}.type)
                    return FilimoSectionData(info, data)
                }
                FilimoViewDataType.ULTRA -> {
                    val jsonData = json?.asJsonObject?.get("data")
                    val data: ArrayList<FilimoDataItem.Ultra> = gson.fromJson(jsonData, object : TypeToken<ArrayList<FilimoDataItem.Ultra>>() {}.type)
                    return FilimoSectionData(info, data)
                }
                FilimoViewDataType.LOADING -> {
                    // Neither "data" nor the parsed info is used here.
                    return FilimoSectionData.loading()
                }
                FilimoViewDataType.ADS -> {
                    val jsonData = json?.asJsonObject?.get("data")
                    val data: ArrayList<FilimoDataItem.FilimoAd> = gson.fromJson(jsonData, object : TypeToken<ArrayList<FilimoDataItem.FilimoAd>>() {}.type)
                    return FilimoSectionData(info, data)
                }
                else -> {
                }
            }
        }

        // Reached when data_type is null or the enum value only matches the empty else branch.
        return FilimoSectionData.unknown()
    }
}
