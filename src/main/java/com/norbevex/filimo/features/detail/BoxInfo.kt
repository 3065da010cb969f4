package com.norbevex.filimo.features.detail

import android.os.Parcelable
import com.norbevex.filimo.features.vitrine.models.LinkType
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable so that Gson can leave out any key missing from the JSON; "desc" fills
 * htmlDesc.
 */
@Parcelize
data class BoxInfo(
    val title: String?,
    @SerializedName("desc") val htmlDesc: String?,
    val icon: String?,
    val btnBig: Button?,
    val btnSmall: Button?
) : Parcelable {

    @Parcelize
    data class Button(
        val txt: String?,
        val colorBg: String?,
        val colorTxt: String?,
        val link: Link?

    ): Parcelable

    /**
     * The "itemid" key fills itemId.
     */
    @Parcelize
    data class Link(
        val type: LinkType?,
        @SerializedName("itemid") val itemId: String?

    ): Parcelable
}
