/*
 * Chooses between updating and inserting a history record: an existing query gets its repeat count
 * bumped, otherwise the row count is read and an insert follows.
 */
package com.melvonex.app.domain

import com.melvonex.app.db.download.SearchHistoryModel

import io.reactivex.Single
import io.reactivex.functions.Function

import java.util.Date

class UpdateOrInsertFunction
constructor(private val item: GetUpdateOrInsertHistoryItem, private val params: Array<out Any>) :
    Function<SearchHistoryModel, Single<Long>> {

    override fun apply(it: SearchHistoryModel): Single<Long> {
        val date =
            Date()  //use one date for all time they used to increaseSearchCount or searchText
        val single: Single<Long>
        // A non-null searchQuery means the record was found; for example a repeat count of 3 is
        // stored as 4, and the update's Int result is widened to Long.
        if (it.searchQuery != null) {
            //update
            single = item.repository
                .updateHistoryItem(it.searchQuery!!, it.searchRepeatCount + 1, date)
                .map(CountToLongFunction.instance)
        } else {
            //insert
            //get count
            single = Single.fromCallable(HistoryCountCallable(item))
                .flatMap(InsertAfterCountFunction(item, params, date))
        }
        return single
    }

}
