package com.norbevex.filimo.models.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The short preview of an item: its small and big still and the preview video.
 */
@Parcelize
data class ThumbPlay(
    val thumbplay_img_s: String?,
    val thumbplay_img_b: String?,
    val thumbplay_video: String?
) : Parcelable
