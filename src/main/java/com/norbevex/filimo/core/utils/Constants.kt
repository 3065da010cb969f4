/*
 * Holds shared string keys, request parameter names, asset font paths and notification ids, so
 * that code writing and code reading the same value use one spelling.
 */
package com.norbevex.filimo.core.utils

object Constants {
    /**
     * Most entries are plain vals rather than const, so they are read through the object at
     * runtime and cannot be used inside annotations.
     */
    val KEY_IAP_TOKEN = "key_iap_token"
    val KEY_IAP_INFO = "key_iap_info"
    val MOVIE_TITLE_TRANSITION_NAME = "movie_title_transition"
    val MOVIE_THUMB_TRANSITION_NAME = "movie_thumb_transition"
    val KEY_HAS_PENDING_PAYMENT = "key_has_pending_payment"
    val KEY_PAYMENT_RESULT_URL = "key_payment_result_url"
    val DEFAULT_TYPEFACE_BOLD = "fonts/IRANSansMobile(FaNum)_Bold.ttf"
    val DEFAULT_TYPEFACE_EN = "fonts/Product_Sans_Regular.ttf"
    val KEY_CACHED_UPDATE = "key_cached_update"
    val KEY_UPDATE_READY = "key_update_ready"
    val KEY_IS_LOGGED_IN = "key_is_logged_in"
    val KEY_USER_LEARNED_BOTTOM_NAV = "key_userlearned_bottom_nav"
    val KEY_UPDATE_DOWNLOAD_LOCATION = "key_update_download_location"
    val KEY_UPDATE_RETRY_COUNT = "key_update_retry_count"
    val KEY_UPDATE_IN_PROGRESS = "key_update_in_progress"
    val KEY_GOAT_ENABLED = "key_goat_enabled"
    val KEY_COOKIE = "key_cookie"
    val COOKIE_INDICATOR = "cookie"
    val EVENT_IAP_PURCHASE_SUCCESS = "b15jag"
    /**
     * Evaluates to 1024 * 1024 * 10 = 10,485,760, and the L suffix makes the whole product a Long.
     */
    const val EXO_PLAYER_VIDEO_CACHE_DURATION = 1024 * 1024 * 10L
    val PARAM_APP_NAME = "an"
    val PARAM_OS = "os"
    val PARAM_VERSION_CODE = "vc"
    val PARAM_VERSION_NAME = "vn"
    val PARAM_AFCN = "afcn"
    val PARAM_SDK_INT = "sdk"
    val PARAM_DENSITY = "density"
    val PARAM_SCREEN_SIZE = "size"
    val PARAM_LOCALE = "locale"
    val PARAM_DEVICE_TYPE = "type"
    val PARAM_DEVICE_INFO = "display"
    val PARAM_VENDOR = "s"
    val PARAM_CAMP = "camp"
    /**
     * Only these two ids and the cache value above are const, which makes them compile-time
     * constants.
     */
    const val DEFAULT_NOTIFICATION_ID = "DEFAULT"
    const val DOWNLOAD_NOTIFICATION_ID = "DOWNLOAD"
}
