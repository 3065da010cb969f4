/*
 * Detail row holding reviews with hand-written Parcelable support. writeToParcel writes the list
 * as a generic list. The secondary constructor reads it back into a fresh ArrayList, and CREATOR
 * routes unparcelling through that constructor, so writing and reading must stay in step.
 */
package com.norbevex.filimo.models.entities

import android.os.Parcel
import android.os.Parcelable
import com.norbevex.filimo.details.models.Review

data class ReviewsVideoDetail(val reviewsList: ArrayList<Review>) : BaseDetailRow(), Parcelable {
    /**
     * Review's class loader is passed so readList can rebuild the Review elements.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<Review>().apply { parcel.readList(this as MutableList<Any?>, Review::class.java.classLoader) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(reviewsList as List<Any?>)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fixed type code 8 identifies this row kind.
     */
    override fun getItemType(): Int {
        return 8
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewsVideoDetail> = object : Parcelable.Creator<ReviewsVideoDetail> {
            override fun createFromParcel(source: Parcel): ReviewsVideoDetail {
                return ReviewsVideoDetail(source)
            }

            override fun newArray(size: Int): Array<ReviewsVideoDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
