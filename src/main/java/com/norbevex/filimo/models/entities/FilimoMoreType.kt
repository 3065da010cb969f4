/*
 * Target kind for a section's "more" link, read by Gson.
 */
package com.norbevex.filimo.models.entities

import com.google.gson.annotations.SerializedName

enum class FilimoMoreType {
    @SerializedName("tag")
    TAG,
    @SerializedName("cat")
    CAT
}
