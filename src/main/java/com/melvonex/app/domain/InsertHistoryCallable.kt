/*
 * Inserts params[0] as a new SearchHistoryModel stamped with the given date, returning the
 * repository's Long result.
 */
package com.melvonex.app.domain

import com.melvonex.app.db.download.SearchHistoryModel

import java.util.Date
import java.util.concurrent.Callable

class InsertHistoryCallable internal constructor(
    private val item: GetUpdateOrInsertHistoryItem,
    private val params: Array<out Any>,
    private val date: Date,
    private val count: Int
) : Callable<Long> {

    override fun call(): Long {
        // With MAXIMUM_TABLE_SIZE 10, a count of 10 or more deletes the oldest row before
        // inserting.
        if (count >= GetUpdateOrInsertHistoryItem.MAXIMUM_TABLE_SIZE) {
            //delete oldest item
            item.repository.deleteOldestRecord()
        }
        return item.repository.insertHistoryModel(
            SearchHistoryModel(
                params[0] as String,
                date
            )
        )
    }
}
