/*
 * Carries nullable feature flags and settings as one Parcelable value.
 */
package com.norbevex.filimo.models.entities

import android.os.Parcelable

import com.norbevex.filimo.features.tracking.entities.WebEngageConfig

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so each property type must
 * itself be parcelable.
 */
@Parcelize
data class AppConfig(
        val metrixEnable: Boolean?,
        val branchEnable: Boolean?,
        val adjustEnable: Boolean?,
        val afcn: String?,
        val castSamsungEnable: Boolean?,
        val castChromeEnable: Boolean?,
        val webEngage: WebEngageConfig?
) : Parcelable
