/*
 * Use case that asks the repository for a movie's watch action when casting and unwraps it. The
 * returned NewMovie is flat-mapped to its watch_action, so a movie without one becomes an
 * IllegalArgumentException error instead of a null value. The result is wrapped with networkCall
 * and toMainThread.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.models.entities.OldWatchAction
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

class GetCastWatchActionUsecase @Inject constructor(private val repository: Repository) :
    Usecase<OldWatchAction> {

    /**
     * params[0] and params[1] must both be Strings; the third repository argument is always the
     * literal "yes".
     */
    override fun execute(vararg params:Any) = repository.getCastWatchAction(
        params[0] as String,
        params[1] as String,
        "yes"
    ).flatMap(WatchActionMapper).networkCall().toMainThread()


    /**
     * maps [NewMovie] to its [OldWatchAction], failing when it has none
     */
    private object WatchActionMapper : Function<NewMovie, Single<OldWatchAction>> {
        override fun apply(item: NewMovie): Single<OldWatchAction> =
            item.watch_action?.let { Single.just(it) } ?: Single.error(IllegalArgumentException("watchAction was null!"))
    }

}
