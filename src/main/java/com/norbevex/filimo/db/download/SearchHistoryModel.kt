package com.norbevex.filimo.db.download

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.norbevex.filimo.models.entities.BaseSearchItem

import java.util.Date

/**
 * One saved search query with how often it was searched and when last.
 */
@Entity(tableName = "search_history")
data class SearchHistoryModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    @ColumnInfo(name = "title")
    var searchQuery: String?,
    @ColumnInfo(name = "repeat_count")
    var searchRepeatCount: Int,
    @ColumnInfo(name = "date")
    var date: Date
) : BaseSearchItem {

    /**
     * A query searched for the first time; the id is assigned on insert.
     */
    @Ignore
    constructor(searchQuery: String, date: Date) : this(0, searchQuery, 1, date)

    /**
     * Fixed at 0, the history row type of the search list.
     */
    override val searchType: Int
        get() = 0

    companion object {
        /**
         * Stands for a query with no saved entry: its searchQuery is null.
         */
        @JvmStatic
        fun newNotFoundRecord(): SearchHistoryModel {
            return SearchHistoryModel(0, null, 0, Date())
        }
    }
}
