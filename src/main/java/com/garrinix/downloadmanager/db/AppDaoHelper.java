/*
 * Declares the operations of a download-history store. Reads return Cursors over downloads, groups
 * and totals. Writes insert, update and clear rows by file id or group name. Callers must close
 * the returned Cursors.
 */
package com.garrinix.downloadmanager.db;

import android.database.Cursor;

public interface AppDaoHelper {
    Cursor areAllGroupFilesFinished(String group);

    void clearDownloadHistory();

    void clearItemDownloadHistory(String fileId);

    void clearItemDownloadHistoryByGp(String groupName);

    Cursor getDownloadHistory();

    int getFileStatusFromDatabase(String i);

    Cursor getPausableDownloads();

    Cursor getPausedDownloads(String group);

    Cursor getQueuedAndFailedDownloads();

    Cursor getTotalDownloadedSize(String group);

    long insertNewDownload(String i, String url, String name, String groupName, String thumbUrl, int hasCover, long fileSize, int status, int seekPos, String additionalInfo, int isHD, int hasSubtitles, String coverUrl);

    int saveFileSize(String i, Long fileSize);

    void saveGroupInfo(String group, long size);

    void setOngoingsAsPaused(String group);

    int updateDownloadLink(String i, String url, String name, int fileSize);

    int updateDownloadProgress(String i, int status);

    /**
     * The argument order here is status then id, the reverse of updateDownloadProgress.
     */
    int updateDownloadStatus(int status, String i);

    int updateDownloadStatusAndLastModificationDate(int status, String i, Long newLastModifiedValue);

}
