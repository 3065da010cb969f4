/*
 * A parcelable detail row carrying a list of gallery albums, with a fixed item type.
 */
package com.norbevex.filimo.models.entities

import android.os.Parcelable
import com.norbevex.filimo.details.models.Album
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GalleryVideoDetail(val mGalleryItems: List<Album>) : BaseDetailRow(), Parcelable {
    override fun getItemType() = 6
}
