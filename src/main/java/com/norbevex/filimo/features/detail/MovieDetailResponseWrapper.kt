/*
 * Holds a movie detail response under the single data field.
 */
package com.norbevex.filimo.features.detail

data class MovieDetailResponseWrapper(val data:MovieDetailResponse)
