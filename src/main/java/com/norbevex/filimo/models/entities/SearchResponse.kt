/*
 * Pairs a nullable list of search results with nullable, reassignable pagination data.
 */
package com.norbevex.filimo.models.entities

import com.garrinix.androidcore.models.entities.ApiPagination

data class SearchResponse(
     val search: ArrayList<SearchItem>?,
     var ui: ApiPagination?)
