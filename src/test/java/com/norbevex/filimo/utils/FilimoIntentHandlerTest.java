/*
 * Calls FilimoIntentHandler.handle on the test application, then reads back through Robolectric's
 * shadow the activity intent that it started, if any.
 */
package com.norbevex.filimo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.norbevex.filimo.ProgramTest;

import android.content.Intent;
import com.norbevex.filimo.features.vitrine.models.LinkType;
import org.junit.Test;

/** Link routing: a vitrine link becomes the deep link of its screen, or starts nothing. */
public class FilimoIntentHandlerTest extends ProgramTest {

    @Test
    public void movieLinkStartsTheMovieDeepLink() {
        FilimoIntentHandler.INSTANCE.handle(app(), "m42", LinkType.MOVIE, "Title", "thumb.jpg");

        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals("filimo://movie?id=m42&name=Title&thumb=thumb.jpg", started.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, started.getFlags());
    }

    @Test
    public void webLinkOpensTheAddressItself() {
        // For WEB the id argument is the address itself, and the title and thumb may be null.
        FilimoIntentHandler.INSTANCE.handle(app(), "https://example.org/a", LinkType.WEB, null, null);

        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/a", started.getDataString());
    }

    @Test
    public void listCloseAndNoLinkStartNothing() {
        // One call for each of these three types. A null from getNextStartedActivity then shows
        // that none of them started an activity.
        for (LinkType type : new LinkType[] {LinkType.LIST, LinkType.CLOSE, LinkType.NO_LINK}) {
            FilimoIntentHandler.INSTANCE.handle(app(), "x", type, "t", null);
        }
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
