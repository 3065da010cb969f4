package com.norbevex.filimo.features.detail

import com.norbevex.filimo.features.vitrine.models.VitrineResponse
import io.reactivex.Single

/**
 * The movie detail calls of the newer API.
 */
interface MovieDetailRepository {

    suspend fun getMovie(uid: String): MovieResponse?

    fun getCrewBio(crewName: String): Single<VitrineResponse>

    fun getMoreCrewBio(url: String): Single<VitrineResponse>
}
