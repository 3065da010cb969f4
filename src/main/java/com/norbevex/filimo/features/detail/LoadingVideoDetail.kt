package com.norbevex.filimo.features.detail

import android.os.Parcelable

import com.norbevex.filimo.models.entities.BaseDetailRow

import kotlinx.android.parcel.Parcelize

/**
 * Stateless placeholder row. With no properties, it parcels to nothing.
 */
@Parcelize
class LoadingVideoDetail : BaseDetailRow(), Parcelable {
    // row type of the loading placeholder
    override fun getItemType(): Int = 9
}
