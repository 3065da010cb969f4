package com.norbevex.filimo.commons

import com.norbevex.filimo.models.entities.SendViewStats

/**
 * get stats from server , server respond with this object
 */
data class SendViewStatsResponse(val visitpost: SendViewStats?)
