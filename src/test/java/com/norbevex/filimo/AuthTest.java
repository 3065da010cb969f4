/*
 * Robolectric tests of sign-in through the login activity's web view, built on the base class's
 * start, until, follow and idle helpers and its server. The first test reads the sign-in URL the
 * web view loaded and posts the form to that URL itself. It then passes the redirect link to the
 * WebViewClient, as a web view would. It then checks UserManager, the toast and the activity
 * result. The other tests check that a signed-in user is sent on to ProfileActivity, and that a
 * load error hides the web view behind a dialog that reloads the page.
 */
package com.norbevex.filimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norbevex.filimo.app.FilimoIntent;
import com.norbevex.filimo.features.auth.UserManager;
import com.norbevex.filimo.features.profile.ProfileActivity;
import com.webengage.sdk.android.WebEngage;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in: the server's page in the login screen's web view, its callback link, the offline dialog. */
public class AuthTest extends ProgramTest {

    @Before
    public void signedOut() {
        // UserManager.INSTANCE is a single shared object, so each test starts signed out whatever
        // the test before it left behind.
        UserManager.INSTANCE.signOut();
    }

    @Test
    public void signInPageSignsInAndReturnsToCaller() throws Exception {
        // "comment" is the return action that is expected back in the result intent below.
        Activity login = start(FilimoIntent.createLoginIntentWithReturn("comment"));
        WebView web = login.findViewById(R.id.login_webview);
        // The page loads asynchronously, so the test waits until the web view has a URL.
        until("the sign-in page", () -> shadowOf(web).getLastLoadedUrl() != null);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/etc/api/loginurl/devicetype/android", page);

        // shouldOverrideUrlLoading returning true means the client handles the callback link
        // itself instead of letting the web view load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(submit(page, "sara", "sara-pass"))));
        assertEquals("Sara Moradi", UserManager.INSTANCE.getName());
        assertTrue(UserManager.INSTANCE.isUserLoggedIn());
        assertEquals(login.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("comment", shadowOf(login).getResultIntent().getStringExtra(FilimoIntent.EXTRA_RETURN_ACTION));
        // The test polls by reflection until the WebEngage user's id field reads "sara".
        until("the profile account fetched", () -> "sara".equals(webEngageUser()));
    }

    @Test
    public void signedInUserIsSentToProfile() {
        // A user with a token is already signed in, so opening the login screen should lead
        // straight to the profile.
        UserManager.INSTANCE.login("reza", null, "tkr3za02", null, null, null);
        start(FilimoIntent.createLoginIntent());
        follow(ProfileActivity.class);
    }

    @Test
    public void pageErrorShowsOfflineDialogThatReloads() {
        Activity login = start(FilimoIntent.createLoginIntent());
        WebView web = login.findViewById(R.id.login_webview);
        until("the sign-in page", () -> shadowOf(web).getLastLoadedUrl() != null);
        login.getWindow().getDecorView().getViewRootImpl().windowFocusChanged(true); // as the shown screen has on a device
        idle();
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onReceivedError(web, request(shadowOf(web).getLastLoadedUrl()), new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "offline"; }
        });
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(login.getString(R.string.no_internet_connection), dialog.getContentView().getText().toString());
        assertEquals(View.GONE, web.getVisibility());
        // The positive button must show the web view again and reload the same sign-in URL.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(server.baseUrl() + "/etc/api/loginurl/devicetype/android", shadowOf(web).getLastLoadedUrl());
    }

    /** Fills in the sign-in page's form and returns the link the server sends the app to. */
    private static String submit(String page, String user, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(page).openConnection();
        // The connection must not follow the redirect, because the link is read from the
        // redirect's Location header.
        c.setInstanceFollowRedirects(false);
        c.setDoOutput(true);
        // Writing the body turns the request into a POST. The values are joined as they are, which
        // suits the plain names used here.
        c.getOutputStream().write(("username=" + user + "&password=" + password).getBytes());
        // Reading a header sends the request and waits for the response.
        return c.getHeaderField("Location");
    }

    private static WebResourceRequest request(String url) {
        // A dynamic proxy implements the interface: getUrl returns the parsed URL, isForMainFrame
        // returns true, and the other boolean queries return false.
        return (WebResourceRequest) Proxy.newProxyInstance(AuthTest.class.getClassLoader(), new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : method.getName().equals("isForMainFrame"));
    }

    private static String webEngageUser() {
        try {
            // The id field is private, so it is read by reflection. A reflection failure becomes
            // an AssertionError, which fails the test.
            Field id = com.webengage.sdk.android.User.class.getDeclaredField("id");
            id.setAccessible(true);
            return (String) id.get(WebEngage.get().user());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
