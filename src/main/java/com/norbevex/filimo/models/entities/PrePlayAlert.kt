package com.norbevex.filimo.models.entities

import java.io.Serializable

/**
 * The alert shown before playback starts, shaped like PlayAlert: a text and its duration.
 */
data class PrePlayAlert(
    val text: String?,
    val duration: Long?
) : Serializable
