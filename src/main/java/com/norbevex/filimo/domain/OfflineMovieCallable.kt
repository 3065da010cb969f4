/*
 * Builds an OfflineMovie for a downloaded file: it looks up the movie file and subtitle by fileId
 * and derives a display name from the title and file name. It throws
 * DownloadedGalleryMovieNotFoundException when the movie file is not on disk.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.core.utils.OfflineMovieHelper
import com.norbevex.filimo.db.download.DownloadFileModel
import com.norbevex.filimo.features.offlineGallery.DownloadedGalleryMovieNotFoundException
import com.norbevex.filimo.features.offlineGallery.OfflineMovie
import java.util.concurrent.Callable
import java.util.regex.Pattern

internal class OfflineMovieCallable(private val params: Array<out Any?>) :
    Callable<OfflineMovie> {
    @Throws(DownloadedGalleryMovieNotFoundException::class)
    override fun call(): OfflineMovie {
        // params[0] must be a DownloadFileModel, or this cast throws ClassCastException; params[1]
        // is read as the title.
        val model = params[0] as DownloadFileModel
        val fileAndSubtitle = OfflineMovieHelper.getMovieFileAndSubtitle(model.fileId)
        // The greedy ".*_" captures the text after the last underscore, so "show_ep_720.mp4" gives
        // "720"; a title that is not a String shows as "null".
        val matcher = Pattern.compile(".*_(.+).mp4").matcher(model.fileName)
        // Title plus the quality suffix taken from the file name, e.g. "Title (720)"
        val fileName =
            if (matcher.find()) "${params[1] as? String} (${matcher.group(1)})"
            else model.fileName


        // Only the movie file's existence is checked; the subtitle is passed on without a check.
        if (fileAndSubtitle.first.exists())
            return OfflineMovie(
                model.fileId,
                fileName ?: "",
                fileAndSubtitle.second,
                fileAndSubtitle.first,
                model.seekPosInMillis
            )
        else
            throw DownloadedGalleryMovieNotFoundException()
    }

}
