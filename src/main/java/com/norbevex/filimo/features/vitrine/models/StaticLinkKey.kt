/*
 * Enumerates the two static link keys: HISTORY and BOOKMARK.
 */
package com.norbevex.filimo.features.vitrine.models

enum class StaticLinkKey(){
    HISTORY,
    BOOKMARK
}
