/*
 * Builds the Room database through DatabaseModule's providers before each test and closes it
 * after. One test writes a download row through DaoHelper, reads it back through the DAO and then
 * clears it. The other fills the search history and checks lookup, update, ordering, the LiveData
 * list and removal of the oldest record. The LiveData check relies on awaitValue, which idles
 * Robolectric's main looper until the query has posted a value.
 */
package com.norbevex.filimo.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.norbevex.filimo.ProgramTest;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.norbevex.filimo.core.di.modules.DatabaseModule;
import com.norbevex.filimo.db.download.DownloadFileModel;
import com.norbevex.filimo.db.download.SearchHistoryModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Date;
import java.util.List;

/** The app's Room database, built as DatabaseModule builds it, round-trips downloads and searches. */
public class AppDatabaseTest extends ProgramTest {
    /**
     * One module supplies the database, the DAO and DaoHelper, so each test wires them the same
     * way.
     */
    private final DatabaseModule module = new DatabaseModule();
    private AppDatabase db;

    @Before
    public void openDatabase() {
        // A fresh database for each test, given the Room callback from the same module, so
        // whatever that callback does on creation happens here too.
        db = module.provideAppDatabase(app(), module.provideRoomCallback(app()));
    }

    @After
    public void closeDatabase() {
        // Closing after each test releases the database before the next openDatabase builds
        // another.
        db.close();
    }

    @Test
    public void downloadRowRoundTripsThroughDaoHelper() {
        DownloadFileDao dao = module.providesDao(db);
        DaoHelper helper = module.provideDaoHelper(dao);
        // Status 6 is stored here and read back first. The later getters show where other
        // arguments land, for example 1700000000L as getLastModified.
        helper.insertNewDownload("m42_720.mp4", "https://dl.example/m42.mp4", "Film", "", "{}",
                1, 1700000000L, 6, 1, "thumb.jpg", 0, 1, "cover.jpg");

        assertEquals(6, helper.getFileStatusFromDatabase("m42_720.mp4"));
        // Both updates return the number of rows changed, so 1 shows the file name matched exactly
        // one row.
        assertEquals(1, helper.updateDownloadStatus(0, "m42_720.mp4"));
        assertEquals(1, helper.saveFileSize("m42_720.mp4", 5000L));

        // The lookup passes "m42", not the full file name, and still yields the single row written
        // above once its status is 0.
        List<DownloadFileModel> done = dao.getSuccessfulDownloadListById("m42", 0);
        assertEquals(1, done.size());
        DownloadFileModel row = done.get(0);
        assertEquals("https://dl.example/m42.mp4", row.getFileUrl());
        // Stored from a long and read back as an Integer.
        assertEquals(Integer.valueOf(1700000000), row.getLastModified());
        assertTrue(row.isOnInternalStorage());
        assertTrue(row.hasSubtitle());
        assertFalse(row.isHd());
        assertTrue(row.hasCover());
        assertEquals("thumb.jpg", row.getThumbUrl());
        assertEquals("cover.jpg", row.getCoverUrl());
        assertEquals(5000L, row.getFileSize());

        helper.clearItemDownloadHistory("m42_720.mp4");
        assertEquals("a missing row reads as not initiated", 4, helper.getFileStatusFromDatabase("m42_720.mp4"));
    }

    @Test
    public void searchHistoryRoundTripsThroughItsDao() {
        SearchHistoryDao dao = db.searchHistoryDao();
        // The insert returns the new row id, which the lookup below must match.
        long batmanId = dao.insertSearchHistoryItem(new SearchHistoryModel("Batman", new Date(1000L)));
        dao.insertSearchHistoryItem(new SearchHistoryModel("Joker", new Date(3000L)));

        // The lookup uses "batman" but finds the row saved as "Batman", and a new item starts with
        // a repeat count of 1.
        SearchHistoryModel batman = dao.findSearchHistoryItem("batman");
        assertEquals(batmanId, batman.getId());
        assertEquals(1, batman.getSearchRepeatCount());
        assertEquals(new Date(1000L), batman.getDate());

        assertEquals(1, dao.updateHistoryItem("batman", 2, new Date(5000L)));
        batman = dao.findSearchHistoryItem("Batman");
        assertEquals(2, batman.getSearchRepeatCount());
        assertEquals(new Date(5000L), batman.getDate());

        // Joker, at 3000 ms, is now dated before Batman, which moved to 5000 ms. So the oldest
        // item here follows the dates, not insertion order.
        assertEquals("Joker", dao.getOldestHistoryItem().getSearchQuery());
        LiveData<List<SearchHistoryModel>> recent = dao.getHistoryItemsLiveData();
        // An observer must be attached before the LiveData runs its query and posts a value.
        recent.observeForever(items -> { });
        List<SearchHistoryModel> shown = awaitValue(recent);
        // Newest first: Batman at 5000 ms comes ahead of Joker at 3000 ms.
        assertEquals("Batman", shown.get(0).getSearchQuery());
        assertEquals(2, shown.size());

        // deleteOldestSearchRecord removes Batman, the row inserted first, although
        // getOldestHistoryItem picked Joker by date.
        assertEquals(1, dao.deleteOldestSearchRecord());
        assertNull(dao.findSearchHistoryItem("Batman"));
        assertEquals(1, dao.getNumberOfRows());
    }

    /**
     * Idles the main looper until the LiveData holds a value or 5 seconds pass, then returns
     * whatever it holds, which may still be null. Thread.yield lets other threads run between
     * idles.
     */
    private static <T> T awaitValue(LiveData<T> data) {
        long deadline = System.currentTimeMillis() + 5000;
        while (data.getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return data.getValue();
    }
}
