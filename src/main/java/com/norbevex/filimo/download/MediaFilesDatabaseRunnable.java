package com.norbevex.filimo.download;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.norbevex.filimo.models.entities.NewMovie;
import com.garrinix.app.SabaApp;
import com.garrinix.downloadmanager.db.DownloadSQLiteHelper;
import com.garrinix.service.FileDownloadService;

import java.net.URL;
import java.util.ArrayList;

public class MediaFilesDatabaseRunnable implements Runnable {

    interface MediaFilesDatabaseCallback {
        // Sets the Thread for the MediaFilesDatabaseRunnable thread
        void setMediaFilesDatabaseThread(Thread currentThread);

        // Defines the actions for each state of the MediaFilesDatabaseRunnable thread
        void handleMediaFilesDatabaseState(int state);

        // get video item
        NewMovie getVideoItem();

        // get playlist url
        URL getPlaylistUrl();

        // get playlist quality
        String getPlaylistQuality();

        // get decryption key
        String getEncryptionKey();

        // get downloaded media files
        ArrayList<String> getMediaFiles();

        // get file size group for all parts
        long getGroupSize();

        // get download headers to be used to be passed to download manager
        String getDownloadHeaders();
    }

    // An object that implements MediaFilesDatabaseCallback. MediaFilesDatabaseRunnable
    // reports its states and reads its input via this interface.
    final MediaFilesDatabaseCallback callback;

    /**
     * Constructs the MediaFilesDatabaseRunnable object
     *
     * @param callback The interface instance that's used for managing states of the MediaFilesDatabaseRunnable
     */
    MediaFilesDatabaseRunnable(MediaFilesDatabaseCallback callback) {
        this.callback = callback;
    }

    /*
     * Defines this object's task, which is a set of instructions designed
     * to be run on a Thread.
     */
    @Override
    public void run() {
        /*
         * Stores the current Thread in the MediaFilesDatabaseRunnable thread instance variable
         * variable to provide access to other classes.
         */
        callback.setMediaFilesDatabaseThread(Thread.currentThread());

        // Moves the current Thread into the background
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        try {
            /*
             * Checks if the current Thread has been interrupted. Each check provides
             * an opportunity to exit gracefully. For example, if the MediaFilesDatabaseRunnable
             * instance has been paused or stopped, there's no point in continuing.
             */
            if (Thread.interrupted()) {
                // An interrupt here ends the run before any state is reported. Only the outer
                // finally runs.
                throw new InterruptedException();
            }

            // set task started
            callback.handleMediaFilesDatabaseState(0);

            // create db helper
            SQLiteOpenHelper mSQLiteHelper = new DownloadSQLiteHelper(SabaApp.getInstance());

            // open db for writing
            SQLiteDatabase db = mSQLiteHelper.getWritableDatabase();

            try {
                String uid = callback.getVideoItem().getUid();
                String title = callback.getVideoItem().getMovie_title();
                String playlistUrl = callback.getPlaylistUrl().toString();
                // Everything before the last "/" of the playlist URL, for example
                // ".../a/b/chunk.m3u8" becomes ".../a/b". Media file names and the key name are
                // appended to it, so they must be relative to the playlist's folder.
                String playlistBaseUrl = playlistUrl.substring(0, playlistUrl.lastIndexOf("/"));
                String playlistQuality = callback.getPlaylistQuality();
                String playlistQualityPostfix = " (" + playlistQuality + ")";
                String playlistQualityPostfixUid = "(" + playlistQuality + ")";

                String downloadUid;
                String downloadTitle;
                String downloadUrl;

                // groupId has no space before the quality, while groupName has one. For uid "abc",
                // title "T" and quality "720", this gives "abc(720)" and "T (720)".
                String groupId = uid + playlistQualityPostfixUid;
                String groupName = title + playlistQualityPostfix;
                String appId = "details_activity";
                int status = 6;
                long groupSize = callback.getGroupSize();

                // check if thread is interrupted
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }

                // begin transaction
                db.beginTransaction();

                // prepare query
                String QUERY_UPSERT = "INSERT OR REPLACE INTO new_downloads (i,u,n,gn,ai,ints,m,st) VALUES (?, ?, ?, ?, ?, ?, ?, ?);";

                SQLiteStatement upsertStatement = db.compileStatement(QUERY_UPSERT);
                // upsert records
                for (String mediaFile : callback.getMediaFiles()) {
                    // The row id is groupId plus "_" plus the file name. Queuing the same file in
                    // the same quality again produces the same id, so INSERT OR REPLACE overwrites
                    // that row instead of adding a duplicate.
                    downloadUid = groupId + "_" + mediaFile;
                    downloadUrl = playlistBaseUrl + "/" + mediaFile;
                    downloadTitle = groupName;

                    upsertStatement.bindString(1, downloadUid);
                    upsertStatement.bindString(2, downloadUrl);
                    upsertStatement.bindString(3, downloadTitle);
                    upsertStatement.bindString(4, groupId);
                    upsertStatement.bindString(5, callback.getDownloadHeaders());
                    upsertStatement.bindLong(6, 0);
                    upsertStatement.bindLong(7, System.currentTimeMillis());
                    upsertStatement.bindLong(8, status);
                    upsertStatement.executeInsert();

                    upsertStatement.clearBindings();
                }

                // set transaction as complete
                db.setTransactionSuccessful();

                // short pause
                Thread.sleep(100);

                // enqueue download of playlist itself

                FileDownloadService.requestGroupDownload(groupId + "_" + "chunk.m3u8", playlistUrl, groupName, groupId, callback.getDownloadHeaders(), groupSize, appId, true);

                // short pause
                Thread.sleep(100);

                // enqueue download of decryption key
                if (!TextUtils.isEmpty(callback.getEncryptionKey())) {
                    FileDownloadService.requestGroupDownload(groupId + "_" + callback.getEncryptionKey(), playlistBaseUrl + "/" + callback.getEncryptionKey(), groupName, groupId, callback.getDownloadHeaders(), groupSize, appId, true);
                }

                // check if thread is interrupted
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.handleMediaFilesDatabaseState(-1);
                return;
            } finally {
                // a failure before beginTransaction leaves no transaction to end
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                // The helper is closed on every path, including failure.
                mSQLiteHelper.close();
            }

            // raise success state
            callback.handleMediaFilesDatabaseState(1);
        } catch (InterruptedException e) {
            // interrupted before any work: stop quietly
        } finally {
            // Sets the field containing the MediaFilesDatabaseRunnable thread to `null`
            callback.setMediaFilesDatabaseThread(null);

            // Clears the thread's interrupt flag
            Thread.interrupted();
        }
    }
}
