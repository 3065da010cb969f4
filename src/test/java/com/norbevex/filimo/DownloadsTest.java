/*
 * Runs movie downloads end to end under Robolectric. Requests come either from the details
 * screen's download control or straight from FileDownloadService. deliver() hands every started
 * service intent to a ServiceController kept per service class. Tests then poll the download
 * database's status for the row, the file on disk, notifications, toasts and dialogs until the
 * expected state appears. Before each test, phone() resets the download engine's static
 * singletons, registers free storage and signs a subscriber in. The downloads list is opened by a
 * deep link, and its row for the movie is found by title.
 */
package com.norbevex.filimo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrinix.app.SabaApp;
import com.garrinix.downloadmanager.core.BaseDownloader;
import com.garrinix.downloadmanager.core.FileDownloader;
import com.garrinix.downloadmanager.db.FileDownloadDatabase;
import com.garrinix.downloadmanager.db.GroupDownloadDatabase;
import com.garrinix.service.FileDownloadService;
import com.garrinix.util.DeviceInfo;
import com.garrinix.util.DownloadNotification;
import com.norbevex.filimo.download.VideoUtils;
import com.norbevex.filimo.features.auth.UserManager;
import com.norbevex.filimo.features.player.NewPlayerActivity;
import com.norbevex.filimo.models.entities.PlayerDataSource;
import com.norbevex.filimo.ui.fragments.NewDownloadFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import sun.misc.Unsafe;

/** Movie downloads: from the details screen's control, the download service against the stand-in's video files, and the downloads list. */
public class DownloadsTest extends MovieScreenTest {
    /**
     * ID is both the download row id and the file id, in uid_profile.mp4 form; NAME is the title
     * passed with each request and shown in list rows.
     */
    private static final String ID = "m1001_480.mp4", NAME = "The Long Road";
    /**
     * Running services keyed by class name. An entry is removed and destroyed once its service
     * stops itself, so an empty map means no service is running.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Last movie-specific title seen on the download service's foreground notification; deliver()
     * sets it.
     */
    private String foregroundTitle;

    @Before
    public void phone() throws Exception {
        // Runs before anything touches the download engine, so its singletons are rebuilt for this
        // test's application.
        newProcess();
        // A phone with room to spare and no SD card, signed in as a subscriber.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        // Every test starts signed in; downloadPastThePackagesLimitShowsTheServersError logs in a
        // different user over this one.
        UserManager.INSTANCE.login("sara", "Sara Moradi", "tk5ara01", null, null, null);
    }

    @Test
    public void finishedDownloadIsEncryptedNotifiedAndReported() throws Exception {
        downloadFromDetails("m1001");
        until("the queued message", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && app().getString(R.string.add_to_queue).equals(lastDialogText()));
        // The queued dialog only shows that the request was accepted; the download itself happens
        // as runServices delivers the service intents.
        runServices("the finished notification", () -> finishedNotification() != null);
        // The foreground notification names the movie together with its quality: NAME followed by
        // (480).
        assertEquals(NAME + " (480)", foregroundTitle);
        assertEquals(app().getString(R.string.movie_download_finished, NAME + " (480)"),
                finishedNotification().extras.getString(Notification.EXTRA_TITLE));
        // 0 is the status that this test and downloaded() wait for once a download has finished.
        assertEquals(0, status(ID));
        byte[] stored = Files.readAllBytes(file(ID).toPath());
        // Before decryption, the stored file's first 1024 bytes must be all zero. After
        // decryptVideo rewrites the file, it must equal byte for byte what the server returns for
        // the same link.
        assertArrayEquals(new byte[1024], Arrays.copyOf(stored, 1024));
        VideoUtils.decryptVideo(ID);
        assertArrayEquals(fetch(link("m1001", 480)), Files.readAllBytes(file(ID).toPath()));
        // The finished download is also reported to the server's downloadfinish path for m1001.
        until("the finish reported", () -> server.reports().toString().contains("downloadfinish /etc/api/downloadfinish/uid/m1001/"));
    }

    @Test
    public void pausedDownloadStaysPausedUntilRequestedAgain() {
        request(ID, link("m1001", 480));
        // A single deliver() starts the service without waiting for the download to finish, so the
        // pause is sent while the service is running.
        deliver();
        FileDownloadService.pauseDownload(ID, null);
        // The pause must leave status 5 and let the service stop itself, which empties the
        // services map.
        runServices("the pause", () -> status(ID) == 5 && services.isEmpty());
        assertFalse(FileDownloader.fileExistsInDownload(ID, null, false));
        // Requesting the same id again resumes it, and the finished file must hold the full 48000
        // bytes, the same length the list toggle test checks.
        request(ID, link("m1001", 480));
        runServices("the resumed download", () -> status(ID) == 0);
        assertEquals(48_000, file(ID).length());
    }

    @Test
    public void pauseAllPausesEveryDownloadAndStopsTheService() {
        request(ID, link("m1001", 480));
        // A second movie at profile 240 makes the pause cover more than one row.
        request("m1002_240.mp4", link("m1002", 240));
        deliver();
        FileDownloadService.pauseAllDownloads(null);
        runServices("the stop", services::isEmpty);
        assertEquals(5, status(ID));
        assertEquals(5, status("m1002_240.mp4"));
    }

    @Test
    public void queuedRowIsDownloadedWhenTheDeviceIsBackOnline() {
        ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
        // The current network info is kept so it can be restored; setting it to null makes the
        // device look offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        request(ID, link("m1001", 480));
        runServices("the offline toast", () -> app().getString(R.string.no_internet).equals(ShadowToast.getTextOfLatestToast()));
        // While offline, the request leaves status 6 and shows the no-internet toast, and the
        // service stays running.
        assertEquals(6, status(ID));
        assertFalse("the service waits for the network", services.isEmpty());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The connectivity broadcast is sent after the network info is restored, so any receiver
        // sees the device online.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        runServices("the reloaded row finished", () -> status(ID) == 0);
    }

    @Test
    public void expiredLinkMarksTheRow() {
        // The same file with exp=1 instead of link()'s Long.MAX_VALUE; the row must reach status 9
        // and leave no finished file.
        request(ID, server.baseUrl() + "/files/video/m1001/480.mp4?exp=1");
        runServices("the expired link", () -> status(ID) == 9);
        assertFalse(FileDownloader.fileExistsInDownload(ID, null, false));
    }

    @Test
    public void listPausesAndResumesARowByItsToggle() {
        downloadFromDetails("m1001");
        Activity home = openList();
        // Waits for the list row's status text as well as the download, because the toggle is
        // tapped on that row.
        runServices("the downloading row", () -> app().getString(R.string.downloading).equals(rowStatus(home)));
        // The first tap on the status icon pauses the download and the second resumes it.
        row(home).findViewById(R.id.download_item_file_status_iv).performClick();
        runServices("the paused row", () -> status(ID) == 5 && app().getString(R.string.pause).equals(rowStatus(home)));
        row(home).findViewById(R.id.download_item_file_status_iv).performClick();
        runServices("the download", () -> status(ID) == 0);
        until("the ready row", () -> app().getString(R.string.ready_to_play).equals(rowStatus(home)));
        assertEquals(48_000, file(ID).length());
    }

    @Test
    public void downloadPastThePackagesLimitShowsTheServersError() {
        // Another user logs in over the phone() user. For this user the server refuses the
        // download, its message is shown verbatim, and the row is left at status 4.
        UserManager.INSTANCE.login("mina", "Mina Rostami", "tkm1na03", null, null, null);
        open("m1001").findViewById(R.id.video_details_download_btn).performClick();
        until("the error", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "Your package's download limit is reached.".equals(lastDialogText()));
        assertEquals(4, status(ID));
    }

    @Test
    public void listDeletesAFinishedRowAndItsFile() {
        downloaded();
        Activity home = openList();
        until("the row", () -> row(home) != null);
        // A long press asks for confirmation, and the positive button deletes the row.
        assertTrue(row(home).performLongClick());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        until("the row gone", () -> row(home) == null);
        // Deleting leaves status 4, the same value the refused download leaves, and removes the
        // file.
        assertEquals(4, status(ID));
        assertFalse(file(ID).exists());
    }

    @Test
    public void listPlaysAFinishedRowOffline() {
        downloaded();
        Activity home = openList();
        until("the row", () -> row(home) != null);
        row(home).performClick();
        // next() stores the matching player intent in the player field, which the following lines
        // read.
        until("the player", () -> next(NewPlayerActivity.class) != null);
        PlayerDataSource source = player.getParcelableExtra("extra_player_data_source");
        assertEquals(ID, source.getMovieUid());
        // The data source carries the row id rather than the movie uid, and it is marked as a
        // gallery play.
        assertTrue(source.isGalleryPlay());
    }

    @Test
    public void listFetchesAChosenSubtitle() throws Exception {
        downloaded();
        Activity home = openList();
        until("the row", () -> row(home) != null);
        row(home).findViewById(R.id.download_item_file_actions_iv).performClick();
        // The actions icon opens a popup window; its menu is the first ListView found in the
        // popup's content.
        ListView menu = listIn(shadowOf(app()).getLatestPopupWindow().getContentView());
        menu.performItemClick(null, 0, 0); // the menu's first entry: download subtitle
        // The chooser is awaited with two laid-out rows, and the first row is tapped.
        until("the chooser", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView() != null
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView().getChildCount() == 2);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView().getChildAt(0).performClick();
        // The subtitle is saved as en.vtt in SabaApp's subtitle folder for m1001, and its text
        // must contain the movie title tagged [en].
        File vtt = new File(SabaApp.getInstance().getSubtitleFolder("m1001"), "en.vtt");
        runServices("the subtitle file", () -> vtt.length() > 0);
        assertTrue(new String(Files.readAllBytes(vtt.toPath())).contains(NAME + " [en]"));
    }

    // ---- helpers ----

    /** Each test is a new process: the download engine's singletons, which hold the previous test's application, start afresh. */
    private static void newProcess() throws Exception {
        // Gets the Unsafe singleton through reflection so that static fields can be written
        // directly.
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        // Each entry is a class, the name of one of its static fields, and the value to store:
        // null for the two databases and DeviceInfo, and the current SabaApp for the notification
        // and downloader fields.
        Object[][] singletons = {{FileDownloadDatabase.class, "instance", null}, {GroupDownloadDatabase.class, "instance", null},
                {DeviceInfo.class, "instance", null}, {DownloadNotification.class, "sSabaApp", SabaApp.getInstance()},
                {BaseDownloader.class, "app", SabaApp.getInstance()}};
        for (Object[] s : singletons) {
            Field f = ((Class<?>) s[0]).getDeclaredField((String) s[1]);
            // Writes the value through the field's static base and offset rather than through
            // Field.set.
            unsafe.putObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), s[2]);
        }
    }

    /**
     * Last started intent that next() matched; listPlaysAFinishedRowOffline reads it directly.
     */
    private Intent player;

    private Intent next(Class<?> cls) {
        // Each call consumes one started intent. Intents for other classes are dropped, and the
        // field keeps its earlier match, so a later poll with no new intent still returns it.
        Intent i = shadowOf(app()).getNextStartedActivity();
        if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) player = i;
        return player;
    }

    private String link(String uid, int profile) {
        // exp is set to Long.MAX_VALUE, while expiredLinkMarksTheRow uses exp=1 for the same file
        // and expects a different status.
        return server.baseUrl() + "/files/video/" + uid + "/" + profile + ".mp4?exp=" + Long.MAX_VALUE;
    }

    /** Taps the details screen's download control and chooses the first quality (480). */
    private void downloadFromDetails(String uid) {
        open(uid).findViewById(R.id.video_details_download_btn).performClick();
        until("the qualities", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getItems() != null);
        MaterialDialog qualities = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Item 0 is chosen; the tests that use it check ID m1001_480.mp4 and the (480) title.
        qualities.onItemSelected(qualities, new View(app()), 0, qualities.getItems().get(0), false);
    }

    private static void request(String id, String url) {
        // Requests a download of NAME straight from the service, with video_details as the source,
        // without going through the screen.
        FileDownloadService.requestDownload(false, null, false, id, url, NAME, null, "video_details", false, null);
    }

    private void downloaded() {
        request(ID, link("m1001", 480));
        // Waits for both the finished status and the finished notification, so each caller starts
        // from a completed download.
        runServices("the download", () -> status(ID) == 0 && finishedNotification() != null);
    }

    private static int status(String id) {
        // Reads the row's status from the download database; the tests compare it with 0, 4, 5, 6
        // and 9.
        return FileDownloadDatabase.getInstance().getFileStatusFromDatabase(id);
    }

    private static File file(String id) {
        return FileDownloader.getDownloadFile(id, null, false);
    }

    private Notification finishedNotification() {
        // The finished notification is looked up by its fixed id, so only the latest one posted
        // under that id is seen.
        return shadowOf(app().getSystemService(NotificationManager.class)).getNotification(DownloadNotification.FINISHED_NOTIFICATION_ID);
    }

    private Activity openList() {
        return start(new Intent(Intent.ACTION_VIEW, Uri.parse("saba://downloads")));
    }

    private View row(Activity home) {
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            // Only NewDownloadFragments with a view are searched, and only their laid-out
            // children, so a row scrolled off screen counts as absent.
            if (!(f instanceof NewDownloadFragment) || f.getView() == null) continue;
            RecyclerView list = f.getView().findViewById(R.id.fragment_base_rv);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (NAME.equals(((TextView) row.findViewById(R.id.download_item_file_title_tv)).getText().toString())) return row;
            }
        }
        // null means no row has NAME as its title, which the delete test waits for.
        return null;
    }

    private String rowStatus(Activity home) {
        View row = row(home);
        // null when the row is absent.
        return row == null ? null : ((TextView) row.findViewById(R.id.download_item_status_tv)).getText().toString();
    }

    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        // Searches the view tree depth first and returns the first ListView found, or null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = listIn(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the raw bytes for the link directly from the server, to compare with the
            // decrypted file.
            return in.readAllBytes();
        }
    }

    /** Runs the services the program starts, as Android does (a stopped service is destroyed), until the condition holds. */
    private void runServices(String what, BooleanSupplier done) {
        until(what, () -> {
            // Intents are delivered before every check, so services started in answer to earlier
            // work run before the condition is tested.
            deliver();
            return done.getAsBoolean();
        });
    }

    /** Hands the services the intents started so far. */
    private void deliver() {
        for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; ) {
            String name = i.getComponent().getClassName();
            // computeIfAbsent creates each service once per class name, and later intents for that
            // class go to the same instance.
            ServiceController<? extends Service> c = services.computeIfAbsent(name, n -> create(n));
            // Each intent is started with flags 0 and start id 1.
            c.withIntent(i).startCommand(0, 1);
            if (c.get() instanceof FileDownloadService) {
                Notification n = shadowOf(c.get()).getLastForegroundNotification();
                CharSequence title = n == null ? null : n.extras.getCharSequence(Notification.EXTRA_TITLE);
                // The generic movie_download title is skipped, so foregroundTitle keeps the
                // movie's own title once it has appeared.
                if (title != null && !title.toString().equals(app().getString(R.string.movie_download))) foregroundTitle = title.toString();
            }
            // A service that stopped itself is destroyed and removed, so the next intent for it
            // creates a fresh one.
            if (shadowOf(c.get()).isStoppedBySelf()) services.remove(name).destroy();
        }
    }

    private static ServiceController<? extends Service> create(String name) {
        try {
            // Loads the service class by name and creates it; an unknown name fails the test with
            // an AssertionError.
            return Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).create();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
