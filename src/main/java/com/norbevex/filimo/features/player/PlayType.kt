/*
 * Tells apart playing an online NewMovie and playing an OfflineMovie, each case carrying its item.
 */
package com.norbevex.filimo.features.player

import com.norbevex.filimo.features.offlineGallery.OfflineMovie
import com.norbevex.filimo.models.entities.NewMovie

sealed class PlayType {
  data class Online(val movie: NewMovie) : PlayType()
  data class Offline(val offlineMovie: OfflineMovie) : PlayType()
}
