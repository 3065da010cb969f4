/*
 * Wraps a MovieResponse as the single data field of a response.
 */
package com.norbevex.filimo.features.detail

data class MovieResponseWrapper(val data: MovieResponse)
