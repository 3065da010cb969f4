package com.norbevex.filimo.details.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A critic's review: its text and title (both may hold HTML), its author and the address of the
 * source it was taken from.
 */
@Parcelize
data class Review(
        val txt: String?,
        val title: String?,
        val author: String?,
        val source: String?
) : Parcelable
