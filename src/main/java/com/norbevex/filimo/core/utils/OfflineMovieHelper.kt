/*
 * Resolves a downloaded movie's file and its subtitles for offline playback and reads its saved
 * playback position. The movie file and the subtitle folder are each looked up in the current
 * storage location first and in the legacy one second.
 */
package com.norbevex.filimo.core.utils

import androidx.annotation.WorkerThread

import com.norbevex.filimo.models.entities.Subtitle
import com.garrinix.app.SabaApp
import com.garrinix.downloadmanager.core.FileDownloader

import java.io.File

import timber.log.Timber

object OfflineMovieHelper {

    @WorkerThread
    fun getMovieFileAndSubtitle(fileId: String): Pair<File, List<Subtitle>> {
        // Falls back to the legacy download location when the file does not exist
        var file = FileDownloader.getDownloadFile(fileId, null, false)
            .takeIf { it.exists() }
        if (file == null) {
            file = FileDownloader.getDownloadFileLegacy(fileId, null, false)
        }
        val subtitles =
            if (fileId.contains("_")) {
                // Subtitles are stored under the part of the id before the first underscore
                val subtitleKey = fileId.split("_")[0]
                // For example, fileId 123_720 looks in the subtitle folder for key 123.
                val subtitleFolder = SabaApp.getInstance().getSubtitleFolder(subtitleKey)
                var processedFiles = subtitleFolder.listFiles(SubtitleFileFilter)
                Timber.d("subtitleFolder:[%s], had:[%s] subtitles", subtitleFolder, processedFiles?.size)
                // listFiles returns null when the folder is missing or unreadable, so both null
                // and empty results fall back to the legacy folder. A null result there yields an
                // empty list.
                if (processedFiles.isNullOrEmpty()) {
                    val legacySubtitleFolder = SabaApp.getInstance().getLegacySubtitleFolder(subtitleKey)
                    processedFiles = legacySubtitleFolder.listFiles(LegacySubtitleFileFilter)
                    Timber.d("legacySubtitleFolder:[%s], had:[%s] subtitles", legacySubtitleFolder, processedFiles?.size)
                }
                processedFiles?.map { Subtitle.fromFile(it) }?.toList() ?: listOf()
            } else {
                listOf<Subtitle>()
            }
        return file!! to subtitles
    }


    /**
     * Reads the position stored under key <fileId>_lp in the global shared preferences, or 0 when
     * none is stored.
     */
    fun getLastWatchedPositionInSeconds(fileId: String) =
        SabaApp.getInstance().getGlobalSharedPref()
            .getLong("${fileId}_lp", 0)
}
