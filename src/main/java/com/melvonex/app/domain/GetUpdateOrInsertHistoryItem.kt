/*
 * Records a search string in history: looks up params[0], turns any lookup error into a not-found
 * record, then updates or inserts via UpdateOrInsertFunction.
 */
package com.melvonex.app.domain

import com.melvonex.app.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase

import io.reactivex.Single

import javax.inject.Inject

class GetUpdateOrInsertHistoryItem @Inject
constructor(val repository: Repository) : Usecase<Long> {

    override fun execute(vararg params: Any): Single<Long> {
        val single = Single.fromCallable { repository.getFindHistoryItem(params[0] as String) }
            .onErrorResumeNext(NotFoundOnErrorFunction.instance)
            .flatMap(UpdateOrInsertFunction(this, params))
        return single.networkCall().toMainThread()
    }

    companion object {
        /**
         * Row limit: inserting when the count is at least this deletes the oldest record first.
         */
        const val MAXIMUM_TABLE_SIZE = 10
    }
}
