/*
 * Carries the movie and subtitle details for one subtitle download as an Android Parcelable, so it
 * can be passed between components. fromMovie builds it from a movie and a subtitle. writeToParcel
 * and the Parcel constructor handle the five strings in one fixed order, and CREATOR rebuilds
 * instances from that data.
 */
package com.norbevex.filimo.commons

import android.os.Parcel
import android.os.Parcelable
import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.models.entities.Subtitle

data class SubtitleDownloadArg(val movieUid: String, val movieTitle: String, val movieThumb: String, val subLang: String, val subUrl: String) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them; changing either order alone
     * would shift values into the wrong fields.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(movieUid)
        dest?.writeString(movieTitle)
        dest?.writeString(movieThumb)
        dest?.writeString(subLang)
        dest?.writeString(subUrl)
    }

    /**
     * Uses the data-class hashCode over all five fields, so equal arguments share one notification
     * id; e.g. a hashCode of -42 gives 42.
     */
    fun getNotifId(): Int {
        return Math.abs(hashCode())
    }

    companion object {
        /**
         * A null uid or title becomes an empty string, while a null lng or src_vtt throws a
         * NullPointerException.
         */
        fun fromMovie(movie: NewMovie, subtitle: Subtitle): SubtitleDownloadArg {
            return SubtitleDownloadArg(movie.uid ?: "", movie.movie_title ?: "", movie.movie_img_s,
                    subLang = subtitle.lng!!, subUrl = subtitle.src_vtt!!)

        }

        /**
         * Exposed as a static field because Android finds Parcelable creators by the name CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubtitleDownloadArg> = object : Parcelable.Creator<SubtitleDownloadArg> {
            override fun createFromParcel(source: Parcel): SubtitleDownloadArg = SubtitleDownloadArg(source)
            override fun newArray(size: Int): Array<SubtitleDownloadArg?> = arrayOfNulls(size)
        }
    }
}
