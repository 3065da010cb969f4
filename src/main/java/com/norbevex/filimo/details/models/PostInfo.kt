package com.norbevex.filimo.details.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The role a crew group holds, e.g. director or actors, in Persian and English.
 */
@Parcelize
data class PostInfo(
        val title_fa: String?,
        val title_en: String?
) : Parcelable
