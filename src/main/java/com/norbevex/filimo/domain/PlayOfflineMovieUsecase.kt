/*
 * Runs OfflineMovieCallable when the Single is subscribed, so a missing download reaches
 * subscribers as an error rather than a thrown exception.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.features.offlineGallery.OfflineMovie
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class PlayOfflineMovieUsecase @Inject constructor() :
    Usecase<OfflineMovie> {
    override fun execute(vararg params: Any?): Single<OfflineMovie> {
        // The params are handed over unchanged, and no scheduler is set here.
        return Single.fromCallable(
            OfflineMovieCallable(
                params
            )
        )


    }


}
