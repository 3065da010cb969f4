/*
 * Event kinds whose lowercased names, e.g. APP_VERSION to app_version, become WebEngage event
 * keys.
 */
package com.norbevex.filimo.features.tracking.webengage

enum class EventType {
    WATCH,
    DOWNLOAD,
    BOOKMARK,
    SEARCH_SELECT,
    SEARCH_QUERY,
    APP_VERSION,
    COMMENT,
    TRAILER,
    RATE,
    PURCHASE_SUBSCRIPTION_COMPLETED,
    PAGEVIEW,
    SCREENVIEW
}
