/*
 * Names the three trackers handled in this package: Metrix, Adjust and Branch.
 */
package com.norbevex.filimo.features.tracking

enum class TrackerType {
    METRIX, ADJUST, BRANCH
}
