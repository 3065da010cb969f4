/*
 * Serves the movie detail calls by handing each one straight to a Retrofit-built
 * MovieDetailService. The movie itself comes from a suspend call that may return null, and crew
 * biographies come as RxJava Singles.
 */
package com.norbevex.filimo.features.detail

import com.norbevex.filimo.features.vitrine.models.VitrineResponse
import com.norbevex.filimo.models.rest.MovieDetailService
import io.reactivex.Single
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * MovieDetailRepository over MovieDetailService, built from the app's Retrofit.
 */
class MovieDetailRepositoryDataSource @Inject constructor(retrofit: Retrofit) : MovieDetailRepository {

    /**
     * The service proxy is created once for each instance, at construction, from the injected
     * Retrofit.
     */
    private val service: MovieDetailService = retrofit.create(MovieDetailService::class.java)

    override suspend fun getMovie(uid: String): MovieResponse? = service.getMovie(uid)

    override fun getCrewBio(crewName: String): Single<VitrineResponse> = service.getCrewBioResponse(crewName)

    override fun getMoreCrewBio(url: String): Single<VitrineResponse> = service.getMoreCrewBioResponse(url)
}
