/*
 * Copies every row of the download helper's "downloads" table into the "new_downloads" table of
 * the given database. Nine columns are carried over and the rest get zero or empty defaults. The
 * helper and cursor are opened inside the call and closed in the finally block, so the caller only
 * supplies the target database and a context. Failures are logged, not thrown, so a caller cannot
 * tell a failed copy from an empty source.
 */
package com.norbevex.filimo.core.utils

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garrinix.downloadmanager.db.DownloadSQLiteHelper
import timber.log.Timber

/**
 * Copies the downloads of the old download database into the "new_downloads" table.
 */
object DBUtils {
    /**
     * Rows are inserted one at a time and not inside a transaction, so an exception partway
     * through leaves the earlier rows in place.
     */
    fun retainOldGallery(newDatabase: SupportSQLiteDatabase, application: Context) {
        Timber.d("handle v295 data consistency db.version:[%s]", newDatabase.version)
        var oldDbHelper: DownloadSQLiteHelper? = null
        var oldDownloads: Cursor? = null
        try {
            oldDbHelper = DownloadSQLiteHelper(application)
            // The last argument is the orderBy clause, so rows come in ascending "m" order. The
            // null arguments select every column and every row.
            oldDownloads = oldDbHelper.readableDatabase.query(
                    "downloads",
                    null,
                    null,
                    null,
                    null,
                    null,
                    "m"
            )
            Timber.d("oldDownloads.size:[%s]", oldDownloads?.count)
            // On an empty table moveToFirst returns false, so no insert is made.
            if (oldDownloads != null && oldDownloads.moveToFirst()) {
                do {
                    val oldDownload = ContentValues()
                    oldDownload.put("i", oldDownloads.getString(oldDownloads.getColumnIndex("i")))
                    oldDownload.put("u", oldDownloads.getString(oldDownloads.getColumnIndex("u")))
                    oldDownload.put("n", oldDownloads.getString(oldDownloads.getColumnIndex("n")))
                    oldDownload.put("gn", oldDownloads.getString(oldDownloads.getColumnIndex("gn")))
                    oldDownload.put("ai", oldDownloads.getString(oldDownloads.getColumnIndex("ai")))
                    oldDownload.put("ints", oldDownloads.getInt(oldDownloads.getColumnIndex("ints")))
                    oldDownload.put("m", oldDownloads.getInt(oldDownloads.getColumnIndex("m")))
                    oldDownload.put("st", oldDownloads.getInt(oldDownloads.getColumnIndex("st")))
                    oldDownload.put("has_subtitle", oldDownloads.getInt(oldDownloads.getColumnIndex("has_subtitle")))
                    // These columns are not read from the source table, so they get fixed
                    // defaults: 0 for numbers and an empty string for URLs.
                    oldDownload.put("download_process", 0)
                    oldDownload.put("seekPos", 0)
                    oldDownload.put("duration", 0)
                    oldDownload.put("fileSize", 0)
                    oldDownload.put("has_cover", 0)
                    oldDownload.put("is_hd", 0)
                    oldDownload.put("thumb_url", "")
                    oldDownload.put("coverUrl", "")
                    Timber.d("oldDownload:[%s]", oldDownload)
                    // CONFLICT_IGNORE skips a row that would break a constraint in the target. In
                    // that case insert returns -1 instead of throwing, and the result is only
                    // logged.
                    val result = newDatabase.insert(
                            "new_downloads",
                            SQLiteDatabase.CONFLICT_IGNORE,
                            oldDownload
                    )
                    Timber.d("insert result:[%s]", result)
                } while (oldDownloads.moveToNext())
            }
            oldDownloads?.close()
        } catch (e: Exception) {
            // Any failure here ends the copy for the remaining rows and is only logged.
            Timber.e(e, " while onCreate()")
        } finally {
            oldDownloads?.close()
            oldDbHelper?.close()
        }
        Timber.d("onCreate(), currentThread:[%s]", Thread.currentThread().name)
    }
}
