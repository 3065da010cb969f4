/*
 * Bundles a payment result with optional tracking info for several tracking keys and WebEngage.
 */
package com.norbevex.filimo.commons

import com.norbevex.filimo.features.tracking.entities.TrackingInfo
import com.norbevex.filimo.features.tracking.entities.WebEngageTrackingInfo

data class SendPayResult(val payresult: SendPayment, val adjustKey: TrackingInfo?, val metrixKey: TrackingInfo?, val branchKey: TrackingInfo?, val webengage: WebEngageTrackingInfo?)
