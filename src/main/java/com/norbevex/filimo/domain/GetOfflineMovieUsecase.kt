/*
 * Builds the list of offline copies of one movie from the repository's stored download records.
 * For each record it gets the movie file and subtitle from OfflineMovieHelper, derives a display
 * title from the file name and flags copies whose file no longer exists. If every copy is flagged,
 * the Single fails with DownloadedGalleryMovieNotFoundException instead.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.core.utils.OfflineMovieHelper
import com.norbevex.filimo.features.offlineGallery.DownloadedGalleryMovieNotFoundException
import com.norbevex.filimo.features.offlineGallery.OfflineMovie
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * takes movieId as param , returns offline movies  [OfflineMovie]
 * */
class GetOfflineMovieUsecase @Inject constructor(val repository: Repository) : Usecase<List<OfflineMovie>> {

    override fun execute(vararg params: Any?): Single<List<OfflineMovie>> {
        return repository.getAllOfflineMovieQualities(params[0] as String)
            .map { models ->
                val pattern = Pattern.compile(".*_(.+).mp4")
                val offlineMovies = ArrayList<OfflineMovie>(models.size)
                models.forEach { downloadFileModel ->
                    val (offlineFile, subtitleFile) = OfflineMovieHelper.getMovieFileAndSubtitle(downloadFileModel.fileId)
                    val matcher = pattern.matcher(downloadFileModel.fileName)
                    val movieTitle = when (matcher.find()) {
                        // second param followed by the part of the file name after the last '_'
                        true -> "${params[1] as? String} (${matcher.group(1)})"
                        // Names that do not end in an underscore part followed by mp4 keep the raw
                        // file name as title.
                        false -> downloadFileModel.fileName
                    }

                    val offlineMovie = OfflineMovie(
                        downloadFileModel.fileId, movieTitle ?: "", subtitleFile, offlineFile
                    )
                    offlineMovie.isRemovedFromSdCard = !offlineFile.exists()
                    offlineMovies.add(offlineMovie)
                }

                // An empty list is returned unchanged; only a non-empty list with every file
                // missing becomes an error.
                if (offlineMovies.isNotEmpty() && offlineMovies.all { it.isRemovedFromSdCard }) throw DownloadedGalleryMovieNotFoundException()
                offlineMovies

            }
    }


}
