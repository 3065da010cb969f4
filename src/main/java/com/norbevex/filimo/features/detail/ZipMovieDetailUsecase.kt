/*
 * Gathers everything the movie detail screen needs by firing four repository requests for one
 * movie id and combining their results. The detail and comment responses are first converted to
 * their old model forms by transformers, while recommendations and episodes pass through as the
 * repository returns them. Single.zip waits for all four, builds one CombinedMovieDetailResponse
 * and delivers it on the Android main thread.
 */
package com.norbevex.filimo.features.detail

import com.norbevex.filimo.details.models.OldMovieDetailData
import com.norbevex.filimo.features.vitrine.models.VitrineResponse
import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.models.entities.OldCommentResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import javax.inject.Inject

class ZipMovieDetailUsecase @Inject constructor(private val repository: Repository) : Usecase<CombinedMovieDetailResponse> {
    override fun execute(vararg params: Any): Single<CombinedMovieDetailResponse> {
        // The first parameter must be the movie id String, shared by all four requests; a missing
        // or non-String value throws here.
        val movieId = params[0] as String
        val movieDetailSingle = repository.getNewMovieDetail(movieId)
                .compose(MovieDetailResponseToOldMovieDetailData())
                .networkCall()
        val commentSingle = repository.getMovieCommentsResponse(movieId)
                .networkCall()
                .compose(CommentResponseWrapperToOldCommentResponse())
        val getRecommendations = repository.getRecommendedMovies(movieId).networkCall()
        val getEpisodes = repository.getNewOtherEpisodes(movieId).networkCall()

        // Zip emits only after all four Singles succeed; if any fails, the combined Single fails
        // with that error and the other results are discarded.
        return Single.zip(movieDetailSingle, commentSingle, getRecommendations, getEpisodes, Function4 { movieDetailData: OldMovieDetailData,
                                                                                                         commentData: OldCommentResponse,
                                                                                                         recomData: VitrineResponse,
                                                                                                         episodeData: ArrayList<NewMovie> ->
            CombinedMovieDetailResponse(movieDetailData, commentData, recomData, episodeData)
        }).observeOn(AndroidSchedulers.mainThread())
    }

}
