package com.norbevex.filimo.models.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.norbevex.filimo.utils.StringUtils
import java.io.File
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * One subtitle track. lng is the language code, lng_fa its Persian name and src_vtt the address
 * of the file: a URL, or an absolute path for a subtitle stored on the device (isOffline).
 */
@Parcelize
data class Subtitle(
    @SerializedName("default")
    val isDefault: Boolean,
    val lng: String?,
    val lng_fa: String?,
    val src_vtt: String?,
    val isOffline: Boolean = false
) : Parcelable, Serializable {

    companion object {
        /**
         * A downloaded subtitle is named after its language code, e.g. "fa.vtt".
         */
        fun fromFile(file: File): Subtitle = Subtitle(
            false,
            file.nameWithoutExtension,
            StringUtils.setSubtitleLanguage(file.nameWithoutExtension),
            file.absolutePath,
            true
        )
    }
}
