/*
 * Robolectric tests of the movie detail screen's rules, using MovieScreenTest helpers such as
 * open, row, text and lastDialogText. Signed out, liking, wishing and sending a comment must each
 * show the same sign-in prompt and leave the rate and wish state as they were. A movie link
 * without an id must finish the screen, and a movie with no comments must show the empty text in
 * place of the list. A free-watch box button whose link is NO_LINK must only report the dismissal
 * and leave the screen open.
 */
package com.norbevex.filimo;

import static com.norbevex.filimo.ui.adapters.MovieDetailsAdapter.VIEW_TYPE_COMMENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norbevex.filimo.features.detail.BoxInfo;
import com.norbevex.filimo.features.detail.FreeWatchMinutesDialog;
import com.norbevex.filimo.features.auth.UserManager;
import com.norbevex.filimo.features.vitrine.models.LinkType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The detail screen's rules: signed-out actions, a link without a movie, no comments, the free-watch box's buttons. */
public class DetailsRulesTest extends MovieScreenTest {
    @Test
    public void signedOutRateWishAndCommentAskToSignInFirst() {
        UserManager.INSTANCE.signOut();
        FragmentActivity a = open("m1001");
        // The rate text is read before the clicks, so the end of the test can show that it didn't
        // change.
        String rate = text(a, R.id.video_details_rate_tv);
        String ask = app().getString(R.string.you_should_sigin_to_complete_action);
        a.findViewById(R.id.video_details_like_btn).performClick();
        assertEquals(ask, lastDialogText());
        a.findViewById(R.id.video_details_wish_btn).performClick();
        assertEquals(ask, lastDialogText());
        View row = row(a, VIEW_TYPE_COMMENT);
        ((EditText) row.findViewById(R.id.layout_send_comment_et)).setText("Hello");
        row.findViewById(R.id.layout_send_comment_submit_iv).performClick();
        assertEquals(ask, lastDialogText());
        // Lets queued work run before checking that nothing changed.
        idle();
        assertEquals(rate, text(a, R.id.video_details_rate_tv));
        assertFalse(a.findViewById(R.id.video_details_wish_btn).isSelected());
    }

    @Test
    public void movieLinkWithoutIdClosesTheScreen() {
        // The link names a film but carries no id.
        Activity a = start(new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://movie?name=Film")));
        assertTrue(a.isFinishing());
    }

    @Test
    public void movieWithoutCommentsSaysSo() {
        View row = row(open("m1003"), VIEW_TYPE_COMMENT);
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_home_comments_empty_tv).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.item_home_comments_inner_rv).getVisibility());
    }

    @Test
    public void freeWatchBoxButtonWithoutLinkOnlyClosesTheBox() {
        FragmentActivity a = open("m1001");
        List<LinkType> dismissed = new ArrayList<>();
        // The box has a single button, whose link type is NO_LINK.
        BoxInfo box = new BoxInfo("Free minutes", "Watch 5 minutes free", null,
                new BoxInfo.Button("Continue", null, null, new BoxInfo.Link(LinkType.NO_LINK, null)), null);
        // The callback records each link type it is given; it returns Unit because the Kotlin
        // parameter is a function returning Unit.
        FreeWatchMinutesDialog dialog = FreeWatchMinutesDialog.Companion.show(a.getSupportFragmentManager(), box, type -> {
            dismissed.add(type);
            return kotlin.Unit.INSTANCE;
        });
        idle();
        ((LinearLayout) dialog.requireView().findViewById(R.id.free_watch_actions_container)).getChildAt(0).performClick();
        idle();
        // Exactly one dismissal, with NO_LINK, and the activity stays open.
        assertEquals("[NO_LINK]", dismissed.toString());
        assertFalse(a.isFinishing());
    }
}
