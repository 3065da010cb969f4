/*
 * Describes the JSON body of a single title's detail response as nested Kotlin data classes, with
 * each @SerializedName naming the JSON key that a property is read from. The top level has three
 * groups. General holds descriptive metadata, ActionData holds rating and wish-list state, and
 * WatchAction holds what playback needs to start or resume. The classes carry no logic. Nullable
 * types mark the keys treated as optional, while uid, the three top-level sections, onPlayAlert
 * and a few nested fields are declared non-null.
 */
package com.norbevex.filimo.features.detail

import com.norbevex.filimo.details.models.WatchType
import com.norbevex.filimo.features.player.PlayAlert
import com.norbevex.filimo.features.vitrine.models.LinkType
import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.models.entities.PlayerAdvertise
import com.norbevex.filimo.models.entities.SendViewStats
import com.google.gson.annotations.SerializedName

/**
 * Root of the response; each of its three sections is declared non-null, unlike most of the nested
 * fields below.
 */
data class MovieResponse(
        @SerializedName("General")
        val general: General,
        @SerializedName("action_data")
        val actionData: ActionData,
        @SerializedName("watch_action")
        val watchAction: WatchAction
) {
    /**
     * Display metadata for the title, where only uid is non-null, so lists and objects such as
     * director, serial or subtitlesList need a null check before use.
     */
    data class General(
            @SerializedName("uid")
            val uid: String,
            @SerializedName("title")
            val title: String?,
            @SerializedName("title_en")
            val enTitle: String?,
            @SerializedName("descr")
            val description: String?,
            @SerializedName("imdb_rate")
            val imdbRate: String?,
            @SerializedName("age_range")
            val ageRange: String?,
            @SerializedName("cover")
            val cover: String?,
            @SerializedName("director")
            val director: List<Person>?,
            @SerializedName("categories")
            val categories: List<Category>?,
            @SerializedName("thumbnails")
            val thumbnails: Thumbnails?,
            @SerializedName("duration")
            val duration: Duration?,
            @SerializedName("serial")
            val serial: Serial?,
            @SerializedName("countries")
            val countries: List<Country>?,
            @SerializedName("HD")
            val hd: HD?,
            @SerializedName("dubbed")
            val dubbed: Dubbed?,
            @SerializedName("pro_year")
            val producedYear: String?,
            @SerializedName("subtitle")
            val subtitlesList: SubtitleContainer?
    ) {
        /**
         * A director entry with all three fields required; link_type here stays a raw String,
         * unlike WatchAction.link_type, which is parsed into LinkType.
         */
        data class Person(
                @SerializedName("name")
                val name: String,
                @SerializedName("link_key")
                val link_key: String,
                @SerializedName("link_type")
                val link_type: String
        )

        /**
         * Both titles are optional, so display code needs a fallback when either is missing, while
         * link_key and link_type are required.
         */
        data class Category(
                @SerializedName("title_en")
                val title_en: String?,
                @SerializedName("title")
                val title: String?,
                @SerializedName("link_key")
                val link_key: String,
                @SerializedName("link_type")
                val link_type: String
        )

        /**
         * Three optional image strings keyed by the _s, _m and _b suffixes; any of them may be
         * missing independently.
         */
        data class Thumbnails(
                @SerializedName("movie_img_s")
                val movie_img_s: String?,
                @SerializedName("movie_img_m")
                val movie_img_m: String?,
                @SerializedName("movie_img_b")
                val movie_img_b: String?
        )

        /**
         * value is a primitive Int and so has no null state, while text is a separate optional
         * string.
         */
        data class Duration(
                @SerializedName("value")
                val value: Int,
                @SerializedName("text")
                val text: String?
        )

        /**
         * Every field is optional, and nextSerialPart reuses NewMovie's NextSerialPart type rather
         * than a type declared in this file.
         */
        data class Serial(
                @SerializedName("enable")
                val enable: Boolean?,
                @SerializedName("season_id")
                val season_id: String?,
                @SerializedName("serial_part")
                val serial_part: String?,
                @SerializedName("season_text_fa")
                val season_text_fa: String?,
                @SerializedName("last_part")
                val last_part: String?,
                @SerializedName("next_serial_part")
                val nextSerialPart: NewMovie.NextSerialPart? = null
        )

        data class Country(
                @SerializedName("title")
                val title: String?
        )

        /**
         * HD and Dubbed have the same enable and text shape but are kept as separate types.
         */
        data class HD(
                @SerializedName("enable")
                val enable: Boolean?,
                @SerializedName("text")
                val text: String?
        )

        data class Dubbed(
                @SerializedName("enable")
                val enable: Boolean?,
                @SerializedName("text")
                val text: String?
        )

        /**
         * The subtitle block puts the enable flag and text beside data, the optional list of
         * tracks.
         */
        data class SubtitleContainer(
                @SerializedName("enable")
                val enable: Boolean?,
                @SerializedName("text")
                val text: String?,
                @SerializedName("data")
                val data: List<Subtitle>?
        ) {

            // Has no @SerializedName annotations, so the JSON keys must match the property names
            // lng, lng_fa and src_vtt exactly.
            data class Subtitle(
                    val lng: String?,
                    val lng_fa: String?,
                    val src_vtt: String?
            )
        }
    }

    /**
     * Both rate and wish are non-null, while the values inside them are optional.
     */
    data class ActionData(
            @SerializedName("rate")
            val rate: Rate,
            @SerializedName("wish")
            val wish: Wish
    ) {
        /**
         * Splits rating into the aggregate for the title (movie) and the current user's own state
         * (user).
         */
        data class Rate(
                @SerializedName("movie")
                val movie: Movie?,
                @SerializedName("user")
                val user: User?
        ) {
            /**
             * rate has no annotation and is read from the key rate, while rateStatus maps
             * rate_status into UserRate.LikeStatus.
             */
            data class User(
                    val rate: String?,
                    @SerializedName("rate_status")
                    val rateStatus: UserRate.LikeStatus?
            )

            /**
             * count, average and percent are nullable boxed numbers, so a missing key stays null
             * instead of turning into zero.
             */
            data class Movie(
                    @SerializedName("count")
                    val count: Int?,
                    @SerializedName("average")
                    val average: Float?,
                    @SerializedName("percent")
                    val percent: Int?
            )
        }

        /**
         * Wish-list entry with an optional link and enable flag.
         */
        data class Wish(
                @SerializedName("link")
                val link: String?,
                @SerializedName("enable")
                val enable: Boolean?
        )
    }

    /**
     * Playback instructions, where onPlayAlert is the only non-null field and both stream sources,
     * movie_src and movie_src_dash, may be absent. advertiseWatermarks and playerAdvertise are
     * var, so they can be replaced after parsing, unlike the other properties.
     */
    data class WatchAction(
            @SerializedName("text")
            val text: String?,
            @SerializedName("visit_url")
            val visitUrl: SendViewStats?,
            @SerializedName("movie_src")
            val movie_src: String?,
            @SerializedName("movie_src_dash")
            val movie_src_dash: String?,
            @SerializedName("type")
            val type: WatchType?,
            @SerializedName("link_type")
            val link_type: LinkType?,
            @SerializedName("link_key")
            val link_key: String?,
            @SerializedName("can_download")
            val canDownload: CanDownload?,
            @SerializedName("btn")
            val button: Button?,
            @SerializedName("last_watch_position")
            val lastWatchPosition: LastWatchPosition?,
            @SerializedName("on_play_alert")
            val onPlayAlert: PlayAlert,
            @SerializedName("box")
            val box: Box?,
            @SerializedName("cast_skip_arr")
            val castSkip: NewMovie.CastSkip? = null,
            @SerializedName("advertise_watermark")
            var advertiseWatermarks: ArrayList<String>? = null,
            @SerializedName("playeradvert_arr")
            var playerAdvertise: PlayerAdvertise? = null
    ) {
        /**
         * Resume point in which lastWatchInSec is a Long count of seconds and text and percent are
         * also required, though the object itself is optional in WatchAction.
         */
        data class LastWatchPosition(
                @SerializedName("last_second")
                val lastWatchInSec: Long,
                @SerializedName("text")
                val text: String,
                @SerializedName("percent")
                val percent: Int
        )

        /**
         * Like Subtitle, it has no annotations, so the keys enable and text must match the
         * property names.
         */
        data class CanDownload(
                val enable: Boolean?,
                val text: String?
        )

        /**
         * Holds only an optional label read from the key text.
         */
        data class Button(
                val text: String?
        )

    }
}
