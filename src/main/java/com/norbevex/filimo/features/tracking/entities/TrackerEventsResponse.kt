/*
 * Groups the optional tracking definitions for each SDK: Metrix, Adjust, Branch and WebEngage.
 */
package com.norbevex.filimo.features.tracking.entities

data class TrackerEventsResponse(
    val metrixKey: TrackingInfo?,
    val adjustKey: TrackingInfo?,
    val branchKey: TrackingInfo?,
    val webengage: WebEngageTrackingInfo?,
)
