/*
 * An empty marker interface that asks nothing of its implementers.
 */
package com.norbevex.filimo.models.entities

interface BaseWishWatchResponse {
}
