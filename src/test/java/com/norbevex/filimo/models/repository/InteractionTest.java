/*
 * Exercises what a signed-in user changes, plus the file downloads, through the use cases and the
 * repository that ApiStackTest builds against the local StubServer. Writes land in the server's
 * state, so a later read in the same test sees them: a posted comment is listed, and a second wish
 * toggle flips the first back. Watch stats are checked through the server's reports rather than a
 * response. Download checks get the raw Response, so an HTTP refusal shows up as a status code,
 * not as an error.
 */
package com.norbevex.filimo.models.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norbevex.filimo.domain.GetDownloadLinkValidationUsecase;
import com.norbevex.filimo.domain.GetMovieRateUsecase;
import com.norbevex.filimo.domain.GetSendCommentUsecase;
import com.norbevex.filimo.domain.GetSendWatchStatusUsecase;
import com.norbevex.filimo.domain.GetSubtitleDownloadUsecase;
import com.norbevex.filimo.domain.GetToggleWishlistUsecase;
import com.norbevex.filimo.features.detail.CommentResponse;
import com.norbevex.filimo.features.detail.CommentResponseWrapper;
import com.norbevex.filimo.features.detail.GetMovieCommentsUsecase;
import com.norbevex.filimo.models.entities.RatingResponse;
import com.norbevex.filimo.models.entities.SendCommentResponse;
import com.norbevex.filimo.models.entities.SendViewStats;
import com.norbevex.filimo.models.entities.WishToggleResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/** What a signed-in user changes: comments, rates, wishes, watch stats; and the files a download fetches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DataTestApp.class)
public class InteractionTest extends ApiStackTest {

    @Test
    public void aSentCommentIsListedAfterwards() {
        // Posting a comment needs a signed-in user, and reza is in the server's data set.
        signIn("reza", "tkr3za02");
        SendCommentResponse sent = new GetSendCommentUsecase(repository).execute("m1002", "Seen twice.").blockingGet();
        assertTrue(sent.getCommentnewpost().isSuccess());

        GetMovieCommentsUsecase comments = new GetMovieCommentsUsecase(repository);
        List<String> bodies = new ArrayList<>();
        // Collects the bodies from the first page. m1002 ends with two comments, the new one
        // included, so it had one before.
        for (CommentResponse c : comments.execute("m1002").blockingGet().getData()) bodies.add(c.getComment().getBody());
        assertTrue(bodies.contains("Seen twice."));
        assertEquals(2, bodies.size());
    }

    @Test
    public void commentsPageThroughTheirNextLink() {
        GetMovieCommentsUsecase comments = new GetMovieCommentsUsecase(repository);
        signIn("reza", "tkr3za02");
        // m1005 already holds 12 comments, so this 13th one spills onto a second page: 12 on the
        // first, 1 on the next.
        new GetSendCommentUsecase(repository).execute("m1005", "Thirteenth.").blockingGet();
        CommentResponseWrapper first = comments.execute("m1005").blockingGet();
        assertEquals(12, first.getData().size());
        // loadMore follows the next-page URL from the first response exactly as given.
        CommentResponseWrapper second = comments.loadMore(first.getLinks().getNextPageUrl()).blockingGet();
        assertEquals(1, second.getData().size());
    }

    @Test
    public void rateAndWishToggleChangeTheirState() {
        signIn("reza", "tkr3za02");
        // The response reports how many rates the movie has, 1 after this one.
        RatingResponse rate = new GetMovieRateUsecase(repository).execute("m1002", 1).blockingGet();
        assertEquals(1, rate.getData().getRateCount());

        GetToggleWishlistUsecase wish = new GetToggleWishlistUsecase(repository);
        // The toggle takes a full URL built on the server's base URL. Calling the same link twice
        // flips the state, first WISH and then NOTWISH.
        String link = server.baseUrl() + "/_/api/fa/v1/movie/wish/toggle/uid/m1002";
        WishToggleResponse on = wish.execute(link).blockingGet();
        assertEquals(WishToggleResponse.WishStatus.WISH, on.getWishToggleResponseData().getStatus());
        WishToggleResponse off = wish.execute(link).blockingGet();
        assertEquals(WishToggleResponse.WishStatus.NOTWISH, off.getWishToggleResponseData().getStatus());
    }

    @Test
    public void watchStatsAreRecorded() {
        signIn("sara", "tk5ara01");
        // The visit URL comes from the movie's own detail response, and its form action and
        // parameters drive the stats call.
        SendViewStats visit = repository.getNewMovie("m1001").blockingGet().getMovie().getVisit_url();
        new GetSendWatchStatusUsecase(repository).execute(visit.getFormAction(), visit.createViewStatParams(120)).blockingGet();
        boolean recorded = false;
        // The server records each visit post as one line holding the movie, the 120 passed above
        // and the user. All reports are scanned because other calls log lines too.
        for (String r : server.reports()) recorded |= r.equals("visitpost m1001 120 sara");
        assertTrue(server.reports().toString(), recorded);
    }

    @Test
    public void subtitleDownloadsAndAnExpiredLinkAnswers403() throws Exception {
        GetSubtitleDownloadUsecase subtitle = new GetSubtitleDownloadUsecase(repository);
        // The URL is set before execute, which takes no argument, and the server answers 200 with
        // a body starting "WEBVTT".
        subtitle.setMSubtitleUrl(server.baseUrl() + "/files/sub/m1001/en.vtt");
        Response<ResponseBody> vtt = subtitle.execute().blockingGet();
        assertEquals(200, vtt.code());
        assertTrue(vtt.body().string().startsWith("WEBVTT"));

        GetDownloadLinkValidationUsecase check = new GetDownloadLinkValidationUsecase(repository);
        // The link carries exp=1, which the test's name treats as expired. The server answers 403,
        // and the Response comes back rather than an error.
        check.setMDownloadLink(server.baseUrl() + "/files/video/m1001/240.mp4?exp=1");
        assertEquals(403, check.execute().blockingGet().code());
    }
}
