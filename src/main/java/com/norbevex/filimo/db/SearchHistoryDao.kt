/*
 * Defines the Room queries for the search_history table, which stores searched titles together
 * with a repeat count and a date. The visible history is the three most recent rows by date, and a
 * caller can trim the table with deleteOldestSearchRecord after checking getNumberOfRows.
 */
package com.norbevex.filimo.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.norbevex.filimo.db.download.SearchHistoryModel

import java.util.Date

@Dao
interface SearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchHistoryItem(searchHistoryItem: SearchHistoryModel): Long

    @Delete
    fun deleteSearchHistoryItem(searchHistoryModel: SearchHistoryModel): Int

    @Query("SELECT COUNT(*) FROM search_history")
    fun getNumberOfRows(): Int

    /**
     * Picks the row with the smallest id, not the earliest date that oldestHistoryItem orders by;
     * on an empty table it deletes nothing and returns 0.
     */
    @Query("DELETE FROM search_history WHERE id = (SELECT MIN(id) FROM search_history)")
    fun deleteOldestSearchRecord(): Int

    @Query("SELECT * FROM search_history ORDER BY date DESC LIMIT 3")
    fun getHistoryItemsLiveData(): LiveData<List<SearchHistoryModel?>?>?

    @get:Query("SELECT * FROM search_history ORDER BY date ASC LIMIT 1")
    val oldestHistoryItem: SearchHistoryModel?

    @Query("UPDATE search_history SET repeat_count = :repeatCount, date = :date WHERE title LIKE :query")
    fun updateHistoryItem(query: String, repeatCount: Int, date: Date): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateHistoryItem(searchHistoryModel: SearchHistoryModel): Int

    /**
     * Without wildcards in query, SQLite LIKE matches the whole title and by default ignores ASCII
     * case.
     */
    @Query("SELECT * FROM search_history WHERE title LIKE :query LIMIT 1")
    fun findSearchHistoryItem(query: String): SearchHistoryModel?

    @Query("SELECT * FROM search_history ORDER BY date DESC LIMIT 3")
    fun getLastThreeSearchHistoryItems(): List<SearchHistoryModel?>?

    @Query("DELETE FROM search_history")
    fun deleteSearchHistoryItems(): Int

}
