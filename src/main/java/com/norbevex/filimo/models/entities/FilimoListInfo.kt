/*
 * Describes how one list section is shown: its title, the view type that picks its layout, an
 * optional "more" target, and its theme. Factory methods build placeholder infos for loading and
 * vertical load-more rows. The predicate methods decide whether the header and the see-more link
 * appear.
 */
package com.norbevex.filimo.models.entities

import com.garrinix.androidcore.models.entities.ApiPagination

data class FilimoListInfo(
    val title: String?,
    val data_type: FilimoViewDataType?,
    val more_type: FilimoMoreType?,
    val more_id: String?,
    val ui: ApiPagination?,
    val theme: FilimoViewTheme?,
    val more_link: String?,
    val data_id: String? = null
) {
    companion object Factory {
        // Create a dummy loading Item
        fun loading(): FilimoListInfo {
            return FilimoListInfo(
                null,
                FilimoViewDataType.LOADING,
                null,
                null,
                null,
                null,
                null
            )
        }

        fun loadMoreVertical(): FilimoListInfo {
            return FilimoListInfo(
                null,
                FilimoViewDataType.MOVIE,
                null,
                null,
                null,
                FilimoViewTheme.LIST,
                null
            )
        }
    }

    fun hasHeader(): Boolean {
        return hasTitle() && more_type != null
    }

    fun hasSeeMore(): Boolean {
        // A more_link of "nolink" hides see-more even when more_type is set; a null more_link
        // still shows it.
        return more_link != "nolink" && more_type != null
    }

    fun hasTitle(): Boolean {
        return title != null
    }

    fun isLoadingType(): Boolean = this.data_type == FilimoViewDataType.LOADING

    fun shouldHideHeader(): Boolean {
        return title == null && more_type == null
    }
}
