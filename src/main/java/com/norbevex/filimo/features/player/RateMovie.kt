/*
 * Blocks the calling thread until the rate request for the current movie finishes.
 */
package com.norbevex.filimo.features.player

import com.norbevex.filimo.features.detail.UserRate

fun PlayerViewModel.rateMovie(likeStatus: UserRate.LikeStatus) =
    getMovieRateUsecase.execute(
        playerDataSource.movieUid,
        UserRate.getRateValue(likeStatus)
    ).blockingGet()
