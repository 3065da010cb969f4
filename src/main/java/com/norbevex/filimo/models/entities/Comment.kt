/*
 * Holds one user comment and its like/dislike state. Gson fills it through the serialized names,
 * and it travels between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must handle the same eleven fields in the same order. The two sending flags and
 * isConfirmed are not parcelled. The display date and top-comment status are derived from raw
 * string fields.
 */
package com.norbevex.filimo.models.entities

import android.os.Parcel
import android.os.Parcelable
import com.norbevex.filimo.features.detail.CommentResponse
import com.norbevex.filimo.features.detail.UserRate
import com.norbevex.filimo.utils.ZinuDateUtils
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

data class Comment(
        val name: String,
        var body: String,
        var sdate: String,
        @SerializedName("like_status")
        var likeStatus: UserRate.LikeStatus?,
        @SerializedName("like_count")
        var likeCount: Int,
        @SerializedName("dislike_count")
        var dislikeCount: Int,
        @SerializedName("like_link")
        var likeLink: String,
        @SerializedName("dislike_link")
        var dislikeLink: String,
        @SerializedName("top_comment")
        private var topComment: String,
        var movie_rate: Int,
        var profile_img: String,
        var isSendingLikeThumb: Boolean = false,
        var isSendingDislikeThumb: Boolean = false,
        var isConfirmed: Boolean = false

) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them, so any mismatch shifts every
     * later field. The three flags left out take their false defaults.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            // like status is parcelled as its ordinal
            source.readValue(Int::class.java.classLoader)?.let { UserRate.LikeStatus.values()[it as Int] },
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readString()!!
    )

    /**
     * Only the exact string "true" counts, so "TRUE", "1" or an empty string give false.
     */
    val isTopComment get() = topComment == "true"

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(body)
        writeString(sdate)
        // writeValue keeps a missing status as null, and the reader maps that null back to a null
        // likeStatus instead of an ordinal.
        writeValue(likeStatus?.ordinal)
        writeInt(likeCount)
        writeInt(dislikeCount)
        writeString(likeLink)
        writeString(dislikeLink)
        writeString(topComment)
        writeInt(movie_rate)
        writeString(profile_img)
    }

    override fun describeContents() = 0

    // Always computed from sdate; the stored value is never read back.
    var formattedDate: String? = null
        @Throws(ParseException::class)
        get() {
            // parse throws ParseException unless sdate starts in this form. For example,
            // "2021-03-05 18:20:00" parses, but "2021-03-05" does not.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date: Date = sdf.parse(sdate)
            return "${ZinuDateUtils.getMonthWithDay(date)} ${ZinuDateUtils.getYear(date)}"
        }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
            override fun createFromParcel(source: Parcel): Comment = Comment(source)
            override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
        }

        /**
         * Returns the comment nested in the response as it is.
         */
        fun from(commentResponse: CommentResponse): Comment = commentResponse.comment
    }
}
