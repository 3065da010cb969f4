/*
 * Tests how the app's Firebase messaging service handles push messages. receive() builds a
 * RemoteMessage from key/value pairs and runs the service on a worker thread while the main looper
 * keeps idling. notification() then reads the posted notification by its id from the shadow
 * NotificationManager. Stats are checked in server.reports(), and WebEngage events through a
 * reflective read of its analytics list, which TrackingTest reuses.
 */
package com.norbevex.filimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.norbevex.filimo.services.FilimoFirebaseMessagingService;
import com.norbevex.filimo.ui.activities.VideoDetailsActivity;
import com.webengage.sdk.android.Analytics;
import com.webengage.sdk.android.WebEngage;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Push messages: the notification the app shows, its tap, the stats sent to the stand-in server. */
public class PushTest extends ProgramTest {

    @Test
    public void messageNotificationOpensItsMovie() throws Exception {
        // The view and click keys carry the stat URLs that the app requests when the notification
        // is shown and when it is tapped.
        receive("title", "The Long Road is here", "body", "Watch it tonight", "type", "movie", "itemid", "m1001",
                "notification_view", server.baseUrl() + "/etc/api/notificationstat/id/7/act/view",
                "notification_click", server.baseUrl() + "/etc/api/notificationstat/id/7/act/click");
        Notification n = notification();
        assertEquals("The Long Road is here", n.extras.getString(Notification.EXTRA_TITLE));
        // Posted on the DEFAULT channel.
        assertEquals("DEFAULT", n.getChannelId());
        // The view stat is sent asynchronously, so the test waits for it to appear in the server's
        // reports.
        until("the view stat", () -> server.reports().toString().contains("/act/view"));
        // Sending the content intent starts an activity; follow() creates it and any screens in
        // between.
        n.contentIntent.send();
        VideoDetailsActivity details = follow(VideoDetailsActivity.class);
        // The message's item id reaches the details screen as the id query parameter of its data
        // URI.
        assertEquals("m1001", details.getIntent().getData().getQueryParameter("id"));
        until("the click stat", () -> server.reports().toString().contains("/act/click"));
    }

    @Test
    public void messageWhosePictureFailsKeepsItsText() throws Exception {
        // The server does not serve this picture, so loading it fails.
        receive("title", "The Long Road is here", "body", "Watch it tonight", "image", server.baseUrl() + "/no-such-picture.jpg");
        // Even without the picture, the body still shows as big text.
        assertEquals("Watch it tonight", String.valueOf(notification().extras.getCharSequence(Notification.EXTRA_BIG_TEXT)));
    }

    @Test
    public void webEngageMessageGoesToWebEngageOnly() throws Exception {
        // The WebEngage events list can already hold events, so only what this message adds is
        // checked.
        int before = webEngageEvents().size();
        receive("source", "webengage", "title", "From WebEngage");
        // A WebEngage message posts no notification of the app's own.
        assertNull(notification());
        List<?> events = webEngageEvents();
        assertEquals(before + 1, events.size());
        // events.get(before) is the first event this message added.
        assertTrue(events.get(before).toString().startsWith("push_received"));
    }

    // ---- helpers ----

    /** Hands a message to the app's messaging service on a worker thread, as Firebase does. */
    private void receive(String... kv) throws Exception {
        Bundle data = new Bundle();
        // The arguments are read in pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < kv.length; i += 2) data.putString(kv[i], kv[i + 1]);
        FilimoFirebaseMessagingService service = Robolectric.buildService(FilimoFirebaseMessagingService.class).create().get();
        // The main looper keeps idling while the worker runs, so main-thread work it posts, such
        // as network callbacks, still runs.
        Thread worker = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        worker.start();
        while (worker.isAlive()) idle();
    }

    private Notification notification() {
        // Reads only the notification posted under this id; null when none was posted.
        return shadowOf(app().getSystemService(NotificationManager.class)).getNotification(17651);
    }

    /**
     * Reads the private events list of WebEngage's Analytics by reflection; package-private so
     * TrackingTest can share it.
     */
    static List<?> webEngageEvents() throws Exception {
        Field events = Analytics.class.getDeclaredField("events");
        events.setAccessible(true);
        return (List<?>) events.get(WebEngage.get().analytics());
    }
}
