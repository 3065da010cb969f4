/*
 * Defines the Room queries over the new_downloads table. Rows are picked out by the column i, with
 * st holding a numeric status, gn a group name and m the last modification time. Reads come back
 * in three forms: LiveData for observers, raw Cursors for DaoHelper, or model lists. Writes are
 * whole-row insert, update and delete, plus targeted UPDATE and DELETE statements, most of which
 * return the number of rows changed.
 */
package com.norbevex.filimo.db

import android.database.Cursor

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.norbevex.filimo.db.download.DownloadFileModel

@Dao
interface DownloadFileDao {

    /**
     * Sorts by modification time, newest first; Room re-runs the query and emits a new list
     * whenever the table changes.
     */
    @Query("SELECT * FROM new_downloads ORDER BY m DESC")
    fun getAllDownloadFiles(): LiveData<List<DownloadFileModel>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownload(downloadFileModel: DownloadFileModel): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateDownloadFileStatus(downloadFileModel: DownloadFileModel)

    @Query("UPDATE new_downloads SET st = :newDownloadStatus WHERE i = :fileId")
    fun updateDownloadStatus(newDownloadStatus: Int, fileId: String): Int

    @Query("UPDATE new_downloads SET duration = :duration WHERE i = :fileId")
    fun updateDownloadItemDuration(fileId: String, duration: Long): Int

    @Query("UPDATE new_downloads SET seekPos = :newDownloadSekPos , duration = :durationInMillis WHERE i = :fileId")
    fun updateSeekPosition(
        newDownloadSekPos: Long,
        durationInMillis: Long,
        fileId: String
    ): Int

    @Query("UPDATE new_downloads SET u = :newDownloadLink , ai = :newHeader , st = :status WHERE i = :fileId")
    fun updateDownloadLink(
        fileId: String,
        newDownloadLink: String,
        newHeader: String,
        status: Int
    ): Int

    @Query("UPDATE new_downloads SET download_process = :progress WHERE i = :fileId")
    fun updateDownloadProgress(fileId: String, progress: Int): Int

    @Delete
    fun deleteFileFromDb(downloadFileModel: DownloadFileModel)

    /**
     * Removes every row whose status is 0, 1, 2, 3, 4 or 5; rows with other statuses, such as the
     * 6, 7 or 8 used by the queued and pausable queries, are kept.
     */
    @Query("DELETE FROM new_downloads WHERE st = 5 OR st = 1" + " " + " OR st = 2 OR st = 3 OR st = 0 OR st = 4")
    fun clearDownloadHistory()


    /**
     * Returns null when no row has this id, which DaoHelper maps to a default status.
     */
    @Query("SELECT st FROM new_downloads WHERE i = :fileId")
    fun getFileStatusFromDatabase(fileId: String): Int?

    @Query("SELECT * FROM new_downloads WHERE gn =:group AND  st != 0")
    fun getAllGroupFilesFinished(group: String): Cursor


    /**
     * Despite its name, this returns the group's full rows with status 0 rather than a sum, so any
     * total must be computed from the Cursor.
     */
    @Query("SELECT * FROM new_downloads WHERE gn =:group AND  st = 0")
    fun getTotalDownloadSize(group: String): Cursor




    @Query("SELECT * FROM new_downloads WHERE st = 6 OR  st = 1")
    fun getQueuedAndFailedDownloads(): Cursor

    @Query("SELECT * FROM new_downloads WHERE st = 5 OR  st = 1 AND gn = :group")
    fun getPausedDownloads(group: String): Cursor

    /**
     * Orders by the id column, not by time, in descending order.
     */
    @Query("SELECT * FROM new_downloads ORDER BY i DESC")
    fun getDownloadHistory(): Cursor


    @Query("SELECT * FROM new_downloads WHERE st = 6 OR st = 8 OR st = 7")
    fun getPausableDownloads(): Cursor




    /**
     * Writes the status and the timestamp in one statement, so a row never has one updated without
     * the other.
     */
    @Query("UPDATE new_downloads SET st = :newDownloadStatus , m = :lastModified WHERE i = :fileId")
    fun updateDownloadStatusAndLastModificationDate(
        newDownloadStatus: Int,
        fileId: String,
        lastModified: Long
    ): Int

    // Status 5 marks a download as paused
    @Query("UPDATE new_downloads SET st = 5 WHERE i = :fileId")
    fun setOngoingPaused(fileId: String)

    @Query("UPDATE new_downloads SET fileSize = :fileSize WHERE i = :fileId")
    fun saveFileSize(fileId: String, fileSize: Long): Int

    @Query("DELETE FROM new_downloads WHERE i = :fileId")
    fun clearItemDownloadHistory(fileId: String)

    @Query("DELETE FROM new_downloads WHERE gn = :group")
    fun clearItemDownloadHistoryByGp(group: String)



    /**
     * The surrounding % wildcards match any id containing fileId, so for example "12" also matches
     * "a123"; a % or _ inside fileId also acts as a wildcard. successStatus defaults to 0.
     */
    @Query("SELECT * FROM new_downloads WHERE i LIKE '%' || :fileId || '%' AND st =:successStatus")
    fun getSuccessfulDownloadListById(
        fileId: String,
        successStatus: Int = 0
    ): List<DownloadFileModel?>

}
