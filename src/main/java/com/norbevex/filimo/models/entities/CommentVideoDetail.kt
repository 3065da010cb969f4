/*
 * A detail row with item type 5 that wraps a list of comments and can be written to and rebuilt
 * from a Parcel. Only the list goes into the Parcel.
 */
package com.norbevex.filimo.models.entities

import android.os.Parcel
import android.os.Parcelable

data class CommentVideoDetail(val mCommentArrayList: ArrayList<Comment>) : BaseDetailRow(), Parcelable {

    override fun getItemType(): Int {
        return 5
    }

    /**
     * This flag is not written to the Parcel, so a rebuilt instance starts as false.
     */
    var isSendCommentInProgress: Boolean = false

    constructor(parcel: Parcel) : this(
            ArrayList<Comment>().apply {
                // Reads the list in the same form that writeToParcel wrote it, using Comment's
                // class loader to recreate the items.
                parcel.readList(this as MutableList<Any?>, Comment::class.java.classLoader)
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(mCommentArrayList as List<Any?>)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentVideoDetail> = object : Parcelable.Creator<CommentVideoDetail> {
            override fun createFromParcel(parcel: Parcel): CommentVideoDetail {
                return CommentVideoDetail(parcel)
            }

            override fun newArray(size: Int): Array<CommentVideoDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
