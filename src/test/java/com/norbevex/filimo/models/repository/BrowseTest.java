/*
 * Exercises search, the showcase pages, the update check and the movie detail bundle through the
 * repository that ApiStackTest builds against the local StubServer, blocking on each Single.
 * Counts, names and versions in the asserts are those of the server's data set. Only the detail
 * test signs in; the others run signed out, as the base class leaves them.
 */
package com.norbevex.filimo.models.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norbevex.filimo.domain.GetFilimoUpdateUsecase;
import com.norbevex.filimo.domain.GetSearchResultUsecase;
import com.norbevex.filimo.features.detail.CombinedMovieDetailResponse;
import com.norbevex.filimo.features.detail.ZipMovieDetailUsecase;
import com.norbevex.filimo.features.vitrine.models.VitrineResponse;
import com.norbevex.filimo.models.entities.CheckUpdateResponse;
import com.norbevex.filimo.models.entities.SearchItem;
import com.norbevex.filimo.models.entities.SearchResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Search, the showcase, the update check and the movie detail bundle through the use cases the screens call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DataTestApp.class)
public class BrowseTest extends ApiStackTest {

    @Test
    public void searchFiltersTitlesInOnePageOfTheSizeAsked() {
        GetSearchResultUsecase search = new GetSearchResultUsecase(repository);
        // A single call returns every match: 6 titles contain "r", which fits in one page, so
        // there is no next page.
        SearchResponse first = search.execute("r").blockingGet();
        List<SearchItem> all = new ArrayList<>(first.getSearch());
        assertFalse("the app asks for 50 a page", first.getUi().hasNextPage());
        assertEquals(6, all.size());
        // Each returned title, once lower-cased, contains the query.
        for (SearchItem item : all) assertTrue(item.toString(), item.getMovie_title().toLowerCase().contains("r"));

        // A query with no match yields an empty list, not null or an error.
        assertTrue(search.execute("no such title").blockingGet().getSearch().isEmpty());
    }

    @Test
    public void showcaseAndItsMorePages() {
        // The showcase answer carries a next-page link, which getMoreVitrineResponse then follows
        // as a full URL.
        VitrineResponse home = repository.getVitrineResponse("1").blockingGet();
        assertNotNull(home.getData());
        assertFalse(home.getData().isEmpty());
        String more = home.getLinks().getNextPageUrl();
        assertNotNull(more);
        VitrineResponse next = repository.getMoreVitrineResponse(more).blockingGet();
        assertFalse(next.getData().isEmpty());
    }

    @Test
    public void updateComparesTheVersionAsked() {
        GetFilimoUpdateUsecase update = new GetFilimoUpdateUsecase(repository);
        // An old version gets an update of one of the two kinds, and a high one gets neither. So
        // the answer depends on the version sent, not on a fixed flag.
        CheckUpdateResponse old = update.execute("4.4.7").blockingGet();
        assertNotNull(old.getUpdate());
        assertTrue(old.getUpdate().isFileUpdate() || old.getUpdate().isStoreUpdate());
        CheckUpdateResponse current = update.execute("9.9.9").blockingGet();
        assertFalse(current.getUpdate().isFileUpdate() || current.getUpdate().isStoreUpdate());
    }

    @Test
    public void movieDetailBundleJoinsDetailCommentsAndRecommendations() {
        signIn("sara", "tk5ara01");
        // One Single yields the detail, its comments and its recommendations together, and this
        // needs a signed-in user.
        CombinedMovieDetailResponse bundle = new ZipMovieDetailUsecase(repository).execute("m1001").blockingGet();
        assertNotNull(bundle.getMovieDetailData().getCrew());
        // director row, then the actors appended after the other crew
        assertEquals(2, bundle.getMovieDetailData().getCrew().size());
        assertEquals("Amir Karimi", bundle.getMovieDetailData().getCrew().get(0).getProfile().get(0).getName_fa());
        // One trailer and three comments for m1001 in the server's data.
        assertEquals(1, bundle.getMovieDetailData().getTrailer().size());
        assertEquals(3, bundle.getCommentResponse().getCommentlist().size());
        assertNotNull(bundle.getRecomResponse());
        // This movie has no review in the data set, so that part stays null.
        assertNull(bundle.getMovieDetailData().getReview());
    }
}
