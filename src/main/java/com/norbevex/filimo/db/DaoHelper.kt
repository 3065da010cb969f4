/*
 * Adapts DownloadFileDao to the AppDaoHelper interface, so the download manager can record and
 * query downloads without knowing the Room schema. Most overrides pass their arguments straight to
 * one DAO call and return its result unchanged: update row counts as Int and query results as open
 * Cursors. Only insertNewDownload builds a model, and only getFileStatusFromDatabase substitutes a
 * value of its own.
 */
package com.norbevex.filimo.db

import android.database.Cursor

import com.norbevex.filimo.db.download.DownloadFileModel
import com.garrinix.downloadmanager.db.AppDaoHelper

import javax.inject.Inject

import timber.log.Timber

class DaoHelper @Inject constructor(
    private val fileDao: DownloadFileDao
) : AppDaoHelper {
    override fun insertNewDownload(
        fileId: String,
        fileUrl: String?,
        fileName: String?,
        group: String?,
        additionalInfo: String?,
        onInternalStorage: Int,
        lastModified: Long,
        downloadStatus: Int,
        hasSubtitle: Int,
        videoThumb: String?,
        isHd: Int,
        hasCover: Int,
        coverUrl: String
    ): Long {
        // The arguments are passed by position, so their order must match the DownloadFileModel
        // constructor; the literal zeros are the starting values for the fields this interface
        // does not supply.
        val model =
            DownloadFileModel(
                fileId,
                fileUrl,
                fileName,
                group,
                additionalInfo,
                onInternalStorage,
                lastModified.toInt(),
                hasSubtitle,
                0,
                videoThumb,
                isHd,
                coverUrl,
                0, 0, 0, hasCover
            )
        model.setStatus(downloadStatus)

        // Because the DAO inserts with REPLACE, a row that conflicts on a key overwrites the old
        // row instead of failing; the returned Long is the SQLite row ID.
        return fileDao.insertDownload(model)
    }

    override fun updateDownloadStatusAndLastModificationDate(
        downloadStatus: Int,
        fileId: String,
        lastModificationDate: Long
    ): Int {
        return fileDao.updateDownloadStatusAndLastModificationDate(downloadStatus, fileId, lastModificationDate)
    }

    override fun updateDownloadLink(
        fileId: String,
        newDownloadLink: String,
        newHeader: String,
        paused: Int
    ): Int {
        return fileDao.updateDownloadLink(fileId, newDownloadLink, newHeader, paused)
    }

    override fun updateDownloadProgress(
        fileId: String,
        progress: Int
    ): Int {
        Timber.d("updateDownloadProgress $progress")
        return fileDao.updateDownloadProgress(fileId, progress)

    }

    override fun getFileStatusFromDatabase(fileId: String): Int {

        val status = fileDao.getFileStatusFromDatabase(fileId)
        // The DAO yields null when no row has this fileId, so an unknown download reads as status
        // 4 rather than throwing.
        return status ?: 4
    }


    /**
     * Despite the yes/no name, this returns a Cursor over the group's rows whose status is
     * anything but 0, and the caller reads the answer from it.
     */
    override fun areAllGroupFilesFinished(group: String): Cursor {
        return fileDao.getAllGroupFilesFinished(group)
    }

    override fun getTotalDownloadedSize(group: String): Cursor {
        return fileDao.getTotalDownloadSize(group)
    }

    /**
     * Each Cursor returned here is open and owned by the caller, who must close it; the helper
     * keeps no reference to it.
     */
    override fun getQueuedAndFailedDownloads(): Cursor {
        return fileDao.getQueuedAndFailedDownloads()
    }

    override fun getDownloadHistory(): Cursor {
        return fileDao.getDownloadHistory()
    }

    override fun getPausableDownloads(): Cursor {
        return fileDao.getPausableDownloads()
    }

    override fun getPausedDownloads(group: String): Cursor {
        return fileDao.getPausedDownloads(group)
    }

    override fun updateDownloadStatus(downloadStatus: Int, fileId: String): Int {
        return fileDao.updateDownloadStatus(downloadStatus, fileId)
    }

    override fun saveGroupInfo(group: String, size: Long) {
    }

    override fun saveFileSize(fileId: String, fileSize: Long): Int {
        return fileDao.saveFileSize(fileId, fileSize)
    }

    /**
     * Sets the given download to status 5, the value the DAO marks as paused, whatever its current
     * status.
     */
    override fun setOngoingsAsPaused(fileId: String) {
        fileDao.setOngoingPaused(fileId)
    }

    override fun clearDownloadHistory() {
        fileDao.clearDownloadHistory()
    }

    override fun clearItemDownloadHistory(fileId: String) {
        fileDao.clearItemDownloadHistory(fileId)
    }

    override fun clearItemDownloadHistoryByGp(group: String) {
        fileDao.clearItemDownloadHistoryByGp(group)
    }

}
