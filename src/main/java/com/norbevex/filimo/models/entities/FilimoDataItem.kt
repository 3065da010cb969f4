/*
 * Sealed hierarchy of data holders that Gson fills from JSON, with one subclass for each shape of
 * item the app receives: movies, posters, trailers, tags, ads, update info and crew bios. Every
 * subclass inherits linkKey and linkType from the base class, and their private setters leave
 * reflection as the only way to fill them. Some items contain other items: MultipleMovieItem holds
 * a row of FilimoDataItem, and Poster holds a list of Movie. The types marked @Parcelize can also
 * be put in a Parcel.
 */
package com.norbevex.filimo.models.entities

import android.os.Parcelable
import com.norbevex.filimo.features.vitrine.models.LinkType
import com.norbevex.filimo.features.vitrine.models.Pic
import com.norbevex.filimo.features.vitrine.models.ThumbnailPic
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson also reads superclass fields, so the link_key and link_type keys fill these two properties
 * on any subclass.
 */
sealed class FilimoDataItem {
    @SerializedName("link_key")
    var linkKey: String? = null
        private set

    @SerializedName("link_type")
    var linkType: LinkType? = null
        private set

    data class Movie(
        val uid: String?,
        val is_serial: Boolean?,
        val serial_part: String?,
        val serial_season: String?,
        val serial_part_fa: String?,
        val movie_title: String?,
        val movie_title_en: String?,
        val movie_img_s: String?,
        val movie_img_m: String?,
        val movie_img_b: String?,
        val movie_cover: String?,
        val category_1: String?,
        val category_1_en: String?,
        val category_2: String?,
        val category_2_en: String?,
        val categoryId_1: String?,
        val categoryId_2: String?,
        val producer_en: String?,
        val producer_fa: String?,
        val director_en: String?,
        val director_fa: String?,
        val country_1: String?,
        val country_2: String?,
        val audience: String?,
        val language: String?,
        val hd: String?,
        val cost: String?,
        val price: Int,
        val price_txt: String?,
        val price_old: Int?,
        val price_old_txt: String?,
        val currency: String?,
        val has_package: Boolean?,
        val movie_status: String?,
        val movie_status_txt: String?,
        val descr: String?,
        val rate_avrage: Double?,
        val thumbplay: ThumbPlay?,
        val imdb_rate: String?,
        val publish_date: String?
    ) : FilimoDataItem() {

        /**
         * Only the exact lowercase string "yes" counts as HD, so "Yes", "true" or null all give
         * false.
         */
        val isHD: Boolean get() {
            return hd == "yes"
        }
    }

    @Parcelize
    data class VitrineMovie(
        val uid: String?,
        val movie_title: String?,
        val movie_title_en: String?,
        val is_serial: Boolean?,
        val pic: ThumbnailPic?,
        @SerializedName("HD")
        val isHd: Boolean?
    ) : FilimoDataItem(), Parcelable

    /**
     * Unlike Movie, which holds rate_avrage as a Double, this class reads it as a String named
     * rateAverage.
     */
    data class Poster(
        val uid: String?,
        @SerializedName("movie_title")
        val movieTitle: String?,
        @SerializedName("movie_title_en")
        val movieTitleEn: String?,
        @SerializedName("HD")
        val isHD: Boolean?,
        val pic: ThumbnailPic?,
        @SerializedName("movie_cover")
        val cover: String?,
        @SerializedName("rate_avrage")
        val rateAverage: String,
        @SerializedName("avg_rate_label")
        val rateAvgPercent: String?,
        @SerializedName("pro_year")
        val producedYear: String?,
        @SerializedName("cat_title_str")
        val categories: String?,
        @SerializedName("imdb_rate")
        val imdbRate: String?,
        @SerializedName("country")
        val country: String?,
        val type: String?,
        val pic_h: String?,
        val pic_v: String?,
        val bgcolor: String?,
        val textcolor: String?,
        val movie_data: PosterMoviesData?,
        val itemid: String?
    ) : FilimoDataItem() {
        /**
         * This wrapper means the JSON nests the list one level down, as "movie_data":
         * {"movie_data": [...]}.
         */
        data class PosterMoviesData(
            val movie_data: ArrayList<Movie>?
        )
    }

    /**
     * uid and thumbplay are declared non-nullable, unlike most of the other fields.
     */
    data class PosterTrailer(
        val uid: String,
        val movie_title: String?,
        val movie_title_en: String?,
        @SerializedName("HD")
        val isHd: Boolean?,
        val thumbplay: ThumbPlay,
        val title: String?,
        val trailer: String?,
        val pic: String?
    ) : FilimoDataItem()

    /**
     * The row can hold any subclass, including another MultipleMovieItem.
     */
    data class MultipleMovieItem(
        val movieRow: ArrayList<FilimoDataItem>
    ) : FilimoDataItem()

    @Parcelize
    data class PosterRow(
        val pic: Pic?,
        val title: String?,
        val type: PosterRowType,
        val bgcolor: String?,
        val textcolor: String?,
        val pic_align: String?,
        val image: String?,
        val itemid: String?
    ) : FilimoDataItem(), Parcelable {
        /**
         * Gson maps the lowercase strings "movie", "tag" and "web" to these constants and yields
         * null for any other value.
         */
        enum class PosterRowType {
            @SerializedName("movie")
            MOVIE,
            @SerializedName("tag")
            TAG,
            @SerializedName("web")
            WEB
        }
    }

    data class Tag(
        @SerializedName("is_current")
        val isCurrent: Boolean?,
        val title: String?,
        @SerializedName("title_en")
        val titleEn: String?,
        val tagID: String?
    ) : FilimoDataItem()

    data class DuplicateAccount(
        val type: String?,
        val pic_v: String?,
        val pic_h: String?
    ) : FilimoDataItem()

    data class Ultra(
        val type: String?,
        val pic_v: String?
    ) : FilimoDataItem()

    /**
     * The JSON key app_img fills headerSliderImage.
     */
    data class FilimoAd(
        val id: String,
        val desc: String?,
        val autoplay_duration: String?,
        @SerializedName("app_img")
        val headerSliderImage: HeaderSliderImage?
    ) : FilimoDataItem() {
        data class HeaderSliderImage(
            val ratio: String?,
            val url: String?
        )
    }

    /**
     * Most properties are var, so the update info can be changed after it is parsed;
     * firebaseConfig is null when the firebase key is missing.
     */
    @Parcelize
    data class FilimoUpdate(
        var self_update: Boolean?,
        var store_url: String?,
        var force_update: Boolean?,
        var auto_install: Boolean?,
        var show_type: String?,
        var file_url: String?,
        var change_log: String?,
        var version: String?,
        var onesig_nta: HashMap<String, String>?,
        @SerializedName("firebase")
        val firebaseConfig: FirebaseConfig? = null,
        var title: String?,
        val appConfig: AppConfig?,
        val file_hash: String?
    ) : FilimoDataItem(), Parcelable {
        /**
         * Both a null file_url and an empty one give false.
         */
        val isFileUpdate: Boolean get() {
            return file_url?.isNotEmpty() == true
        }

        /**
         * A null force_update counts as not forced.
         */
        val isForced: Boolean get() {
            return force_update == true
        }

        // A store update is only used when no direct file download is offered
        val isStoreUpdate: Boolean get() {
            // For example, store_url "s" with file_url "" gives true, but adding file_url "f"
            // makes this false and isFileUpdate true, so the two are never true together.
            return store_url?.isNotEmpty() == true && file_url.isNullOrEmpty()
        }

        /**
         * user_property fills userProperties and topic fills topicsList; either one stays null
         * when its key is missing.
         */
        @Parcelize
        data class FirebaseConfig(
            @SerializedName("user_property")
            val userProperties: HashMap<String, String>?,
            @SerializedName("topic")
            val topicsList: List<String>?
        ) : Parcelable
    }

    /**
     * The JSON key profile_image fills pic.
     */
    data class CrewBio(
        val name: String?,
        @SerializedName("profile_image")
        val pic: String?,
        val bio: String?
    ) : FilimoDataItem()
}
