/*
 * Bundles one play request: content, target device, a start position defaulting to zero and an
 * optional watch action.
 */
package com.norbevex.filimo.features.player

import com.norbevex.filimo.models.entities.OldWatchAction

data class PlayArgs(
  val playType: PlayType,
  val playDevice: PlayDevice,
  val externalLastWatchedPosition: Long = 0L,
  val watchAction: OldWatchAction? = null
)
