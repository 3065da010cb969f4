package com.norbevex.filimo.features.detail

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The boxes shown around playback: boxStart before it starts, boxEnd when it ends.
 */
@Parcelize
data class Box(
    val boxStart: BoxInfo?,
    val boxEnd: BoxInfo?
) : Parcelable
