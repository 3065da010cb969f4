/*
 * Drives the movie details screen end to end. Each test opens a movie or episode uid with open()
 * or start(link(...)), taps views found by id or by adapter row type, and waits with until() for
 * the asynchronous result from the server field. Signing in, starting activities, finding rows and
 * polling are inherited from MovieScreenTest, so each test only states its steps and checks. Many
 * tests also follow what the screen launches: the player data source, the album list, the started
 * service's component, or the latest dialog. castToTv and remote are shared by the two TV cast
 * tests.
 */
package com.norbevex.filimo;

import static com.norbevex.filimo.ui.adapters.MovieDetailsAdapter.VIEW_TYPE_COMMENT;
import static com.norbevex.filimo.ui.adapters.MovieDetailsAdapter.VIEW_TYPE_CREW;
import static com.norbevex.filimo.ui.adapters.MovieDetailsAdapter.VIEW_TYPE_GALLERY;
import static com.norbevex.filimo.ui.adapters.MovieDetailsAdapter.VIEW_TYPE_INFO;
import static com.norbevex.filimo.ui.adapters.MovieDetailsAdapter.VIEW_TYPE_SIMILAR_OFFERS;
import static com.norbevex.filimo.ui.adapters.MovieDetailsAdapter.VIEW_TYPE_TRAILER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norbevex.filimo.config.AppSettings;
import com.norbevex.filimo.core.utils.OfflineMovieHelper;
import com.norbevex.filimo.core.di.modules.DatabaseModule;
import com.norbevex.filimo.db.AppDatabase;
import com.norbevex.filimo.features.auth.UserManager;
import com.norbevex.filimo.features.detail.CrewBioFragment;
import com.norbevex.filimo.models.entities.PlayerDataSource;
import com.norbevex.filimo.services.DownloadService;
import com.norbevex.filimo.ui.activities.AlbumViewActivity;
import com.norbevex.filimo.ui.activities.CrewBioActivity;
import com.norbevex.filimo.ui.activities.VideoDetailsActivity;
import com.norbevex.filimo.ui.fragments.AlbumItemFragment;
import com.norbevex.filimo.ui.fragments.CommentsListFragment;
import com.norbevex.filimo.ui.fragments.MovieGalleryFragment;
import com.norbevex.filimo.ui.fragments.SeasonsListFragment;
import com.norbevex.filimo.features.player.NewPlayerActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The movie detail screen and the screens it opens, from a movie link, on the stand-in server's data. */
public class DetailsTest extends MovieScreenTest {

    @Test
    public void movieLinkShowsTheMovieAndItsRows() {
        // m1001 is also used by the play, wish, gallery, crew and comments-list tests below, which
        // rely on the same server data for it.
        Activity a = open("m1001");
        assertEquals("The Long Road", text(a, R.id.video_details_title_tv));
        // Looks up each of the six adapter row types in turn and discards the result, so this loop
        // checks only that row() returns for every type.
        for (int type : new int[] {VIEW_TYPE_INFO, VIEW_TYPE_TRAILER, VIEW_TYPE_CREW, VIEW_TYPE_GALLERY, VIEW_TYPE_COMMENT, VIEW_TYPE_SIMILAR_OFFERS})
            row(a, type);
        // The comments row embeds its own RecyclerView, and the count is read from its adapter
        // rather than its laid-out children.
        RecyclerView comments = row(a, VIEW_TYPE_COMMENT).findViewById(R.id.item_home_comments_inner_rv);
        assertEquals("no top comment: the first two of three", 2, comments.getAdapter().getItemCount());
    }

    @Test
    public void failedLoadShowsErrorViewAndRetryLoads() {
        // Points filimo.api.server at a local port where the test expects the first load to fail;
        // server.baseUrl() is restored only before the retry, so only the retry reaches the
        // server.
        System.setProperty("filimo.api.server", "http://127.0.0.1:9");
        Activity a = start(link("m1001"));
        // The error stub must be visible before the property is restored, since restoring it
        // earlier could let the first load succeed.
        until("error view", () -> a.findViewById(R.id.error_view_stub).getVisibility() == View.VISIBLE);
        System.setProperty("filimo.api.server", server.baseUrl());
        a.findViewById(R.id.failed_retry_btn).performClick();
        until("title", () -> "The Long Road".equals(text(a, R.id.video_details_title_tv)));
        // After the retry the stub must be GONE, not just covered by the loaded content.
        assertEquals(View.GONE, a.findViewById(R.id.error_view_stub).getVisibility());
    }

    @Test
    public void likeRatesTheMovie() {
        signIn();
        Activity a = open("m1005");
        // m1005 starts with no votes. The label is a percentage followed by the vote count in
        // parentheses, so a single like turns 0% (0) into 100% (1).
        assertEquals("0% (0)", text(a, R.id.video_details_rate_tv));
        a.findViewById(R.id.video_details_like_btn).performClick();
        until("rate shown", () -> text(a, R.id.video_details_rate_tv).equals("100% (1)"));
    }

    @Test
    public void wishButtonTogglesTheWishlist() {
        signIn();
        Activity a = open("m1001");
        View wish = a.findViewById(R.id.video_details_wish_btn);
        assertTrue(!wish.isSelected());
        wish.performClick();
        until("wished", wish::isSelected);
        // Opening m1001 again builds a new details activity, so the selected state must come back
        // with the reloaded movie and not from the first activity's view.
        assertTrue(open("m1001").findViewById(R.id.video_details_wish_btn).isSelected());
    }

    @Test
    public void commentSentFromTheCommentsRowIsListed() {
        signIn();
        Activity a = open("m1002");
        // The comment is typed and sent from the inline comments row, not the full list, and the
        // success dialog's text is matched exactly.
        View row = row(a, VIEW_TYPE_COMMENT);
        ((EditText) row.findViewById(R.id.layout_send_comment_et)).setText("Lovely bakery.");
        row.findViewById(R.id.layout_send_comment_submit_iv).performClick();
        until("posted", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "Your comment was posted.".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString()));
        // The row is looked up again on each poll because it can be rebound after posting. m1002
        // shows one comment beforehand, as thumbUpOnACommentIsCounted checks, so 2 means the new
        // one is listed.
        until("listed", () -> ((RecyclerView) row(a, VIEW_TYPE_COMMENT).findViewById(R.id.item_home_comments_inner_rv)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void thumbUpOnACommentIsCounted() {
        signIn();
        Activity a = open("m1002");
        RecyclerView comments = row(a, VIEW_TYPE_COMMENT).findViewById(R.id.item_home_comments_inner_rv);
        // Waits for a laid-out child and not only an adapter item, because the like icon is
        // reached through getChildAt(0).
        until("comment shown", () -> comments.getChildCount() == 1);
        comments.getChildAt(0).findViewById(R.id.item_comment_like_iv).performClick();
        // The counter is read again from child 0 on each poll, so a rebound view is still found.
        until("counted", () -> "1".equals(text(comments.getChildAt(0), R.id.item_comment_like_counter_tv)));
    }

    @Test
    public void playOpensThePlayerOnTheMovieStream() {
        signIn();
        Activity a = open("m1001");
        a.findViewById(R.id.video_details_play_btn).performClick();
        // Takes the next started intent for the player class; the data source travels in it as a
        // parcelable extra under this key.
        PlayerDataSource source = nextStarted(NewPlayerActivity.class).getParcelableExtra("extra_player_data_source");
        assertEquals("m1001", source.getMovieUid());
        // The stream must be the HLS address for profile 480 of this movie, and the failure
        // message shows the actual address.
        assertTrue(source.getHlsSrc(), source.getHlsSrc().contains("/files/video/m1001/480."));
    }

    @Test
    public void playOffersTheDownloadedVersion() throws Exception {
        DatabaseModule module = new DatabaseModule();
        // Builds the database with the module's own providers. It is closed before the screen
        // opens, so the inserted download row is already stored.
        AppDatabase db = module.provideAppDatabase(app(), module.provideRoomCallback(app()));
        // The row id has the uid_profile.mp4 form, and OfflineMovieHelper resolves that same id to
        // a file path below.
        module.provideDaoHelper(module.providesDao(db)).insertNewDownload("m1001_480.mp4", server.baseUrl() + "/files/video/m1001/480.mp4",
                "The Long Road", "", "{}", 0, 1700000000L, 0, 0, "", 0, 0, "");
        db.close();
        File file = OfflineMovieHelper.INSTANCE.getMovieFileAndSubtitle("m1001_480.mp4").getFirst();
        // Creates an empty file at the resolved path, so both a database row and a file exist for
        // the downloaded copy.
        file.getParentFile().mkdirs();
        file.createNewFile();
        Activity a = open("m1001");
        a.findViewById(R.id.video_details_play_btn).performClick();
        until("versions", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog versions = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Two versions are offered. Item 0 is chosen, and it must lead the player to the local
        // file through getExtractorSrc rather than to the stream.
        assertEquals(2, versions.getItems().size());
        versions.onItemSelected(versions, new View(a), 0, versions.getItems().get(0), false);
        PlayerDataSource source = nextStarted(NewPlayerActivity.class).getParcelableExtra("extra_player_data_source");
        assertEquals(file.getAbsolutePath(), source.getExtractorSrc());
    }

    @Test
    public void smartViewCastPlaysTheStreamOnTheTvAndSendsWatchStats() {
        signIn();
        // Waits for AppSettings to report the cast flag before opening, because castToTv expects
        // the TV entry in the device list.
        until("the app config's cast flags", AppSettings.INSTANCE::isCastSamsungEnabled);
        FragmentActivity a = open("m1005");
        castToTv(a);
        View remote = remote(a);
        // The remote names the device through the playing_on_token format string.
        assertEquals(app().getString(R.string.playing_on_token, "Stand-in TV"), text(remote, R.id.cast_view_device_name_tv));
        // The seek bar is enabled once the stream has started; the duration and progress are
        // checked only after that.
        until("stream started", () -> remote.findViewById(R.id.stream_seek_bar).isEnabled());
        assertEquals("the playlist's length", "1:50:00", text(remote, R.id.stream_duration));
        SeekBar seekBar = remote.findViewById(R.id.stream_seek_bar);
        // Each pass advances the main looper's clock by 61 seconds and then waits until the
        // server's reports hold as many matching watch-stats lines for m1005 as there have been
        // passes: 1 after the first, 2 after the second. An extra report in one period would make
        // the count skip past the target, and the wait would fail.
        for (long period = 1; period <= 2; period++) {
            long sent = period;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            until("watch stats of period " + sent, () -> server.reports().stream().filter(r -> r.matches("visitpost m1005 \\d+ sara")).count() == sent);
        }
        int at = seekBar.getProgress();
        remote.findViewById(R.id.fastForwardButton).performClick();
        // Progress is in milliseconds. A fast-forward must move it by 10000 to 10999, since
        // integer division by 1000 must give exactly 10; this allows up to 999 ms of playback
        // during the tap.
        assertEquals("ten seconds on", 10, (seekBar.getProgress() - at) / 1000);
        remote.findViewById(R.id.closeButton).performClick();
        // The remote's fragment must be gone before the second cast, so remote() cannot return the
        // old one.
        until("remote closed", () -> a.getSupportFragmentManager().findFragmentByTag("SmartViewControlDialog") == null);

        castToTv(a);
        // Casting the same movie again after playback offers to resume, and the positive button
        // accepts.
        until("continue prompt", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString().equals(app().getString(R.string.resume_watching)));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        View again = remote(a);
        // The first cast idled the clock twice for 61 seconds before it closed, so the resumed
        // progress is expected at 120000 ms or later.
        until("started at the saved position", () -> ((SeekBar) again.findViewById(R.id.stream_seek_bar)).getProgress() >= 120_000);
    }

    @Test
    public void guestSmartViewCastEndsInPlayFailed() {
        // Signed out, unlike the previous test, so the same cast path must end in the play-failed
        // message.
        UserManager.INSTANCE.signOut();
        until("the app config's cast flags", AppSettings.INSTANCE::isCastSamsungEnabled);
        castToTv(open("m1005"));
        until("play failed", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && app().getString(R.string.smartview_play_failed)
                .equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString()));
    }

    /** Chooses the Smart View TV from the details screen's cast icon. */
    private void castToTv(FragmentActivity a) {
        until("cast icon", () -> a.findViewById(R.id.video_details_cast_iv).isShown());
        a.findViewById(R.id.video_details_cast_iv).performClick();
        MaterialDialog devices = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The TV entry is the last item of the device list. Its label is asserted before choosing
        // it, so a reordered list fails here instead of casting to another device.
        int tv = devices.getItems().size() - 1;
        assertEquals(app().getString(R.string.play_on_smartview), devices.getItems().get(tv).toString());
        // Calls the dialog's item callback directly, with a placeholder view instead of a tap.
        devices.onItemSelected(devices, new View(a), tv, devices.getItems().get(tv), false);
    }

    private View remote(FragmentActivity a) {
        // Waits for the fragment and also for its view, because a found fragment can still have no
        // view yet; the view is returned for id lookups.
        until("remote", () -> a.getSupportFragmentManager().findFragmentByTag("SmartViewControlDialog") != null
                && a.getSupportFragmentManager().findFragmentByTag("SmartViewControlDialog").getView() != null);
        return a.getSupportFragmentManager().findFragmentByTag("SmartViewControlDialog").getView();
    }

    @Test
    public void subtitleButtonDownloadsTheSubtitle() {
        Activity a = open("m1002");
        // The subtitle button is awaited as visible before it is tapped.
        until("options", () -> a.findViewById(R.id.video_details_subtitle_btn).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.video_details_subtitle_btn).performClick();
        // The tap only has to start DownloadService; the test checks the started component's class
        // and does not run the service.
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void commentsListSendsAComment() {
        signIn();
        FragmentActivity a = open("m1001");
        // The more-comments container opens the full list as a CommentsListFragment.
        row(a, VIEW_TYPE_COMMENT).findViewById(R.id.item_home_more_comments_container).performClick();
        CommentsListFragment list = shown(a, CommentsListFragment.class);
        RecyclerView rv = list.requireView().findViewById(R.id.fragment_base_rv);
        // m1001 has three comments, so the first page holds three laid-out rows.
        until("first page", () -> rv.getChildCount() == 3);
        ((EditText) list.requireView().findViewById(R.id.layout_send_comment_et)).setText("Third time now.");
        list.requireView().findViewById(R.id.layout_send_comment_submit_iv).performClick();
        until("posted", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The new comment must appear at position 0, ahead of the three existing ones.
        until("listed first", () -> withText(rv.getChildAt(0), "Third time now.") != null);
    }

    @Test
    public void commentsListLikesAComment() {
        signIn();
        FragmentActivity a = open("m1002");
        row(a, VIEW_TYPE_COMMENT).findViewById(R.id.item_home_more_comments_container).performClick();
        RecyclerView rv = shown(a, CommentsListFragment.class).requireView().findViewById(R.id.fragment_base_rv);
        // m1002 has a single comment, so the list shows one row.
        until("listed", () -> rv.getChildCount() == 1);
        rv.getChildAt(0).findViewById(R.id.item_comment_like_iv).performClick();
        until("counted", () -> "1".equals(text(rv.getChildAt(0), R.id.item_comment_like_counter_tv)));
    }

    @Test
    public void commentsListOpenedOnACommentStaysWhereTheUserScrolls() {
        signIn();
        FragmentActivity a = open("m1005");
        View row = row(a, VIEW_TYPE_COMMENT);
        // A thirteenth comment, so the list has a second page.
        ((EditText) row.findViewById(R.id.layout_send_comment_et)).setText("Thirteenth.");
        row.findViewById(R.id.layout_send_comment_submit_iv).performClick();
        until("posted", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        // Dismissed so the dialog does not stay open over the screen while the list is opened.
        ShadowDialog.getLatestDialog().dismiss();
        RecyclerView comments = row(a, VIEW_TYPE_COMMENT).findViewById(R.id.item_home_comments_inner_rv);
        until("comments row", () -> withText(comments, "Thirteenth.") != null);
        // Opens the list by tapping the head of the first inline comment rather than the
        // more-comments link.
        comments.getChildAt(0).findViewById(R.id.item_comment_head_container).performClick();
        RecyclerView rv = shown(a, CommentsListFragment.class).requireView().findViewById(R.id.fragment_base_rv);
        // The first load holds 12 of the 13 comments, so the thirteenth can only arrive with a
        // second page.
        until("first page", () -> rv.getAdapter().getItemCount() == 12);
        until("second page", () -> {
            // Each poll scrolls 500 more pixels, so the list keeps moving toward its end until the
            // adapter holds all 13.
            rv.scrollBy(0, 500);
            return rv.getAdapter().getItemCount() == 13;
        });
        idle();
        // After idling, the last visible position must be 11 or later, the end of the first page,
        // so the list must stay where it was scrolled.
        assertTrue(((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition() >= 11);
    }

    @Test
    public void episodeListOpensTheChosenEpisode() {
        FragmentActivity a = open("s2001e1");
        // The other-episodes icon in the info row of s2001e1 opens the season list.
        row(a, VIEW_TYPE_INFO).findViewById(R.id.fragment_video_detail_other_ep_iv).performClick();
        // One season, named in the selector, with its three episodes listed by name.
        View seasons = shown(a, SeasonsListFragment.class).requireView();
        RecyclerView episodes = seasons.findViewById(R.id.fragment_base_rv);
        until("the season's episodes", () -> episodes.getChildCount() == 3);
        assertEquals("Season 1", text(seasons, R.id.fragment_seasons_episodes_title_tv));
        assertEquals("Episode 2", text(episodes.getChildAt(1), R.id.item_movie_title_tv));
        // Tapping the second episode must start a new details activity that carries its uid,
        // s2001e2.
        episodes.getChildAt(1).performClick();
        assertEquals("s2001e2", nextStarted(VideoDetailsActivity.class).getStringExtra(VideoDetailsActivity.EXTRA_UID));
    }

    @Test
    public void galleryItemOpensTheAlbumOnIt() {
        FragmentActivity a = open("m1001");
        RecyclerView rv = row(a, VIEW_TYPE_GALLERY).findViewById(R.id.item_home_gallery_inner_rv);
        // Both gallery items must be laid out so that child 1 exists to tap.
        until("both items on screen", () -> rv.getChildCount() == 2);
        rv.getChildAt(1).performClick();
        FragmentActivity album = (FragmentActivity) start(nextStarted(AlbumViewActivity.class));
        ViewPager pager = album.findViewById(R.id.album_view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // Opened on the second of two items, the counter reads 2/2.
        assertEquals("2/2", text(album, R.id.album_view_counter_tv));
        // The menu-visible page fragment is taken as the page on screen. Its album item must equal
        // the second entry of the list in the activity's intent.
        Fragment shown = album.getSupportFragmentManager().getFragments().stream().filter(Fragment::isMenuVisible).findFirst().get();
        assertEquals(album.getIntent().getParcelableArrayListExtra(AlbumViewActivity.EXTRA_ALBUM_LIST).get(1),
                shown.requireArguments().getParcelable(AlbumItemFragment.EXTRA_ALBUM_ITEM));
    }

    @Test
    public void galleryVideoPlays() {
        FragmentActivity a = open("m1001");
        // Opens the full gallery rather than using the inline row.
        row(a, VIEW_TYPE_GALLERY).findViewById(R.id.item_home_more_galleries_container).performClick();
        RecyclerView rv = shown(a, MovieGalleryFragment.class).requireView().findViewById(R.id.fragment_movie_info_rv);
        until("items", () -> rv.getChildCount() == 2);
        rv.getChildAt(1).performClick();
        PlayerDataSource source = nextStarted(NewPlayerActivity.class).getParcelableExtra("extra_player_data_source");
        // Item 1 of the full gallery plays as an extractor source under this movie's video files
        // path.
        assertTrue(source.getExtractorSrc(), source.getExtractorSrc().contains("/files/video/m1001/"));
    }

    @Test
    public void crewNameOpensTheirMovies() {
        Activity a = open("m1001");
        // The crew member is found by visible name text in the crew row and tapped.
        withText(row(a, VIEW_TYPE_CREW), "Amir Karimi").performClick();
        CrewBioActivity bio = follow(CrewBioActivity.class);
        RecyclerView rv = shown(bio, CrewBioFragment.class).requireView().findViewById(R.id.fragment_base_rv);
        until("movies", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // The title can wrap or pad the name, so runs of whitespace are collapsed to single spaces
        // before comparing.
        assertEquals("Amir Karimi", text(bio, R.id.crew_fragment_center_title_tv).replaceAll("\\s+", " "));
    }
}
