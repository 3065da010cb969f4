/*
 * Holds what the player needs for one title: stream URLs, subtitles, next-episode and cast-skip
 * data, ads and watermarks. The from factory copies these out of a PlayerDataSource, leaving the
 * start position and ad info null; both are var so they can be set afterwards.
 */
package com.norbevex.filimo.features.player

import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.models.entities.PlayerDataSource
import com.norbevex.filimo.models.entities.Subtitle

data class PlayMediaInfo(
  val movieName: String? = null,
  val dashUrl: String? = null,
  val hlsUrl: String? = null,
  val extractorUrl: String? = null,
  val subtitleList: List<Subtitle>? = null,
  var continueFromInSec: Long? = null,
  val nextSerialPart: NewMovie.NextSerialPart? = null,
  val castSkip: NewMovie.CastSkip? = null,
  var playAdInfo: PlayAdInfo? = null,
  val watermarksList: List<String>? = null

) {
  // First available source: DASH, then HLS, then the extractor URL
  val playUrl: String? get() = dashUrl ?: hlsUrl ?: extractorUrl

  companion object {
    /**
     * Fields not taken from PlayerDataSource keep their null defaults, and playUrl is null when
     * all three sources are null.
     */
    fun from(playerDataSource: PlayerDataSource) = PlayMediaInfo(
      movieName = playerDataSource.movieName,
      dashUrl = playerDataSource.dashSrc,
      hlsUrl = playerDataSource.hlsSrc,
      extractorUrl = playerDataSource.extractorSrc,
      subtitleList = playerDataSource.subtitleList,
      nextSerialPart = playerDataSource.nextSerialPart,
      castSkip = playerDataSource.castSkip,
      watermarksList = playerDataSource.advertiseWatermarks
    )
  }
}
