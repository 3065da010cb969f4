/*
 * Wraps MovieDetailRepository.getMovie as a suspend invoke operator, so callers call the use case
 * directly with a movie uid.
 */
package com.norbevex.filimo.features.detail

import javax.inject.Inject

class GetMovieDetailUseCase
@Inject constructor(private val movieDetailRepository: MovieDetailRepository) {
    suspend operator fun invoke(movieUid: String) = movieDetailRepository.getMovie(movieUid)
}
