/*
 * Immutable configuration record, including a nested AppRating, that @Parcelize lets Android pass
 * between components through Bundles or Intents.
 */
package com.melvonex.app.features.update.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * All fields are nullable, so callers must handle unset values.
 */
@Parcelize
data class AppConfig(
    val metrixEnable: Boolean?,
    val branchEnable: Boolean?,
    val adjustEnable: Boolean?,
    val adtraceEnable: Boolean?,
    val lang: String?,
    val afcn: String?,
    val loginUrl: String?,
    val appRating: AppRating?,
    val castSamsungEnable: Boolean?,
    val castChromeEnable: Boolean?
):Parcelable
