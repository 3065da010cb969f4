/*
 * Contract for reporting a payment, described by a TrackingInfo, to a tracking backend.
 */
package com.norbevex.filimo.features.tracking

import com.norbevex.filimo.features.tracking.entities.TrackingInfo

interface Tracker {
    fun trackPayment(trackingInfo: TrackingInfo)
}
