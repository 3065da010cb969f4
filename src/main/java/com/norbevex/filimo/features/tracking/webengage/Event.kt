/*
 * Defines the analytics events sent to WebEngage. Each subclass fixes its EventType and turns its
 * own fields into a flat key-to-value map through buildParams. Every subclass builds that map with
 * the shared paramsOf helper, which drops any pair whose value is null, so optional fields such as
 * a search result's uid or a page title are simply absent. The key names come from this companion,
 * except MOVIE_UID and MOVIE_NAME, which come from ParamsBuilder's companion.
 */
package com.norbevex.filimo.features.tracking.webengage

import com.norbevex.filimo.BuildConfig
import com.norbevex.filimo.features.tracking.entities.WebEngageTrackingInfo
import com.norbevex.filimo.features.tracking.webengage.ParamsBuilder.Companion.MOVIE_NAME
import com.norbevex.filimo.features.tracking.webengage.ParamsBuilder.Companion.MOVIE_UID
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A WebEngage event. Its params go through WorkManager Data, so every value is a String or a
 * primitive, and null values are left out.
 */
sealed class Event(val eventType: EventType) {

    /**
     * The map holds only non-null values and may be empty: PageView(null) yields an empty map.
     */
    abstract fun buildParams(): Map<String, Any>

    /**
     * When uid and title are null only the query key remains, so SearchSelect("x", null, null)
     * gives {search_query=x}.
     */
    data class SearchSelect(val query: String, val uid: String?, val title: String?) : Event(EventType.SEARCH_SELECT) {
        override fun buildParams(): Map<String, Any> = paramsOf(
            SEARCH_QUERY to query,
            MOVIE_UID to uid,
            MOVIE_NAME to title
        )
    }

    data class SearchQuery(val query: String) : Event(EventType.SEARCH_QUERY) {
        override fun buildParams(): Map<String, Any> = paramsOf(SEARCH_QUERY to query)
    }

    /**
     * A single object, because its params are the build's version name and code, which stay the
     * same for the whole run.
     */
    object AppVersionName : Event(EventType.APP_VERSION) {
        override fun buildParams(): Map<String, Any> = paramsOf(
            APP_VERSION_NAME to BuildConfig.VERSION_NAME,
            APP_VERSION_CODE to BuildConfig.VERSION_CODE
        )
    }

    data class SubscriptionCompleted(val trackingInfo: WebEngageTrackingInfo) :
        Event(EventType.PURCHASE_SUBSCRIPTION_COMPLETED) {
        /**
         * Reads trackingInfo's fields as the receiver, and any null field is left out. The keys
         * here are literal strings rather than companion constants.
         */
        override fun buildParams(): Map<String, Any> = with(trackingInfo) {
            paramsOf(
                "event" to event,
                "state" to state,
                "price" to price,
                "package_id" to packageId,
                "gateway_id" to gatewayId,
                "voucher" to voucher,
                "store" to store,
                "purchase_state" to purchaseState
            )
        }
    }

    data class PageView(val title: String?) : Event(EventType.PAGEVIEW) {
        override fun buildParams(): Map<String, Any> = paramsOf(PAGE_TITLE to title)
    }

    /**
     * Watch progress of a movie: the seconds watched so far out of its duration, and whether it
     * plays as a "stream" or a "download".
     */
    data class Watch(
        val uid: String,
        val date: Date,
        val watchedInSec: Long,
        val durationInSec: Long,
        val watchType: String,
        val executeType: ExecuteType = ExecuteType.WATCH_IN_PROGRESS
    ) : Event(EventType.WATCH) {

        /**
         * A new SimpleDateFormat is made on each call, with Locale.US and the device's default
         * time zone. The execute type is lowercased, so WATCH_IN_PROGRESS is sent as
         * "watch_in_progress".
         */
        override fun buildParams(): Map<String, Any> = paramsOf(
            MOVIE_UID to uid,
            WATCH_DATE to SimpleDateFormat(DATE_FORMAT, Locale.US).format(date),
            WATCHED_SEC to watchedInSec,
            DURATION_SEC to durationInSec,
            WATCH_TYPE to watchType,
            EXECUTE_TYPE to executeType.name.lowercase(Locale.US)
        )

        /**
         * Its only constant is the default value of executeType.
         */
        enum class ExecuteType {
            WATCH_IN_PROGRESS
        }
    }

    companion object {
        const val SEARCH_QUERY = "search_query"
        const val APP_VERSION_NAME = "app_version_name"
        const val APP_VERSION_CODE = "app_version_code"
        const val PAGE_TITLE = "page_title"
        const val WATCH_DATE = "watch_date"
        const val WATCHED_SEC = "watched_sec"
        const val DURATION_SEC = "duration_sec"
        const val WATCH_TYPE = "watch_type"
        const val EXECUTE_TYPE = "execute_type"
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        /**
         * Keeps each non-null pair in argument order. If a key is repeated, toMap keeps the last
         * value.
         */
        private fun paramsOf(vararg pairs: Pair<String, Any?>): Map<String, Any> =
            pairs.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
    }
}
