/*
 * Wraps an update-check response whose optional update entry stays null when absent.
 */
package com.norbevex.filimo.models.entities

data class CheckUpdateResponse(
        val update: FilimoDataItem.FilimoUpdate?
)
