/*
 * Holds an offline movie's id, name, subtitles, playback file and resume position; only
 * isRemovedFromSdCard can change after construction.
 */
package com.norbevex.filimo.features.offlineGallery

import com.norbevex.filimo.models.entities.Subtitle
import java.io.File

data class OfflineMovie(
  val fileId: String,
  val fileName: String,
  val subtitles: List<Subtitle> = emptyList(),
  val playFile: File,
  val seekPositionInMillis: Long = 0,
  var isRemovedFromSdCard: Boolean = false
)
