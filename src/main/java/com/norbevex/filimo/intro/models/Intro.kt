/*
 * Parcelable model for one intro page, holding an image, two descriptions, colors, and optional
 * action and skip buttons.
 */
package com.norbevex.filimo.intro.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Intro(
    val img: String?,
    val descr_1: String?,
    val descr_2: String?,
    val btn: Button?,
    val skip: Button?,
    val bg_color: String?,
    val text_color: String?
) : Parcelable {

    /**
     * True only when btn exists and both its text and link are non-null and non-empty. For
     * example, text "Go" with an empty link gives false.
     */
    fun hasButton(): Boolean {
        val b: Button? = btn
        return b != null && b.text?.let { it.isNotEmpty() } == true && b.link?.let { it.isNotEmpty() } == true
    }

    /**
     * Same rule as hasButton, applied to skip.
     */
    fun hasSkip(): Boolean {
        val b: Button? = skip
        return b != null && b.text?.let { it.isNotEmpty() } == true && b.link?.let { it.isNotEmpty() } == true
    }

    @Parcelize
    data class Button(
        val text: String?,
        val link: String?,
        val bg_color: String?,
        val text_color: String?
    ) : Parcelable
}
