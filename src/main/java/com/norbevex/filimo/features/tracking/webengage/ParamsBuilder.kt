/*
 * Assembles the string-keyed attribute map that is sent with a WebEngage event. The primary
 * constructor seeds it from an Event's own params plus its lowercased type under KEY_TYPE. The
 * secondary constructor copies an existing map. Both add platform=android, then withMovie or
 * withSearchItem layer on the title, duration, tags, director, country and series/movie label
 * before build returns a copy.
 */
package com.norbevex.filimo.features.tracking.webengage

import com.norbevex.filimo.features.tracking.webengage.EventWorker.Companion.KEY_TYPE
import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.models.entities.SearchItem
import java.util.Locale

data class ParamsBuilder(
    val event: Event? = null
) {

    /**
     * Later puts overwrite earlier ones, so the order of the with-calls decides which value wins
     * for a shared key.
     */
    val params: MutableMap<String, Any> = mutableMapOf()

    /**
     * The delegated this() runs init first, so copied entries, including any platform key,
     * overwrite what init wrote.
     */
    constructor(params: Map<String, Any>) : this() {
        this.params.putAll(params)
    }

    init {
        event?.let {
            params.putAll(it.buildParams())
            // EventWorker reads this key as the event name and strips it before sending.
            params[KEY_TYPE] = it.eventType.name.lowercase(Locale.getDefault())
        }
        params[PLATFORM] = "android"
    }

    fun withMovie(movie: NewMovie?) = apply {
        movie?.apply {
            uid?.let { params[MOVIE_UID] = it }
            movie_title?.let { params[MOVIE_NAME] = it }
            durationInMin?.let { params[MOVIE_DURATION] = it.toInt() }
            category_1?.let { params[MOVIE_TAG_1] = it }
            nextSerialPart?.let {
                // Next-episode keys are set only when nextSerialPart exists, so a standalone film
                // carries none of them.
                it.title?.let { params[NEXTEPISODE_NAME_FA] = it }
                it.uid?.let { params[NEXTEPISODE_UID] = it }
                it.titleEn?.let { params[NEXTEPISODE_NAME_EN] = it }
                it.id?.let { params[NEXTEPISODE_ID] = it }
            }
            category_2?.let { params[MOVIE_TAG_2] = it }
            director?.let { params[MOVIE_DIRECTOR] = it }
            (country_1_en ?: country_1)?.let { params[MOVIE_COUNTRY] = it }
            // The English country name is preferred over country_1, and a null is_serial counts as
            // false, which labels the item Movies.
            params[MOVIE_TYPE] = ((is_serial == true).mediaTypeLabel())
        }
    }

    /**
     * Fills the same movie keys from a search result, reading duration and movie_director, and
     * sets no next-episode fields.
     */
    fun withSearchItem(searchItem: SearchItem?) = apply {
        searchItem?.apply {
            uid?.let { params[MOVIE_UID] = it }
            movie_title?.let { params[MOVIE_NAME] = it }
            duration?.let { params[MOVIE_DURATION] = it.toInt() }
            category_1?.let { params[MOVIE_TAG_1] = it }
            category_2?.let { params[MOVIE_TAG_2] = it }
            movie_director?.let { params[MOVIE_DIRECTOR] = it }
            (country_1_en ?: country_1)?.let { params[MOVIE_COUNTRY] = it }
            params[MOVIE_TYPE] = ((is_serial == true).mediaTypeLabel())
        }
    }

    /**
     * Returns a snapshot, so later with-calls on this builder do not change maps that were already
     * built.
     */
    fun build() = params.toMap()

    private fun Boolean.mediaTypeLabel(): String = if (this) "Series" else "Movies"

    companion object {
        const val MOVIE_UID = "movie_uid"
        const val MOVIE_NAME = "movie_name"
        const val MOVIE_DURATION = "movie_duration"
        const val MOVIE_TAG_1 = "movie_tag_1"
        const val NEXTEPISODE_NAME_FA = "nextEpisode_nameFa"
        const val NEXTEPISODE_UID = "nextEpisode_uid"
        const val NEXTEPISODE_NAME_EN = "nextEpisode_nameEn"
        const val NEXTEPISODE_ID = "nextEpisode_id"
        const val MOVIE_TAG_2 = "movie_tag_2"
        const val MOVIE_DIRECTOR = "movie_director"
        const val MOVIE_COUNTRY = "movie_country"
        const val MOVIE_TYPE = "movie_type"
        const val NEXTEPISODE_SEASON_PART = "nextEpisode_season_part"
        const val PLATFORM = "platform"
    }
}
