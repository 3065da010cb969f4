/*
 * Tests the player through the screens that open it. play opens a movie's details link, presses
 * play and follows the started NewPlayerActivity. playing counts only when the player exists, is
 * not on an ad and is in STATE_READY. watch moves time on, advancing the main looper 900 ms per
 * step. Server-side effects are read from the server's report lines, such as visitpost and rate
 * entries ending in the user's name. The cases cover ads, the free-episode box, the continue
 * prompt, link renewal and a downloaded file that is decrypted to play and encrypted again.
 */
package com.norbevex.filimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrinix.downloadmanager.core.FileDownloader;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.norbevex.filimo.core.di.modules.DatabaseModule;
import com.norbevex.filimo.db.AppDatabase;
import com.norbevex.filimo.download.VideoUtils;
import com.norbevex.filimo.features.auth.UserManager;
import com.norbevex.filimo.features.detail.FreeWatchMinutesDialog;
import com.norbevex.filimo.features.player.NewPlayerActivity;
import com.norbevex.filimo.ui.activities.VideoDetailsActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The player, opened by the details screen's play button or the download notification's link. */
public class PlayerTest extends ProgramTest {

    /** UserManager's preferences outlive the test's application: each test starts signed out. */
    @Before
    public void signedOut() {
        UserManager.INSTANCE.signOut();
    }

    @Test
    public void detailsPlayStreamsTheMovie() {
        signIn();
        NewPlayerActivity p = play("m1001");
        until("playing", () -> playing(p));
        assertEquals("The Long Road", text(p, R.id.new_player_title_tv));
        // 95 minutes in milliseconds: the length the movie's stream reports.
        assertEquals(95 * 60_000L, (long) p.getExoUtil().durationMs());
    }

    @Test
    public void quickSwipeSeeksFromThePosition() {
        signIn();
        NewPlayerActivity p = play("m1001");
        until("playing", () -> playing(p));
        // Ten steps of play first give a position to seek from.
        watch(10);
        long at = p.getExoUtil().currentPositionMs();
        View view = p.findViewById(R.id.player_view);
        // One move past the swipe threshold turns seeking on; the release follows at once.
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 110}, {MotionEvent.ACTION_UP, 110}}) {
            // The arguments are downTime, eventTime, action, x, y and meta state. x goes from 10
            // to 110 at y 100, a 100-pixel rightward drag with no time between events.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], e[1], 100, 0));
        }
        idle();
        // The message shows both positions. A rightward swipe must not move the position back.
        assertTrue(at + " -> " + p.getExoUtil().currentPositionMs(), p.getExoUtil().currentPositionMs() >= at);
    }

    @Test
    public void watchTimeIsPostedEachPeriod() {
        signIn();
        NewPlayerActivity p = play("m1005");
        until("playing", () -> playing(p));
        // 125 steps of 900 ms are about 112 s of clock, over which exactly two visitpost reports
        // for m1005 must arrive. The report list is printed on failure.
        watch(125);
        assertEquals(server.reports().toString(), 2, visits("m1005"));
    }

    @Test
    public void secondPlayOnTheSameDetailsOffersToContinue() {
        signIn();
        Activity details = details("m1004");
        details.findViewById(R.id.video_details_play_btn).performClick();
        NewPlayerActivity first = follow(NewPlayerActivity.class);
        until("playing", () -> playing(first));
        watch(125);
        // The player is closed and its result is handed to details by hand, since the shadow does
        // not deliver it between activities.
        close(first);
        shadowOf(details).receiveResult(first.getIntent(), Activity.RESULT_CANCELED, null);
        // The watch progress bar shows only once details has reloaded with the saved position.
        until("details reloaded", () -> details.findViewById(R.id.video_details_watch_pb).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.video_details_play_btn).performClick();
        NewPlayerActivity p = follow(NewPlayerActivity.class);
        until("prompt", () -> p.getContinueWatchingDialog() != null && p.getContinueWatchingDialog().getDialog() != null);
        // No player is created while the continue prompt waits.
        assertNull("waits for the choice", p.getExoUtil().getPlayer());
        ((MaterialDialog) p.getContinueWatchingDialog().getDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        until("playing", () -> playing(p));
        // Continuing resumes near the roughly 112 s watched before, so the position is at least
        // 110 s.
        assertTrue(p.getExoUtil().currentPositionMs() >= 110_000);
    }

    @Test
    public void freeEpisodeShowsItsBoxFirst() {
        NewPlayerActivity p = play("s2001e1");
        until("box", () -> box(p) != null && box(p).getView() != null);
        // The player stays null while the box shows; the box's first action starts playback.
        assertEquals("Free episode", text(box(p).getView(), R.id.free_watch_title_tv));
        assertNull(p.getExoUtil().getPlayer());
        ((ViewGroup) box(p).getView().findViewById(R.id.free_watch_actions_container)).getChildAt(0).performClick();
        until("playing", () -> playing(p));
    }

    @Test
    public void prePlayAlertShowsWhilePlaying() {
        signIn();
        NewPlayerActivity p = play("m1003");
        until("playing", () -> playing(p));
        assertEquals(View.VISIBLE, p.findViewById(R.id.player_alert_view_root).getVisibility());
        assertEquals("Some scenes may disturb young viewers.", text(p, R.id.player_alert_view_tv));
    }

    @Test
    public void adPlaysFirstAndCanBeSkipped() {
        NewPlayerActivity p = play("m1002");
        // In the ad phase the player exists while isAd holds, which playing excludes.
        until("ad", () -> p.getExoUtil().isAd() && p.getExoUtil().getPlayer() != null);
        View skip = p.findViewById(R.id.player_actionbar_skip_ad_ib);
        assertEquals(View.GONE, skip.getVisibility());
        // Six steps of 900 ms, 5.4 s in all, bring up the skip button.
        watch(6);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        until("movie", () -> playing(p));
        // 88 minutes is the movie's own length, so the skip moved past the ad.
        assertEquals(88 * 60_000L, (long) p.getExoUtil().durationMs());
    }

    @Test
    public void expiredLinkIsRenewed() {
        signIn();
        Activity details = details("m1001");
        // idle lets details load its links first. Expiring them afterwards makes the play press
        // need renewed links.
        idle();
        server.expireLinks();
        details.findViewById(R.id.video_details_play_btn).performClick();
        NewPlayerActivity p = follow(NewPlayerActivity.class);
        until("playing", () -> playing(p));
        assertTrue(!p.isFinishing());
    }

    @Test
    public void likeAtTheEndRecommendsMovies() {
        signIn();
        NewPlayerActivity p = play("m1001");
        endRateDialog(p).getActionButton(DialogAction.POSITIVE).performClick();
        RecyclerView list = p.findViewById(R.id.new_player_recommended_rv);
        until("recommended", () -> list.getChildCount() > 0);
        // The rate report has the form 'rate m1001 <number> sara'.
        assertTrue(server.reports().toString(), server.reports().stream().anyMatch(r -> r.matches("rate m1001 \\d+ sara")));
        list.getChildAt(0).performClick();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m1002", next.getStringExtra(VideoDetailsActivity.EXTRA_UID));
        // A recommended pick starts details for that movie and finishes the player.
        assertTrue(p.isFinishing());
    }

    @Test
    public void nextEpisodeFollowsTheEpisode() {
        signIn();
        NewPlayerActivity p = play("s2001e1");
        endRateDialog(p).getActionButton(DialogAction.POSITIVE).performClick();
        until("next episode", () -> p.findViewById(R.id.new_player_next_episode_container).getVisibility() == View.VISIBLE);
        assertEquals("Harbor Town, episode 2", text(p, R.id.new_player_next_episode_tv));
        p.findViewById(R.id.new_player_next_episode_btn).performClick();
        NewPlayerActivity next = follow(NewPlayerActivity.class);
        until("playing", () -> playing(next));
        assertEquals("Harbor Town, episode 2", text(next, R.id.new_player_title_tv));
    }

    @Test
    public void nextEpisodeWithoutAStreamEndsInThePlayersError() {
        // Signed out, the first episode plays after its free box. The second episode then gets no
        // stream, so the player shows its error toast and finishes.
        NewPlayerActivity p = play("s2001e1");
        until("box", () -> box(p) != null && box(p).getView() != null);
        ((ViewGroup) box(p).getView().findViewById(R.id.free_watch_actions_container)).getChildAt(0).performClick();
        endRateDialog(p).getActionButton(DialogAction.POSITIVE).performClick();
        until("next episode", () -> p.findViewById(R.id.new_player_next_episode_container).getVisibility() == View.VISIBLE);
        p.findViewById(R.id.new_player_next_episode_btn).performClick();
        NewPlayerActivity next = follow(NewPlayerActivity.class);
        until("the error", () -> app().getString(R.string.player_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(next.isFinishing());
    }

    @Test
    public void renewalWithoutAStreamClosesThePlayer() {
        signIn();
        NewPlayerActivity p = play("m1001");
        until("playing", () -> playing(p));
        // Stopping and restarting the activity sends it back for its links. With the links expired
        // and the user signed out, renewal gets no stream.
        controller(p).pause().stop();
        server.expireLinks();
        UserManager.INSTANCE.signOut();
        controller(p).start().resume();
        until("the error", () -> app().getString(R.string.player_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(p.isFinishing());
    }

    @Test
    public void downloadedFilePlaysAndKeepsItsPlace() throws Exception {
        String id = "m1002_480";
        // Plain bytes of 7 are written where the downloader keeps this id, then encrypted in
        // place. A first byte of 0 shows the file changed.
        File file = FileDownloader.getDownloadFile(id, null, false);
        file.getParentFile().mkdirs();
        byte[] video = new byte[4096];
        Arrays.fill(video, (byte) 7);
        Files.write(file.toPath(), video);
        // The videos folder under the app's files directory is created before encryptVideo runs.
        new File(app().getFilesDir(), "videos").mkdirs();
        VideoUtils.encryptVideo(id);
        assertEquals("encrypted once downloaded", 0, firstByte(file));
        DatabaseModule module = new DatabaseModule();
        AppDatabase db = module.provideAppDatabase(app(), module.provideRoomCallback(app()));
        // Records the file as a finished download under the server's base URL, so the player and
        // details can find it by id.
        module.provideDaoHelper(module.providesDao(db)).insertNewDownload(id, server.baseUrl(), "Paper Birds", "", "{}",
                0, 1700000000L, 0, 0, "", 0, 0, "");

        NewPlayerActivity p = (NewPlayerActivity) start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("saba://modernPlay?file_id=" + id + "&movieName=Paper%20Birds")));
        until("playing", () -> playing(p));
        // While playing, the file is decrypted in place, so its first byte is 7 again.
        assertEquals("decrypted to play", 7, firstByte(file));
        watch(70);
        close(p);
        // The saved seek position is read from the download row for m1002 until it reaches 69 s.
        until("position saved", () -> db.fileDao().getSuccessfulDownloadListById("m1002", 0).get(0).getSeekPosInMillis() >= 69_000);
        assertEquals("encrypted again", 0, firstByte(file));
        db.close();

        details("m1002").findViewById(R.id.video_details_play_btn).performClick();
        until("versions", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog versions = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The versions dialog's first item is chosen by calling its selection callback directly,
        // as a tap on the list would.
        versions.onItemSelected(versions, new View(app()), 0, versions.getItems().get(0), false);
        NewPlayerActivity again = follow(NewPlayerActivity.class);
        // Playing the downloaded version again offers to continue from the saved position.
        until("prompt", () -> again.getContinueWatchingDialog() != null && again.getContinueWatchingDialog().getDialog() != null);
    }

    // ---- helpers ----

    private void signIn() {
        // Unlike MovieScreenTest.signIn, this login also stores a JWT after the token.
        UserManager.INSTANCE.login("sara", "Sara Moradi", "tk5ara01", null, null, "jwt.sara.tk5ara01");
    }

    private Activity details(String uid) {
        Activity details = start(new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://movie?id=" + uid)));
        // A nonempty title means details has loaded; play is pressed only after that.
        until("details", () -> ((TextView) details.findViewById(R.id.video_details_title_tv)).length() > 0);
        return details;
    }

    private NewPlayerActivity play(String uid) {
        details(uid).findViewById(R.id.video_details_play_btn).performClick();
        return follow(NewPlayerActivity.class);
    }

    private static boolean playing(NewPlayerActivity p) {
        SimpleExoPlayer player = p.getExoUtil().getPlayer();
        // Ads are excluded, so playing means the movie itself is ready at its current position.
        return player != null && !p.getExoUtil().isAd() && player.getPlaybackState() == Player.STATE_READY;
    }

    /** Plays on for the given seconds of the clock, a second at a time, letting the server answer. */
    private void watch(int seconds) {
        for (int i = 0; i < seconds; i++) {
            // idle runs pending work, then the clock moves 900 ms, so each step is a little under
            // a second of play.
            idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        }
    }

    /** Plays the movie to its end (the user drags the seek bar there) and returns the dialog then shown. */
    private MaterialDialog endRateDialog(NewPlayerActivity p) {
        until("playing", () -> playing(p));
        // Seeking to one second before the end lets playback reach the end by itself, which brings
        // up the rate dialog that is returned.
        p.getExoUtil().getPlayer().seekTo(p.getExoUtil().durationMs() - 1000);
        until("ended", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private long visits(String uid) {
        // A visit counts only if it names the uid followed by a space and ends with the user sara.
        return server.reports().stream().filter(r -> r.startsWith("visitpost " + uid + " ") && r.endsWith(" sara")).count();
    }

    private static FreeWatchMinutesDialog box(NewPlayerActivity p) {
        for (Fragment f : p.getSupportFragmentManager().getFragments()) {
            // Returns the first FreeWatchMinutesDialog held, shown or not, or null if there is
            // none.
            if (f instanceof FreeWatchMinutesDialog) return (FreeWatchMinutesDialog) f;
        }
        return null;
    }

    private static String text(Activity a, int id) {
        // Searches the whole window, so a view in any fragment counts.
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int firstByte(File file) throws Exception {
        try (RandomAccessFile f = new RandomAccessFile(file, "r")) {
            // read returns the first byte as 0 to 255, or -1 when the file is empty.
            return f.read();
        }
    }

    /** Leaves the screen as the back key does: finished, then paused, stopped and destroyed. */
    private void close(Activity a) {
        a.finish();
        // finish comes first, so the lifecycle calls see a finishing activity as they would after
        // back; idle then runs what the destruction posted.
        controller(a).pause().stop().destroy();
        idle();
    }
}
