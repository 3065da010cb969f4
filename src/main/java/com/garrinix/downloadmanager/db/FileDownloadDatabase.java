/*
 * Reads and writes download records, partly through the app's DAO helper and partly by direct
 * queries on the Room open helper, and turns cursor rows into FileDownloadInfo objects. One shared
 * instance holds fileStatuses, an in-memory map from file id to status. The constructor first
 * rewrites rows with status 7 or 8 to 6, then fills that map from getDownloadHistory.
 * saveFileInfo, setAllOngoingsAsPaused and updateFileStatus write each status change to both the
 * table and the map. The count and has- methods answer from the map alone, while the list methods
 * query the tables on every call.
 */
package com.garrinix.downloadmanager.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.text.TextUtils;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import com.garrinix.app.SabaApp;
import com.garrinix.downloadmanager.core.DownloadStatus;
import com.garrinix.downloadmanager.model.FileDownloadInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class FileDownloadDatabase {

    /**
     * Passed as the selection arguments of the constructor's update, one per placeholder in "st =
     * ? OR st = ?". They are strings because the query API takes String[] arguments.
     */
    private static final String[] finishedStatuses =
            {String.valueOf(7), String.valueOf(8)};
    private static final String[] allTypes = {
            String.valueOf(5),
            String.valueOf(1),
            String.valueOf(2),
            String.valueOf(3),
            String.valueOf(0),
            String.valueOf(4)};
    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    private static FileDownloadDatabase instance;
    /**
     * File id to last known status. It is seeded once in the constructor and later changed only by
     * saveFileInfo, setAllOngoingsAsPaused and updateFileStatus.
     */
    private HashMap<String, Integer> fileStatuses = new HashMap<>();

    /**
     * The status rewrite runs before the history load, so rows that had 7 or 8 enter fileStatuses
     * with 6.
     */
    private FileDownloadDatabase() {
        SupportSQLiteOpenHelper sqLiteOpenHelper = SabaApp.getInstance().getAppDatabase().getOpenHelper();
        synchronized (this) {
            SupportSQLiteDatabase db = sqLiteOpenHelper.getWritableDatabase();
            ContentValues args = new ContentValues();
            args.put("st", 6);
            Timber.d("FileDownloadDatabase() db.update()");
            // The 5 fills the conflict-algorithm parameter of SupportSQLiteDatabase.update. args
            // sets column st to 6 on every row that matches the where clause.
            db.update("new_downloads", 5, args,
                    "st = ? OR st = ?",
                    finishedStatuses);
        }
        // With group download enabled, getDownloadHistory returns one row per group, so the map is
        // then seeded only with those rows' file ids.
        ArrayList<FileDownloadInfo> downloadHistory = getDownloadHistory();
        for (FileDownloadInfo downloadInfo : downloadHistory) {
            fileStatuses.put(downloadInfo.getFileId(), downloadInfo.getDownloadStatus());
        }
    }

    /**
     * The first call runs the constructor's update and history query on the calling thread. Later
     * calls return the same object.
     */
    public static FileDownloadDatabase getInstance() {
        if (instance == null) {
            instance = new FileDownloadDatabase();
        }
        return instance;
    }

    /**
     * Returns true when the DAO cursor for the group has no rows and false otherwise. The cursor
     * is closed on both branches before returning.
     */
    public boolean areAllGroupFilesFinished(String groupName) {
        Cursor cursor = null;
        synchronized (this) {
            cursor = SabaApp.getInstance().getDaoHelper().areAllGroupFilesFinished(groupName);
            if (cursor.getCount() > 0) {
                cursor.close();
                return false;
            } else {
                cursor.close();
                return true;
            }
        }
    }

    public void clearDownloadHistory() {
        synchronized (this) {

            SabaApp.getInstance().getDaoHelper().clearDownloadHistory();
        }
    }

    /**
     * A non-empty groupName clears the whole group and ignores fileId. A null or empty groupName
     * clears only the row for fileId.
     */
    public void clearItemDownloadHistory(String fileId, String groupName) {
        synchronized (this) {
            if (TextUtils.isEmpty(groupName)) {
                SabaApp.getInstance().getDaoHelper().clearItemDownloadHistory(fileId);
            } else {
                SabaApp.getInstance().getDaoHelper().clearItemDownloadHistoryByGp(groupName);
            }
        }
    }

    /**
     * Runs SELECT COUNT(*) on new_downloads and reads the count from column 0 of the result row.
     * The fallback 4 is returned only when the cursor has no row to move to.
     */
    public int getAllDownloads() {
        SupportSQLiteOpenHelper sqLiteOpenHelper = SabaApp.getInstance().getAppDatabase().getOpenHelper();

        synchronized (this) {
            int newDownload;
            SupportSQLiteDatabase db = sqLiteOpenHelper.getReadableDatabase();
            String TABLE_NAME = "new_downloads";

            SupportSQLiteQuery sqLiteQuery = SupportSQLiteQueryBuilder.builder(
                            TABLE_NAME)
                    .columns(new String[]{"COUNT(*)"})
                    .create();

            Cursor cursor = db.query(sqLiteQuery);
            // dumpCursorToString reads every row of the cursor to build the log text.
            Timber.d("getAllDownloads():[%s]", DatabaseUtils.dumpCursorToString(cursor));

            if (cursor.moveToNext() == true) {
                newDownload = cursor.getInt(0);
            } else {
                newDownload = 4;
            }
            cursor.close();
            return newDownload;
        }
    }

    /**
     * Builds the list from the DAO history cursor in three steps. It maps each row, optionally
     * collapses the rows to one per group, then places ongoing entries first, sorted by status
     * from high to low, followed by all the others.
     */
    public ArrayList<FileDownloadInfo> getDownloadHistory() {
        ArrayList<FileDownloadInfo> originalFileList = new ArrayList<FileDownloadInfo>();
        HashMap<String, FileDownloadInfo> groupNames = new HashMap<String, FileDownloadInfo>();
        Cursor cursor = null;
        synchronized (this) {
            cursor = SabaApp.getInstance().getDaoHelper().getDownloadHistory();
            String rawCursor = DatabaseUtils.dumpCursorToString(cursor);
            Timber.d("getDownloadHistory(), rawCursor:[%s]", rawCursor);

            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    boolean has_subtitle = cursor.getInt(cursor.getColumnIndex("has_subtitle")) > 0;
                    String thumb_url = cursor.getString(cursor.getColumnIndex("thumb_url"));
                    boolean is_hd = cursor.getInt(cursor.getColumnIndex("is_hd")) > 0;
                    String fileId = cursor.getString(cursor.getColumnIndex("i"));
                    String fileUrl = cursor.getString(cursor.getColumnIndex("u"));
                    String fileName = cursor.getString(cursor.getColumnIndex("n"));
                    String fileGroup = cursor.getString(cursor.getColumnIndex("gn"));
                    String fileArtist = cursor.getString(cursor.getColumnIndex("ai"));
                    boolean fileInteractivity = cursor.getInt(cursor.getColumnIndex("ints")) > 0;
                    int fileStatus = cursor.getInt(cursor.getColumnIndex("st"));
                    boolean hasCover = cursor.getInt(cursor.getColumnIndex("has_cover")) > 0;
                    String coverUrl = cursor.getString(cursor.getColumnIndex("coverUrl"));
                    FileDownloadInfo downloadInfo = new FileDownloadInfo(has_subtitle, thumb_url, is_hd, fileId, fileUrl, fileName, fileGroup, fileArtist,
                            fileInteractivity, fileStatus, hasCover, coverUrl);
                    originalFileList.add(downloadInfo);
                }
            }
            cursor.close();
        }

        // Keeps one entry per group name. The first file of a group is stored. A later file
        // replaces it only when its status differs from the stored one and is not 0. Example:
        // statuses 0, 2, 2 in one group; 0 is stored, the first 2 replaces it, and the second 2
        // leaves it unchanged. Because HashMap allows a null key, all files with a null group
        // collapse into one entry.
        if (SabaApp.getInstance().allowGroupDownload()) {
            for (int i = 0; i < originalFileList.size(); i++) {
                FileDownloadInfo printedFile = groupNames.get(originalFileList.get(i).getFileGroup());
                if (printedFile == null) {
                    groupNames.put(originalFileList.get(i).getFileGroup(), originalFileList.get(i));
                } else if (printedFile.getDownloadStatus() != originalFileList.get(i).getDownloadStatus()
                        && originalFileList.get(i).getDownloadStatus() != 0) {
                    groupNames.put(originalFileList.get(i).getFileGroup(), originalFileList.get(i));
                }
            }
            originalFileList.clear();
            // The rebuilt list follows HashMap iteration order, so the row order from the cursor
            // is lost after grouping.
            for (Map.Entry<String, FileDownloadInfo> entry : groupNames.entrySet()) {
                originalFileList.add(entry.getValue());
            }
        }

        // DownloadStatus.isOngoing decides which partition each entry falls in. Only the ongoing
        // partition is sorted.
        ArrayList<FileDownloadInfo> downloadingOrFailed = new ArrayList<FileDownloadInfo>();
        ArrayList<FileDownloadInfo> other = new ArrayList<FileDownloadInfo>();
        for (int i = 0; i < originalFileList.size(); i++) {
            FileDownloadInfo downloadInfo = originalFileList.get(i);
            if (DownloadStatus.isOngoing(downloadInfo.getDownloadStatus())) {
                downloadingOrFailed.add(downloadInfo);
            } else {
                other.add(downloadInfo);
            }
        }
        // Subtracting info1 from info2 orders by descending status. Example: statuses 3, 1, 2
        // become 3, 2, 1. Collections.sort is stable, so entries with equal status keep their
        // relative order.
        Collections.sort(downloadingOrFailed, new Comparator<FileDownloadInfo>() {
            @Override
            public int compare(FileDownloadInfo info1, FileDownloadInfo info2) {
                return info2.getDownloadStatus() - info1.getDownloadStatus();
            }
        });
        // Non-ongoing entries follow in the order they were partitioned.
        downloadingOrFailed.addAll(other);

        originalFileList.clear();
        other.clear();
        return downloadingOrFailed;
    }

    /**
     * Looks up new_downloads by exact id "i". It returns null when no row matches.
     */
    public FileDownloadInfo getDownloadedFile(String fileId) {
        SupportSQLiteOpenHelper sqLiteOpenHelper = SabaApp.getInstance().getAppDatabase().getOpenHelper();

        synchronized (this) {
            Cursor cursor = null;
            String TABLE_NAME = "new_downloads";

            SupportSQLiteQuery sqLiteQuery = SupportSQLiteQueryBuilder.builder(
                            TABLE_NAME)
                    .selection("i = ? ", new String[]{
                            fileId})
                    .create();
            SupportSQLiteDatabase db = sqLiteOpenHelper.getReadableDatabase();
            cursor = db.query(sqLiteQuery);
            FileDownloadInfo downloadInfo = null;

            if (cursor.getCount() > 0) {

                // If several rows share the id, each row overwrites downloadInfo, so the last row
                // read is returned.
                while (cursor.moveToNext()) {
                    boolean has_subtitle = cursor.getInt(cursor.getColumnIndex("has_subtitle")) > 0;
                    String thumb_url = cursor.getString(cursor.getColumnIndex("thumb_url"));
                    boolean is_hd = cursor.getInt(cursor.getColumnIndex("is_hd")) > 0;

                    String fileId1 = cursor.getString(cursor.getColumnIndex("i"));
                    String fileUrl = cursor.getString(cursor.getColumnIndex("u"));
                    String fileName = cursor.getString(cursor.getColumnIndex("n"));
                    String fileGroup = cursor.getString(cursor.getColumnIndex("gn"));
                    String fileArtist = cursor.getString(cursor.getColumnIndex("ai"));
                    boolean fileInteractivity = cursor.getInt(cursor.getColumnIndex("ints")) > 0;
                    int fileStatus = cursor.getInt(cursor.getColumnIndex("st"));
                    boolean hasCover = cursor.getInt(cursor.getColumnIndex("has_cover")) > 0;
                    String coverUrl = cursor.getString(cursor.getColumnIndex("coverUrl"));
                    downloadInfo = new FileDownloadInfo(has_subtitle, thumb_url, is_hd, fileId1, fileUrl, fileName, fileGroup, fileArtist,
                            fileInteractivity, fileStatus, hasCover, coverUrl);
                }
            }
            cursor.close();
            return downloadInfo;
        }
    }

    /**
     * Counts map entries for which DownloadStatus.isDownloading is true. Rows never loaded into
     * the map are not counted.
     */
    public int getDownloadingCount() {
        int downloadingCount = 0;
        Collection<Integer> statuses = fileStatuses.values();
        for (Integer status : statuses) {
            if (DownloadStatus.isDownloading(status)) {
                downloadingCount++;
            }
        }
        return downloadingCount;
    }

    /**
     * Reads only the map. For an id that is not in it, returns 4, the same number getAllDownloads
     * returns when it gets no row.
     */
    public int getFileStatusFromCache(String fileId) {
        Integer status = fileStatuses.get(fileId);
        if (status != null) {
            return status;
        } else {
            return 4;
        }
    }

    /**
     * Goes to the DAO on every call, so the result can differ from getFileStatusFromCache for ids
     * whose map entry was not updated.
     */
    public int getFileStatusFromDatabase(String fileId) {
        return SabaApp.getInstance().getDaoHelper().getFileStatusFromDatabase(fileId);
    }

    /**
     * Same mapping, grouping and ordering as getDownloadHistory, but it reads the table
     * "downloads" with the largest m first. Without group download, the non-ongoing entries keep
     * that m order.
     */
    public ArrayList<FileDownloadInfo> getOldDownloads() {
        ArrayList<FileDownloadInfo> originalFileList = new ArrayList<FileDownloadInfo>();
        HashMap<String, FileDownloadInfo> groupNames = new HashMap<String, FileDownloadInfo>();
        SupportSQLiteOpenHelper sqLiteOpenHelper = SabaApp.getInstance().getAppDatabase().getOpenHelper();
        Cursor cursor;
        synchronized (this) {
            String TABLE_NAME = "downloads";
            String DEFAULT_SORT_ORDER = "m DESC";

            SupportSQLiteQuery sqLiteQuery = SupportSQLiteQueryBuilder.builder(
                            TABLE_NAME)
                    .orderBy(DEFAULT_SORT_ORDER)
                    .create();

            SupportSQLiteDatabase db = sqLiteOpenHelper.getReadableDatabase();
            cursor = db.query(sqLiteQuery);
            String rawCursor = DatabaseUtils.dumpCursorToString(cursor);
            Timber.d("getOldDownloads(), rawCursor:[%s]", rawCursor);

            if (cursor != null && cursor.moveToFirst()) {
                // moves the cursor past all remaining rows
                while (cursor.moveToNext()) {
                }
                // Puts the cursor back before the first row, so the next moveToNext lands on row
                // 0. Without this reset the loop below would read nothing, because the cursor
                // already sits past the end.
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    boolean has_subtitle = cursor.getInt(cursor.getColumnIndex("has_subtitle")) > 0;
                    String thumb_url = cursor.getString(cursor.getColumnIndex("thumb_url"));
                    boolean is_hd = cursor.getInt(cursor.getColumnIndex("is_hd")) > 0;

                    String fileId = cursor.getString(cursor.getColumnIndex("i"));
                    String fileUrl = cursor.getString(cursor.getColumnIndex("u"));
                    String fileName = cursor.getString(cursor.getColumnIndex("n"));
                    String fileGroup = cursor.getString(cursor.getColumnIndex("gn"));
                    String fileArtist = cursor.getString(cursor.getColumnIndex("ai"));
                    boolean fileInteractivity = cursor.getInt(cursor.getColumnIndex("ints")) > 0;
                    int fileStatus = cursor.getInt(cursor.getColumnIndex("st"));

                    boolean hasCover = cursor.getInt(cursor.getColumnIndex("has_cover")) > 0;

                    String coverUrl = cursor.getString(cursor.getColumnIndex("coverUrl"));

                    FileDownloadInfo downloadInfo = new FileDownloadInfo(has_subtitle, thumb_url, is_hd, fileId, fileUrl, fileName, fileGroup, fileArtist,
                            fileInteractivity, fileStatus, hasCover, coverUrl);
                    originalFileList.add(downloadInfo);
                }
            }

            cursor.close();
        }

        if (SabaApp.getInstance().allowGroupDownload()) {
            for (int i = 0; i < originalFileList.size(); i++) {
                FileDownloadInfo printedFile = groupNames.get(originalFileList.get(i).getFileGroup());
                if (printedFile == null) {
                    groupNames.put(originalFileList.get(i).getFileGroup(), originalFileList.get(i));
                } else if (printedFile.getDownloadStatus() != originalFileList.get(i).getDownloadStatus()
                        && originalFileList.get(i).getDownloadStatus() != 0) {
                    groupNames.put(originalFileList.get(i).getFileGroup(), originalFileList.get(i));
                }
            }
            originalFileList.clear();
            for (Map.Entry<String, FileDownloadInfo> entry : groupNames.entrySet()) {
                originalFileList.add(entry.getValue());
            }
        }

        ArrayList<FileDownloadInfo> downloadingOrFailed = new ArrayList<FileDownloadInfo>();
        ArrayList<FileDownloadInfo> other = new ArrayList<FileDownloadInfo>();
        for (int i = 0; i < originalFileList.size(); i++) {
            FileDownloadInfo downloadInfo = originalFileList.get(i);
            if (DownloadStatus.isOngoing(downloadInfo.getDownloadStatus())) {
                downloadingOrFailed.add(downloadInfo);
            } else {
                other.add(downloadInfo);
            }
        }
        Collections.sort(downloadingOrFailed, new Comparator<FileDownloadInfo>() {
            @Override
            public int compare(FileDownloadInfo info1, FileDownloadInfo info2) {
                return info2.getDownloadStatus() - info1.getDownloadStatus();
            }
        });
        downloadingOrFailed.addAll(other);

        originalFileList.clear();
        other.clear();
        return downloadingOrFailed;
    }

    /**
     * Counts map entries for which DownloadStatus.isOngoing is true. hasOngoingDownloads uses the
     * same test but stops at the first match.
     */
    public int getOngoingDownloadsCount() {
        int ongoingCount = 0;
        Collection<Integer> statuses = fileStatuses.values();
        for (Integer status : statuses) {
            if (DownloadStatus.isOngoing(status)) {
                ongoingCount++;
            }
        }
        return ongoingCount;
    }

    /**
     * Which rows count as paused, and how excludedGroup filters them, is decided by the DAO query.
     * This method maps every row it returns, in cursor order.
     */
    public ArrayList<FileDownloadInfo> getPausedDownloads(String excludedGroup) {
        ArrayList<FileDownloadInfo> pausedDownloads = new ArrayList<FileDownloadInfo>();

        Cursor cursor;
        synchronized (this) {
            cursor = SabaApp.getInstance().getDaoHelper().getPausedDownloads(excludedGroup);
            while (cursor.moveToNext()) {
                boolean has_subtitle = cursor.getInt(cursor.getColumnIndex("has_subtitle")) > 0;
                String thumb_url = cursor.getString(cursor.getColumnIndex("thumb_url"));
                boolean is_hd = cursor.getInt(cursor.getColumnIndex("is_hd")) > 0;

                String fileId = cursor.getString(cursor.getColumnIndex("i"));
                String fileUrl = cursor.getString(cursor.getColumnIndex("u"));
                String fileName = cursor.getString(cursor.getColumnIndex("n"));
                String fileGroup = cursor.getString(cursor.getColumnIndex("gn"));
                String fileArtist = cursor.getString(cursor.getColumnIndex("ai"));
                boolean fileInteractivity = cursor.getInt(cursor.getColumnIndex("ints")) > 0;
                int fileStatus = cursor.getInt((cursor.getColumnIndex("st")));
                boolean hasCover = cursor.getInt(cursor.getColumnIndex("has_cover")) > 0;
                String coverUrl = cursor.getString(cursor.getColumnIndex("coverUrl"));
                FileDownloadInfo downloadInfo = new FileDownloadInfo(has_subtitle, thumb_url, is_hd, fileId, fileUrl, fileName, fileGroup, fileArtist,
                        fileInteractivity, fileStatus, hasCover, coverUrl);
                pausedDownloads.add(downloadInfo);
            }
            cursor.close();
        }

        return pausedDownloads;
    }

    /**
     * Maps every row of the DAO's queued-and-failed cursor, in cursor order, and closes the cursor
     * before returning.
     */
    public ArrayList<FileDownloadInfo> getQueuedAndFailedDownloads() {
        ArrayList<FileDownloadInfo> queuedAndFailed = new ArrayList<FileDownloadInfo>();

        Cursor cursor;
        synchronized (this) {
            cursor = SabaApp.getInstance().getDaoHelper().getQueuedAndFailedDownloads();
            while (cursor.moveToNext()) {
                boolean has_subtitle = cursor.getInt(cursor.getColumnIndex("has_subtitle")) > 0;
                String thumb_url = cursor.getString(cursor.getColumnIndex("thumb_url"));
                boolean is_hd = cursor.getInt(cursor.getColumnIndex("is_hd")) > 0;

                String fileId = cursor.getString(cursor.getColumnIndex("i"));
                String fileUrl = cursor.getString(cursor.getColumnIndex("u"));
                String fileName = cursor.getString(cursor.getColumnIndex("n"));
                String fileGroup = cursor.getString(cursor.getColumnIndex("gn"));
                String fileArtist = cursor.getString(cursor.getColumnIndex("ai"));
                boolean fileInteractivity = cursor.getInt(cursor.getColumnIndex("ints")) > 0;
                int fileStatus = cursor.getInt(cursor.getColumnIndex("st"));
                boolean hasCover = cursor.getInt(cursor.getColumnIndex("has_cover")) > 0;
                String coverUrl = cursor.getString(cursor.getColumnIndex("coverUrl"));

                FileDownloadInfo downloadInfo = new FileDownloadInfo(has_subtitle, thumb_url, is_hd, fileId, fileUrl, fileName, fileGroup, fileArtist,
                        fileInteractivity, fileStatus, hasCover, coverUrl);
                queuedAndFailed.add(downloadInfo);
            }
            cursor.close();
        }

        return queuedAndFailed;
    }

    /**
     * Returns the DAO cursor still open. The caller must close it.
     */
    public synchronized Cursor getQueuedAndFailedDownloadsCursor() {
        return SabaApp.getInstance().getDaoHelper().getQueuedAndFailedDownloads();

    }

    /**
     * Returns an open cursor with only column "i". The caller must close it. originalFileList is
     * created here but never filled or returned.
     */
    public synchronized Cursor getSuccessfulDownloadListByIdCursor(String fileId) {
        Timber.d("getSuccessfulDownloadListById(), fileId:[%s]", fileId);

        ArrayList<FileDownloadInfo> originalFileList = new ArrayList<FileDownloadInfo>();
        SupportSQLiteOpenHelper sqLiteOpenHelper = SabaApp.getInstance().getAppDatabase().getOpenHelper();
        String TABLE_NAME = "new_downloads";

        SupportSQLiteQuery sqLiteQuery = SupportSQLiteQueryBuilder.builder(
                        TABLE_NAME)
                .columns(new String[]{"i"})
                .selection("i LIKE ? AND st =? ", new String[]{
                        "%" + fileId + "%", "0"})
                .create();
        SupportSQLiteDatabase db = sqLiteOpenHelper.getReadableDatabase();
        Cursor cursor = db.query(sqLiteQuery);
        Timber.d("getSuccessfulDownloadListById:[%s]", DatabaseUtils.dumpCursorToString(cursor));

        return cursor;
    }

    /**
     * Sums getFileSize over each row that the DAO returns for the group. Returns 0 when there are
     * no rows. The summing happens after the cursor is closed and the lock is released.
     */
    public long getTotalDownloadedSize(String groupName) {
        long totalSize = 0;
        Cursor cursor;
        ArrayList<FileDownloadInfo> groupFiles = new ArrayList<FileDownloadInfo>();
        synchronized (this) {
            cursor = SabaApp.getInstance().getDaoHelper().getTotalDownloadedSize(groupName);
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    boolean has_subtitle = cursor.getInt(cursor.getColumnIndex("has_subtitle")) > 0;
                    String thumb_url = cursor.getString(cursor.getColumnIndex("thumb_url"));
                    boolean is_hd = cursor.getInt(cursor.getColumnIndex("is_hd")) > 0;

                    String fileId = cursor.getString(cursor.getColumnIndex("i"));
                    String fileUrl = cursor.getString(cursor.getColumnIndex("u"));
                    String fileName = cursor.getString(cursor.getColumnIndex("n"));
                    String fileGroup = cursor.getString(cursor.getColumnIndex("gn"));
                    String fileArtist = cursor.getString(cursor.getColumnIndex("ai"));
                    boolean fileInteractivity = cursor.getInt(cursor.getColumnIndex("ints")) > 0;
                    int fileStatus = cursor.getInt(cursor.getColumnIndex("st"));
                    boolean hasCover = cursor.getInt(cursor.getColumnIndex("has_cover")) > 0;
                    String coverUrl = cursor.getString(cursor.getColumnIndex("coverUrl"));

                    FileDownloadInfo downloadInfo = new FileDownloadInfo(has_subtitle, thumb_url, is_hd, fileId, fileUrl, fileName, fileGroup, fileArtist,
                            fileInteractivity, fileStatus, hasCover, coverUrl);
                    groupFiles.add(downloadInfo);
                }
            }
            cursor.close();
        }

        for (FileDownloadInfo file : groupFiles) {
            totalSize += file.getFileSize();
        }
        return totalSize;
    }

    public boolean hasOngoingDownloads() {
        Collection<Integer> statuses = fileStatuses.values();
        for (Integer status : statuses) {
            if (DownloadStatus.isOngoing(status)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks in the map for status 5, the value setAllOngoingsAsPaused stores.
     */
    public boolean hasPausedDownloads() {
        Collection<Integer> statuses = fileStatuses.values();
        for (Integer status : statuses) {
            if (5 == status) {
                return true;
            }
        }
        return false;
    }

    /**
     * hasCover is parsed with Integer.valueOf, so a null or non-numeric string throws
     * NumberFormatException before any row is written. The timestamp is in seconds.
     */
    public synchronized void saveFileInfo(String hasCover, String thumbUrl, boolean has_subtitle, final String fileId, final String fileUrl, final String fileName, final String fileGroup, final String fileArtist, final boolean fileInteractivity, final int fileStatus, final boolean is_hd, final String coverUrl) {
        // Each apostrophe in fileName becomes a space before storing. Example: "It's" becomes "It
        // s".
        SabaApp.getInstance().getDaoHelper().insertNewDownload(fileId, fileUrl, fileName.replaceAll("'", " "), fileGroup, fileArtist,
                fileInteractivity ? 1 : 0, System.currentTimeMillis() / 1000, fileStatus, has_subtitle ? 1 : 0, thumbUrl, is_hd ? 1 : 0, Integer.valueOf(hasCover), coverUrl);
        // The map is updated only after the insert call returns, so a throwing insert leaves the
        // cache unchanged.
        fileStatuses.put(fileId, fileStatus);
    }

    public synchronized void saveFileSize(String fileId, Long fileSize) {
        SabaApp.getInstance().getDaoHelper().saveFileSize(fileId, fileSize);
    }

    /**
     * Returns the ids it changed, in cursor order. Ids are collected and the cursor is closed
     * before any row is updated, so no update runs while the cursor over those rows is open.
     */
    public ArrayList<String> setAllOngoingsAsPaused() {
        ArrayList<String> downloadingFileIds = new ArrayList<String>();
        synchronized (this) {
            Cursor cursor = SabaApp.getInstance().getDaoHelper().getPausableDownloads();
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // The file id column is "i" (the Room table puts "st" first).
                    downloadingFileIds.add(cursor.getString(cursor.getColumnIndexOrThrow("i")));
                }
            }
            cursor.close();

            for (String fileId : downloadingFileIds) {
                Timber.d("setAllOngoingsAsPaused() db.update()");
                SabaApp.getInstance().getDaoHelper().setOngoingsAsPaused(fileId);
                // Keeps the map in step with each row update, using 5, the value
                // hasPausedDownloads checks.
                fileStatuses.put(fileId, 5);
            }
        }
        return downloadingFileIds;
    }

    /**
     * Passes 5 as the status argument together with the new link and returns the DAO's result
     * unchanged. fileStatuses is not touched here.
     */
    public int updateDownloadLink(String fileId, String newLink, String hasCover) {
        synchronized (this) {
            return SabaApp.getInstance().getDaoHelper().updateDownloadLink(fileId, newLink, hasCover,
                    5);
        }
    }

    /**
     * The DAO call runs outside any lock, and the map is updated after it.
     */
    public void updateFileStatus(String fileId, int status) {

        // When DownloadStatus.isFinishing is true, the last-modification time is also written, in
        // seconds since the epoch. Otherwise only the status changes.
        if (DownloadStatus.isFinishing(status)) {
            SabaApp.getInstance().getDaoHelper().updateDownloadStatusAndLastModificationDate(status, fileId, System.currentTimeMillis() / 1000);

        } else {
            SabaApp.getInstance().getDaoHelper().updateDownloadStatus(status, fileId);
        }
        fileStatuses.put(fileId, status);
    }

}
