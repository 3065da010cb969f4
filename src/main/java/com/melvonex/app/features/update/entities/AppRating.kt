/*
 * Parcelable holder for one non-null Int, nested inside AppConfig.
 */
package com.melvonex.app.features.update.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppRating(
    val movie_cnt: Int
):Parcelable
