/*
 * Opens the SQLite file "downloads.db" at schema version 3 through SQLiteOpenHelper and defines
 * the table and column names used to query it. The callbacks create or migrate no tables here:
 * onCreate and onDowngrade are empty, and onUpgrade only logs both version numbers.
 */
package com.garrinix.downloadmanager.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import timber.log.Timber;

public class DownloadSQLiteHelper extends SQLiteOpenHelper {

    /**
     * Column names are short strings; code must use these constants, not the longer constant
     * names, in SQL.
     */
    public static final String COLUMN_ADITIONAL_INFO = "ai";
    public static final String COLUMN_COVER_URL = "coverUrl";
    public static final String COLUMN_DOWNLOAD_PROCESS = "download_process";
    public static final String COLUMN_DOWNLOAD_SIZE = "fileSize";
    public static final String COLUMN_FILE_GROUP = "gn";
    public static final String COLUMN_FILE_ID = "i";
    public static final String COLUMN_FILE_NAME = "n";
    public static final String COLUMN_FILE_URL = "u";
    public static final String COLUMN_GROUP_SIZE = "gs";
    public static final String COLUMN_HAS_COVER = "has_cover";
    public static final String COLUMN_HAS_SUBTITLE = "has_subtitle";
    public static final String COLUMN_IS_HD = "is_hd";
    public static final String COLUMN_LAST_MODIFIED = "m";
    public static final String COLUMN_ON_INTERNAL_STORAGE = "ints";
    public static final String COLUMN_SEEK_POS = "seekPos";
    public static final String COLUMN_STATUS = "st";
    public static final String COLUMN_THUMB_URL = "thumb_url";
    public static final String COLUMN_VIDEO_DURATION = "duration";
    /**
     * Downloads are read from this table; the older "downloads" table keeps its own name.
     */
    public static final String TABLE_DOWNLOADS = "new_downloads";
    public static final String TABLE_GROUPS = "groups";
    public static final String TABLE_OLD_DOWNLOADS = "downloads";

    public DownloadSQLiteHelper(Context context) {
        super(context, "downloads.db", null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Timber.d("onUpgrade(0, oldVersion:[%d], newVersion:[%d]", oldVersion, newVersion);
    }
}
