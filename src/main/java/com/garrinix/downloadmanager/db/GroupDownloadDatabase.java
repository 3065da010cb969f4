/*
 * Keeps an in-memory map from group name to size, loaded once from the table "groups" when the
 * single shared instance is created. getGroupSize answers from that map only, so sizes read once
 * at creation are not refreshed by later table changes.
 */
package com.garrinix.downloadmanager.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garrinix.app.SabaApp;
import com.garrinix.downloadmanager.model.GroupInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class GroupDownloadDatabase {

    private static GroupDownloadDatabase instance;
    private HashMap<String, Long> groupSizes = new HashMap<String, Long>();

    private GroupDownloadDatabase() {
        ArrayList<GroupInfo> groups = loadGroups();
        for (GroupInfo groupInfo : groups) {
            groupSizes.put(groupInfo.getGroup(), groupInfo.getSize());
        }
    }

    /**
     * Opens a new DownloadSQLiteHelper and reads every row, taking column 0 as the group name and
     * column 1 as the size. It closes the cursor and the database before returning.
     */
    private ArrayList<GroupInfo> loadGroups() {
        ArrayList<GroupInfo> loadedInfo = new ArrayList<GroupInfo>();
        SQLiteOpenHelper openHelper = new DownloadSQLiteHelper(SabaApp.getInstance());
        synchronized (this) {
            SQLiteDatabase db = openHelper.getReadableDatabase();
            Cursor cursor = db.query("groups", null, null, null, null, null, null);
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    loadedInfo.add(new GroupInfo(cursor.getString(0), cursor.getLong(1)));
                }
            }
            cursor.close();
            db.close();
        }
        return loadedInfo;
    }

    public static GroupDownloadDatabase getInstance() {
        if (instance == null) {
            instance = new GroupDownloadDatabase();
        }
        return instance;
    }

    /**
     * Returns the cached size, or 0 for a group that was not in the table when the instance was
     * created.
     */
    public long getGroupSize(String groupName) {
        Long size = groupSizes.get(groupName);
        if (size != null) {
            return size;
        } else {
            return 0;
        }
    }

    public synchronized void saveGroupInfo(String fileGroup, long size) {
    }

}
