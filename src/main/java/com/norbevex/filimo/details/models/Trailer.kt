/*
 * Holds a trailer's five nullable strings and makes them Parcelable so they can be put in a Bundle
 * or Intent. Android rebuilds an instance through CREATOR, which calls the Parcel constructor.
 */
package com.norbevex.filimo.details.models

import android.os.Parcel
import android.os.Parcelable
import com.norbevex.filimo.features.detail.MovieDetailResponse

data class Trailer(
        val type: String?,
        val url: String?,
        val title: String?,
        val thumb: String?,
        val file_link: String?) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing the order on only
     * one side would silently shift values, for example putting url into type.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(url)
        writeString(title)
        writeString(thumb)
        writeString(file_link)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trailer> = object : Parcelable.Creator<Trailer> {
            override fun createFromParcel(source: Parcel): Trailer = Trailer(source)
            override fun newArray(size: Int): Array<Trailer?> = arrayOfNulls(size)
        }

        /**
         * url is always null here, and fileLink from the response fills file_link.
         */
        fun from(trailerData: MovieDetailResponse.TrailerData): Trailer = with(trailerData) {
            Trailer(
                    type, null, title, thumb, fileLink
            )
        }
    }
}
