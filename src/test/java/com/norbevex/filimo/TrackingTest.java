/*
 * Tests the app's trackers with the server's tracking switched on for the whole class. The install
 * referrer broadcast starts services, which runServices() creates and runs, once per class name
 * and reused for later intents. WebEngage events are read through PushTest's reflective helper,
 * and Metrix's events through its private field. The debug log test turns the toggle on before
 * Timber's initializer runs.
 */
package com.norbevex.filimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.BatteryManager;
import android.webkit.WebView;

import com.norbevex.filimo.app.FilimoApp;
import com.norbevex.filimo.core.di.appinitializers.TimberInitializer;
import com.norbevex.filimo.core.platform.SabaWebView;
import com.norbevex.filimo.intro.view.IntroActivity;
import com.norbevex.filimo.ui.activities.HomeActivity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import ir.metrix.sdk.Metrix;

import timber.log.Timber;

/** Tracking: the install referrer, WebEngage events through WorkManager, purchase tracking, the debug build's log notifications. */
public class TrackingTest extends ProgramTest {
    private static final String REFERRER = "utm_source=stand-in&utm_campaign=winter";
    /**
     * Keyed by service class name, so each service is created once and receives every later intent
     * sent to it.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    @BeforeClass
    public static void trackersOn() {
        // Runs after ProgramTest's startServer, because JUnit runs a superclass's BeforeClass
        // methods first.
        server.enableTracking();
    }

    @Test
    public void installReferrerReachesTheEnabledTrackers() {
        app().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", REFERRER));
        // Each wait step first runs the services the broadcast started, since Robolectric only
        // records the start requests.
        until("the referrer handed on", () -> {
            runServices();
            return REFERRER.equals(app().getSharedPreferences("branch_referral_shared_pref", 0).getString("install_referrer", null));
        });
        // Once the Branch preference holds the referrer, Metrix's preferences must hold it too.
        assertEquals(REFERRER, app().getSharedPreferences("metrix", 0).getString("referrer", null));
    }

    @Test
    public void appVersionEventReachesWebEngageThroughWorkManager() throws Exception {
        // A charged phone on a validated connection: the events wait for both.
        ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        // Battery level 80 on scale 100, which is 80 percent, and not plugged in.
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        // Events already in the list are counted so only the new ones are searched.
        int before = PushTest.webEngageEvents().size();
        launch();
        // Any activity class matches, so this returns the first screen after the splash.
        Activity next = follow(Activity.class); // the intro on a first run, else home
        if (next instanceof IntroActivity) {
            next.findViewById(R.id.intro_slide_skip_btn).performClick();
            follow(HomeActivity.class);
        }
        until("the app_version event", () -> {
            List<?> events = webEngageEvents();
            // Searches only the sublist added since before, as one string.
            return events.size() > before && events.subList(before, events.size()).toString().contains("app_version{");
        });
    }

    @Test
    public void purchaseTrackingFromThePaymentPageReachesMetrix() throws Exception {
        // Opens the web view link, with the server's base URL, encoded, as its thumb parameter.
        Activity page = start(new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://webView?text=Pay&thumb=" + Uri.encode(server.baseUrl() + "/"))));
        // Metrix starts asynchronously, so the test waits before reading its events.
        until("Metrix started", () -> Metrix.getInstance() != null);
        // What the payment page's script hands the app once paid.
        SabaWebView.JavaScriptInterface script = (SabaWebView.JavaScriptInterface) shadowOf((WebView) page.findViewById(R.id.fragment_webview_wb)).getJavascriptInterface("Android");
        script.eventToast("{\"metrixKey\": {\"type\": \"payment\", \"key\": \"buy_month1\", \"currency\": \"irr\", \"fee\": \"150000\"}}");
        script.eventToast("{\"metrixKey\": {\"type\": \"event\", \"key\": \"plan_chosen\"}}"); // an event has no currency
        // Metrix's events are private, so they are read by reflection.
        Field events = Metrix.class.getDeclaredField("events");
        events.setAccessible(true);
        until("the revenue and the event", () -> {
            try {
                String got = events.get(Metrix.getInstance()).toString();
                return got.contains("buy_month1:150000.0 IRR") && got.contains("plan_chosen");
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void debugLogNotificationCopiesItsMessage() {
        ((FilimoApp) app()).toggleGoatStatus(true);
        // The initializer runs after the toggle, so it sets Timber up with the toggle already on;
        // an error log then posts a notification titled with its tag.
        new TimberInitializer().init(app());
        Timber.tag("Player").e("stream failed");
        // get() throws NoSuchElementException if no notification has the tag as its title.
        Notification n = shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .filter(x -> "Player".equals(x.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        try {
            // The first action copies the message.
            n.actions[0].actionIntent.send();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Lets the action's work run on the main looper before the clipboard is checked.
        idle();
        ClipboardManager clipboard = app().getSystemService(ClipboardManager.class);
        assertTrue(clipboard.hasPrimaryClip());
        assertEquals("stream failed", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A toast shows the copied message as well.
        assertEquals("stream failed", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private static List<?> webEngageEvents() {
        try {
            // Wraps the reflective read's checked exception so the helper can be used inside
            // lambdas.
            return PushTest.webEngageEvents();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the services the program starts, as Android does. */
    private void runServices() {
        // Drains every start request recorded so far, in order.
        for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; ) {
            // A new controller is created only the first time a class name appears; each intent
            // then goes through startCommand with flags 0 and start id 1.
            services.computeIfAbsent(i.getComponent().getClassName(), n -> {
                try {
                    return Robolectric.buildService(Class.forName(n).asSubclass(Service.class)).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }).withIntent(i).startCommand(0, 1);
        }
    }
}
