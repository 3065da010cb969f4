/*
 * Tests the profile screen by driving the real activities through ProgramTest's start, follow and
 * until helpers, which create each screen and pump the main looper until the wanted state shows.
 * The helpers find a list row by the text it shows, walking every shown TextView under the row.
 * The result helper hands a started screen's result back to the profile, as Android would when
 * that screen closes. The get and payOnServer helpers call the server directly with luser/ltoken
 * headers, so a test can change or check the account outside the app. Each test starts signed out;
 * tests that need an account log in first.
 */
package com.norbevex.filimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrinix.androidcore.ui.fragments.BaseLceFragment;
import com.norbevex.filimo.app.FilimoApp;
import com.norbevex.filimo.app.FilimoIntent;
import com.norbevex.filimo.config.AppSettings;
import com.norbevex.filimo.db.download.SearchHistoryModel;
import com.norbevex.filimo.features.auth.LoginActivity;
import com.norbevex.filimo.features.auth.UserManager;
import com.norbevex.filimo.features.profile.ProfileActivity;
import com.norbevex.filimo.ui.activities.BrowseActivity;
import com.norbevex.filimo.ui.fragments.AboutFragment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The profile screen: account and menu from the server, its items, the settings' sign-out. */
public class ProfileTest extends ProgramTest {

    /**
     * Runs before every test, so no sign-in carries over from an earlier test.
     */
    @Before
    public void signedOut() {
        UserManager.INSTANCE.signOut();
    }

    @Test
    public void signedOutProfileOffersSignInAndClosesAfterIt() {
        ProfileActivity profile = open();
        // The list fills only after the server answers, so the test idles until the sign-in row
        // exists before looking at the rows.
        until("the sign-in row", () -> profile.findViewById(R.id.profile_login_item_login_tv) != null);
        // The theme and about rows show even when signed out; texts() reads only the rows the
        // RecyclerView has laid out.
        assertTrue(texts(list(profile)).containsAll(java.util.Arrays.asList("Dark theme", "About")));
        profile.findViewById(R.id.profile_login_item_login_tv).performClick();
        follow(LoginActivity.class);
        result(profile, Activity.RESULT_OK, null);
        // An OK result from sign-in makes the profile finish itself.
        assertTrue(profile.isFinishing());
    }

    @Test
    public void themeToggleRecreatesTheScreen() {
        // Starts from the light theme, so one tap must turn dark on.
        AppSettings.INSTANCE.setDarkThemeEnabled(false);
        ProfileActivity profile = open();
        tap(profile, "Dark theme");
        assertTrue(AppSettings.INSTANCE.isDarkThemeEnabled());
        // The screen records the change as a flag in its own intent.
        assertTrue(profile.getIntent().getBooleanExtra(ProfileActivity.EXTRA_IS_THEME_CHANGED, false));
        // Recreating the screen destroys this instance, so the test waits for isDestroyed.
        until("the screen recreated", profile::isDestroyed);
    }

    @Test
    public void aboutShowsTheServiceText() {
        ProfileActivity profile = open();
        tap(profile, "About");
        until("the about screen", () -> profile.getCurrentFragment() instanceof AboutFragment);
        // The about fragment's text appears after the fragment is shown, so the test waits for it
        // separately from the fragment swap.
        until("the about text", () -> texts(profile.getCurrentFragment().getView()).contains("A video service: films and series to watch online or download."));
        assertEquals(profile.getString(R.string.about), profile.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void menuLinkOpensInWebViewWithToken() throws Exception {
        UserManager.INSTANCE.login("mina", null, "tkm1na03", null, null, "jwt.mina.tkm1na03");
        tap(open(), "Payments");
        BrowseActivity browse = follow(BrowseActivity.class);
        assertEquals("Payments", browse.getSupportActionBar().getTitle().toString());
        WebView web = browse.findViewById(R.id.fragment_webview_wb);
        String page = shadowOf(web).getLastLoadedUrl();
        // Expected URL = base URL + payment page path + "?jwt=" + the jwt given at login.
        assertEquals(server.baseUrl() + "/etc/api/paymentpage/devicetype/android?jwt=jwt.mina.tkm1na03", page);
        // The page is fetched with no luser/ltoken headers, so only the jwt in the URL goes with
        // it.
        assertTrue(get(page, null, null).contains("Three months - 400000 IRR"));
    }

    @Test
    public void webPaymentRefreshesTheAccount() throws Exception {
        UserManager.INSTANCE.login("reza", null, "tkr3za02", null, null, null);
        ProfileActivity profile = open();
        // Before paying, the account row shows that there is no package.
        until("the account", () -> texts(list(profile)).contains("No package"));
        profile.findViewById(R.id.profile_item_status_bt).performClick();
        BrowseActivity browse = follow(BrowseActivity.class);
        WebView web = browse.findViewById(R.id.fragment_webview_wb);
        assertEquals(server.baseUrl() + "/etc/api/packagelist/devicetype/android", shadowOf(web).getLastLoadedUrl());
        // The payment is made on the server before the page's redirect, so the refresh that
        // follows sees the renewed account.
        payOnServer("reza", "tkr3za02", "month1");
        // Acts as the page navigating to the app's profile link; the toast parameter "Paid"
        // becomes the dialog text checked next.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "filimo://profile?toast=Paid");
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Paid", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Hands the browse screen's own result code and intent to the profile, which then reloads
        // the account.
        result(profile, shadowOf(browse).getResultCode(), shadowOf(browse).getResultIntent());
        until("the account renewed", () -> texts(list(profile)).contains("30 days left"));
    }

    @Test
    public void signOutClearsUserCookiesAndSearchHistory() throws Exception {
        UserManager.INSTANCE.login("sara", "Sara Moradi", "tk5ara01", null, null, null);
        // Sets a cookie for the server so the test can check that sign-out removes it.
        CookieManager.getInstance().setCookie(server.baseUrl(), "session=1");
        ((FilimoApp) app()).getAppDatabase().searchHistoryDao().insertSearchHistoryItem(new SearchHistoryModel(0, "road", 1, new Date()));
        ProfileActivity profile = open();
        // Tapping the row with the account's display name opens the settings that hold the
        // sign-out row.
        tap(profile, "Sara Moradi");
        tap(profile, "Sign out");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming the dialog signs out and closes the profile.
        until("closed", profile::isFinishing);
        assertTrue("signed out when home shows again", !UserManager.INSTANCE.isUserLoggedIn());
        // getCookie returns null when no cookie remains for the URL.
        assertEquals(null, CookieManager.getInstance().getCookie(server.baseUrl()));
        assertEquals(0, ((FilimoApp) app()).getAppDatabase().searchHistoryDao().getNumberOfRows());
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        // getInputStream throws on a 4xx or 5xx status, so the server must answer the old token
        // with a normal status and this message in the body.
        assertTrue("the old token is refused", get(server.baseUrl() + "/etc/api/profileaccount/devicetype/android", "sara", "tk5ara01")
                .contains("Please sign in again."));
    }

    /** Hands the profile the result of the screen it started for one, under the code it asked with. */
    private static void result(ProfileActivity profile, int code, Intent data) {
        // The request code comes from the profile's record of the last activity it started for a
        // result, so the result reaches the request that is waiting for it.
        shadowOf(profile).callOnActivityResult(shadowOf(profile).getNextStartedActivityForResult().requestCode, code, data);
    }

    private ProfileActivity open() {
        return (ProfileActivity) start(FilimoIntent.createProfileIntent());
    }

    private static RecyclerView list(ProfileActivity profile) {
        // Assumes the current fragment is a BaseLceFragment; any other fragment makes this cast
        // throw ClassCastException.
        return ((BaseLceFragment<?, ?>) profile.getCurrentFragment()).mRecyclerView;
    }

    /** Taps the row of the list on screen that shows the title. */
    private void tap(ProfileActivity profile, String title) {
        // Waits for a row showing the title; the row is then looked up again, since the list may
        // have rebound its views while idling.
        until(title, () -> row(list(profile), title) != null);
        row(list(profile), title).performClick();
    }

    private static View row(RecyclerView list, String title) {
        // Only child views the RecyclerView has laid out are searched, so a row scrolled out of
        // view is not found; the first row holding an exactly equal text wins.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
        // null tells tap() to keep waiting.
        return null;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Only TextViews that are shown count; Button is a TextView, so button labels are
        // collected too.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        // Walks the tree depth-first, so the texts come in layout order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** What the store's payment page does: the server takes the user's payment for the package. */
    private static String get(String url, String user, String token) throws Exception {
        // A plain GET: output is never enabled; the luser and ltoken headers are added only when
        // not null.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (user != null) c.setRequestProperty("luser", user);
        if (token != null) c.setRequestProperty("ltoken", token);
        // Reads the whole body as UTF-8.
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * Makes the given user pay for the package with this key through the server's pay-result
     * endpoint.
     */
    private static void payOnServer(String user, String token, String key) throws Exception {
        // Switches the server to accept payments, as PurchaseTest does before a confirmed
        // purchase.
        server.acceptPayments();
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/etc/api/payresult/pay_key/" + key).openConnection();
        c.setRequestProperty("luser", user);
        c.setRequestProperty("ltoken", token);
        // Enabling output makes HttpURLConnection send a POST carrying the form body below.
        c.setDoOutput(true);
        c.getOutputStream().write("data[purchase_token]=web".getBytes());
        // getResponseCode sends the request; the server must answer with 200.
        assertEquals(200, c.getResponseCode());
    }
}
