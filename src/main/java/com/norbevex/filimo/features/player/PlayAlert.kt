/*
 * Alert text plus an optional display duration, read as seconds.
 */
package com.norbevex.filimo.features.player

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlayAlert(val text: String?, val duration: Long?) : Parcelable
