/*
 * Declares the Retrofit calls for crew biographies and movie details. The two crew calls return
 * RxJava Singles, and the movie call is a suspend function whose response is unwrapped by
 * DenvelopingConverter.
 */
package com.norbevex.filimo.models.rest

import com.norbevex.filimo.features.detail.MovieResponse
import com.norbevex.filimo.features.vitrine.models.VitrineResponse
import com.norbevex.filimo.models.rest.converters.EnvelopePayload

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Url

interface MovieDetailService{

    @Headers("JsonType: simple", "Content-Type: application/json", "cache-control: no-cache")
    @GET
    fun getCrewBioResponse(@Url crewName: String): Single<VitrineResponse>

    @Headers("JsonType: simple", "Content-Type: application/json", "cache-control: no-cache")
    @GET
    fun getMoreCrewBioResponse(@Url url: String): Single<VitrineResponse>


    /**
     * This marker makes DenvelopingConverter parse only the "data" field of the reply as
     * MovieResponse.
     */
    @EnvelopePayload("data")
    @GET("https://www.streaming.example/_/api/fa/v1/movie/movie/one/uid/{uid}")
    suspend fun getMovie(
        @Path("uid")
        uid: String
    ): MovieResponse?
}
