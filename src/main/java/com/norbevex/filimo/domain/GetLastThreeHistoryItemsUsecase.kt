/*
 * Wraps repository.getLastThreeHistoryItems in a Single so the call runs via networkCall and is
 * delivered with toMainThread.
 */
package com.norbevex.filimo.domain

import androidx.lifecycle.LiveData
import com.norbevex.filimo.db.download.SearchHistoryModel
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetLastThreeHistoryItemsUsecase @Inject constructor(val repository: Repository) :
    Usecase<LiveData<List<SearchHistoryModel>>> {

    override fun execute(vararg params: Any?): Single<LiveData<List<SearchHistoryModel>>> {
        // fromCallable defers the repository call until subscription; the emitted value is a
        // LiveData, which the caller observes for the list itself.
        return Single.fromCallable { repository.getLastThreeHistoryItems() }
            .networkCall().toMainThread()
    }
}
