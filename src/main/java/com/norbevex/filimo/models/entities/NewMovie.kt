/*
 * Represents one movie or series episode as a parcelable model whose field names follow Gson's
 * serialized keys, so it can be filled by Gson or built by the factory that merges three parts of
 * a MovieResponse. Derived properties pick a cover image by a fixed fallback order and report HD,
 * origin and watch state. Playback progress lives in the shared watch_action object, which is read
 * by isWatchedBefore and written by updateLastWatchPosition. Constructor properties are parceled,
 * but the body property movieInfoArray is not.
 */
package com.norbevex.filimo.models.entities

import android.os.Parcelable
import com.norbevex.filimo.config.AppSettings
import com.norbevex.filimo.features.detail.MovieResponse
import com.norbevex.filimo.features.detail.UserRate
import com.norbevex.filimo.features.vitrine.models.ThumbnailPic
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Mutable var fields such as the rating and wish values can be changed after construction, and
 * those changes are carried when the object is parceled.
 */
@Parcelize
data class NewMovie(
    val pic: ThumbnailPic?,
    val HD: Boolean,
    val uid: String?,
    val hd: String?,
    val movie_title: String?,
    val movie_title_en: String?,
    val movie_img_s: String,
    val movie_img_m: String,
    val movie_cover: String?,
    val movie_img_b: String,
    @SerializedName("thumbplay")
    val thumbPlay: Thumbplay? = null,
    val description: String?,
    val produced_year: String?,
    val cover_adr: String?,
    val watch_action: OldWatchAction?,
    @SerializedName("duration") val durationInMin: Int?,
    val durationText: String?,
    @SerializedName("serial_season_part") val seasonPart: Int?,
    val serial_part: String,
    val serial_part_fa: String,
    val serial_season: String,
    val is_serial: Boolean,
    var rawTitle: String?,
    var rawContent: String?,
    val price_txt: String?,
    val price_old: Int?,
    val price_old_txt: String?,
    var advertise_watermark: ArrayList<String>? = null,
    var wish_link: String?,
    var has_wish: Boolean = false,
    @SerializedName("playeradvert_arr")
    var playerAdvertise: PlayerAdvertise? = null,
    var rate_cnt: Int,
    var rate_avrage: Float,
    var ratePercent: Int?,
    var userRateStatus: UserRate.LikeStatus?,
    var visit_url: SendViewStats?,
    var rate_by_user: String?,
    var castSamsungEnable: Boolean? = false,
    var castChromeEnable: Boolean? = false,
    val category_1: String?,
    val category_2: String?,
    @SerializedName("director_fa") val director: String?,
    val country_1: String?,
    val country_1_en: String?,
    val is_dubbed: Boolean? = false,
    val imdb_rate: String,
    var user_watched_info: UserWatchInfo? = null,
    @SerializedName("cast_skip_arr") val castSkip: CastSkip? = null,
    @SerializedName("next_serial_part") val nextSerialPart: NextSerialPart? = null
) : Parcelable {

    // Declared in the body, so it is skipped when parceling; a copy restored from a Parcel always
    // has null here until it is set again.
    @IgnoredOnParcel
    var movieInfoArray: ArrayList<String>? = null

    // Returns the first non-empty source in this order: movie_cover, cover_adr, big thumbplay,
    // small thumbplay. If none of them is set, it returns movie_img_b even when that is empty. For
    // example, movie_cover null, cover_adr "" and thumbplay_img_b "x.jpg" gives "x.jpg".
    val cover: String get() {
        if (movie_cover.isNullOrEmpty().not())
            return movie_cover!!
        if (cover_adr.isNullOrEmpty().not())
            return cover_adr!!
        if (thumbPlay?.thumbplay_img_b.isNullOrEmpty().not())
            return thumbPlay?.thumbplay_img_b ?: ""
        if (thumbPlay?.thumbplay_img_s.isNullOrEmpty().not())
            return thumbPlay?.thumbplay_img_s ?: ""
        else
            return movie_img_b


    }


    // Collects every non-empty candidate in priority order, so callers can try them one after
    // another. Unlike cover, it leaves out thumbplay_img_s, and it adds movie_img_b only when that
    // is non-empty. from() fills movie_cover and cover_adr with the same value, so the list can
    // hold that URL twice.
    val coverUrls: List<String> get() {
        return mutableListOf<String>().apply {
            if (movie_cover.isNullOrEmpty().not())
                add(movie_cover!!)
            if (cover_adr.isNullOrEmpty().not())
                add(cover_adr!!)
            if (thumbPlay?.thumbplay_img_b.isNullOrEmpty().not())
                add(thumbPlay?.thumbplay_img_b ?: "")
            if (movie_img_b.isNotEmpty())
                add(movie_img_b)
        }
    }

    val subtitles get() = this.watch_action?.subtitle

    // Ignores movie_img_b, so this can return false while cover still yields that image.
    fun hasCover(): Boolean {
        if (cover_adr.isNullOrEmpty().not())
            return true
        if (movie_cover.isNullOrEmpty().not())
            return true
        if (thumbPlay?.thumbplay_img_b.isNullOrEmpty().not())
            return true
        if (thumbPlay?.thumbplay_img_s.isNullOrEmpty().not())
            return true
        return false
    }

    // A null watch_action, a null subtitle list or an empty one all give false.
    fun hasSubtitle(): Boolean {
        return this.watch_action?.subtitle?.isNotEmpty() ?: false
    }

    // Looks only at the big thumbplay image, not the small one.
    fun hasThumbplay(): Boolean {
        return thumbPlay?.thumbplay_img_b.isNullOrEmpty().not()
    }

    // Only the exact string "yes" counts; from() writes "yes" or "no" based on the response's HD
    // flag.
    val isHd: Boolean get() {
        return "yes" == this.hd
    }

    // Exact comparison of country_1 with a fixed literal, so null or any other spelling gives
    // false.
    val isIranian: Boolean get() {
        return this.country_1 == "\u0627\u06cc\u0631\u0627\u0646"
    }

    // A missing position counts as -1. The check is strictly greater than the threshold, so 60 s
    // gives false and 61 s gives true.
    val isWatchedBefore: Boolean get() = (watch_action?.lastWatchedPositionSec ?: -1) > MIN_WATCH_POSITION_SEC

    // Converts by truncation, so 90500 ms is stored as 90 s. It does nothing when watch_action is
    // null, and it changes the shared OldWatchAction object in place.
    fun updateLastWatchPosition(positionInMillis: Long) {
        watch_action?.lastWatchedPositionSec = TimeUnit.MILLISECONDS.toSeconds(positionInMillis)
    }

    // Small and big thumbplay image URLs, used as cover fallbacks.
    @Parcelize
    data class Thumbplay(@SerializedName("thumbplay_img_s") val thumbplay_img_s: String?,
                         @SerializedName("thumbplay_img_b") val thumbplay_img_b: String?) : Parcelable

    // The episode that follows this one, taken as-is from the serial section in from().
    @Parcelize
    data class NextSerialPart(@SerializedName("movie_title") val title: String?,
                              @SerializedName("id") val id: String?,
                              @SerializedName("movie_title_en") val titleEn: String?,
                              @SerializedName("uid") val uid: String?,
                              val thumbnails: ThumbnailPic?,
    ) : Parcelable

    // Skip markers in seconds, any of which may be missing.
    @Parcelize
    data class CastSkip(
        @SerializedName("intro_s") val introStartInSeconds: Long?,
        @SerializedName("intro_e") val introEndInSeconds: Long?,
        @SerializedName("cast_s") val castStartInSeconds: Long?,
    ) : Parcelable {
        /**
         * Start may be 0, but end must be positive. Start is not checked against end, so start 50
         * with end 10 still returns true.
         */
        fun hasIntroSkip(): Boolean {
            return introStartInSeconds != null &&
                introStartInSeconds >= 0 &&
                introEndInSeconds != null &&
                introEndInSeconds > 0
        }
    }


    companion object {

        /**
         * Seconds of progress that must be exceeded before a title counts as watched.
         */
        const val MIN_WATCH_POSITION_SEC = 60

        /**
         * Merges the general, action and watch sections of one response. Missing strings become
         * "", and missing counts and averages become 0. seasonPart is -1 when season_id is absent
         * or not numeric, so "3" gives 3 and "s3" gives -1. movie_cover and cover_adr both take
         * general.cover, and both country fields take the first country's title. The cast flags
         * are read from AppSettings at build time. price_old values are always null.
         */
        fun from(general: MovieResponse.General,
                 actionData: MovieResponse.ActionData,
                 watchAction: MovieResponse.WatchAction): NewMovie {

            return NewMovie(
                pic = ThumbnailPic(
                    general.thumbnails?.movie_img_s,
                    general.thumbnails?.movie_img_m,
                    general.thumbnails?.movie_img_b),
                HD = general.hd?.enable == true,
                uid = general.uid,
                movie_title = general.title,
                hd = if (general.hd?.enable == true) "yes" else "no",
                movie_title_en = general.enTitle,
                movie_img_s = general.thumbnails?.movie_img_s ?: "",
                movie_img_b = general.thumbnails?.movie_img_b ?: "",
                movie_img_m = general.thumbnails?.movie_img_m ?: "",
                movie_cover = general.cover,
                description = general.description,
                produced_year = general.producedYear,
                cover_adr = general.cover,
                watch_action = OldWatchAction.from(watchAction,general),
                durationInMin = general.duration?.value,
                durationText = general.duration?.text,
                seasonPart = general.serial?.season_id?.toIntOrNull() ?: -1,
                serial_part = general.serial?.serial_part ?: "",
                serial_part_fa = general.serial?.season_text_fa ?: "",
                serial_season = general.serial?.season_id ?: "",
                is_serial = general.serial?.enable == true,
                rawTitle = general.title,
                rawContent = general.description,
                price_txt = watchAction.text,
                price_old = null,
                price_old_txt = null,
                advertise_watermark = watchAction.advertiseWatermarks,
                wish_link = actionData.wish.link,
                has_wish = actionData.wish.enable == true,
                playerAdvertise = watchAction.playerAdvertise,
                rate_cnt = actionData.rate.movie?.count ?: 0,
                rate_avrage = actionData.rate.movie?.average ?: 0.0f,
                ratePercent = actionData.rate.movie?.percent,
                userRateStatus = actionData.rate.user?.rateStatus,
                visit_url = watchAction.visitUrl,
                rate_by_user = actionData.rate.user?.rate,
                castSamsungEnable = AppSettings.isCastSamsungEnabled,
                castChromeEnable = AppSettings.isCastChromeEnabled,
                category_1 = general.categories?.getOrNull(0)?.title,
                category_2 = general.categories?.getOrNull(1)?.title,
                director = general.director?.getOrNull(0)?.name,
                country_1 = general.countries?.getOrNull(0)?.title,
                country_1_en = general.countries?.getOrNull(0)?.title,
                is_dubbed = general.dubbed?.enable == true,
                imdb_rate = general.imdbRate ?: "",
                user_watched_info = UserWatchInfo.from(watchAction.lastWatchPosition),
                castSkip = watchAction.castSkip,
                nextSerialPart = general.serial?.nextSerialPart
            )
        }

    }
}
