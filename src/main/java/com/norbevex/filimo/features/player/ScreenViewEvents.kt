/*
 * Eight constants naming screens, with ordinals following declaration order.
 */
package com.norbevex.filimo.features.player

enum class ScreenViewEvents {
    VITRINE,
    TAG,
    WISH,
    WATCH,
    DOWNLOAD,
    DETAIL,
    PROFILE,
    SEARCH,
}
