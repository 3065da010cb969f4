/*
 * Records a search query in the history table, capped at MAXIMUM_TABLE_SIZE. An existing entry
 * gets its repeat count raised and its date refreshed; otherwise the oldest entry may be deleted
 * and a new one inserted. A lookup Single feeds UpsertHistoryFunction, which picks the branch, and
 * its nested helpers each wrap one repository call so that both branches end as Single<Long>.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.db.download.SearchHistoryModel
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.util.Date
import java.util.concurrent.Callable
import javax.inject.Inject

class GetUpdateOrInsertHistoryItem @Inject constructor(val repository: Repository) :
    Usecase<Long> {
    override fun execute(vararg params: Any): Single<Long> {

        // A null lookup result throws at !!, and that error, like any other lookup error, is
        // replaced by the fallback record below.
        return Single.fromCallable {
            // Looks up an existing history entry for the query
            repository.getFindHistoryItem(params[0] as String)!!
        }.onErrorResumeNext(NotFoundFallback).flatMap(UpsertHistoryFunction(params))
            .networkCall().toMainThread()
    }


    private object NotFoundFallback : Function<Throwable, SingleSource<out SearchHistoryModel>> {
        override fun apply(it: Throwable): Single<SearchHistoryModel> {
            return Single.just(SearchHistoryModel.newNotFoundRecord())
        }

    }

    private inner class UpsertHistoryFunction(private val params: Array<out Any>) :
        Function<SearchHistoryModel, Single<Long>> {
        override fun apply(it: SearchHistoryModel): Single<Long> {

            // One timestamp is taken per call and used by whichever branch runs.
            val date = Date()
            // A record with a query is updated with its count plus one, so 3 becomes 4; any other
            // record goes to the insert path.
            return if (it.searchQuery != null) {
                repository.updateHistoryItem(
                    it.searchQuery,
                    it.searchRepeatCount + 1,
                    date
                ).map(IntToLongFunction())

            } else {
                Single.fromCallable(HistoryCountCallable()).flatMap(CountToInsertFunction(date))
            }
        }

        /**
         * Widens the Int from updateHistoryItem so that the update branch also yields a Long.
         */
        private inner class IntToLongFunction : Function<Int, Long> {
            private fun toLong(it: Int): Long {
                return it.toLong()
            }

            override fun apply(it: Int): Long {
                return toLong(it)
            }

        }

        private inner class HistoryCountCallable : Callable<Int> {
            override fun call(): Int {
                return repository.getHistoryDBItemsCount()
            }
        }


        private inner class CountToInsertFunction(private val date: Date) :
            Function<Int, Single<Long>> {
            override fun apply(it: Int): Single<Long> {
                return Single.fromCallable(
                    InsertHistoryCallable(it)
                )
            }

            private inner class InsertHistoryCallable(private val count: Int) : Callable<Long> {
                override fun call(): Long {
                    // The count is taken before inserting: with the limit of 10, a count of 9
                    // inserts directly, while a count of 10 first calls deleteOldestRecord.
                    if (count >= MAXIMUM_TABLE_SIZE) {
                        repository.deleteOldestRecord()
                    }
                    // The new entry uses params[0], the query passed to execute, not the record's
                    // searchQuery.
                    return repository.insertHistoryModel(
                        SearchHistoryModel(
                            params[0] as String,
                            date
                        )
                    )
                }
            }

        }
    }

    companion object {
        const val MAXIMUM_TABLE_SIZE = 10
    }


}
