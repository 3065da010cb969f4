/*
 * Builds implicit ACTION_VIEW intents for in-app screens from deep-link URIs, and holds shared
 * request codes and extra keys. Each factory parses a URI on the filimo scheme (downloads uses
 * saba) and calls setPackage with this application's id, so only this app's components can resolve
 * the intent. Some factories also attach a return-action extra for the target screen. Free text
 * goes through Uri.encode, while ids and slugs are concatenated raw, so callers must pass values
 * already valid inside a query string.
 */
package com.norbevex.filimo.app;

import static com.norbevex.filimo.BuildConfig.APPLICATION_ID;

import android.content.Intent;
import android.net.Uri;

import timber.log.Timber;

public class FilimoIntent {
    /**
     * Request codes are compared in result callbacks; LOGIN_REQUEST and PROFILE_REQUEST share 1,
     * and PACKAGE_LINK and EXTRA_REQUEST_CODE_LAST_WATCH_POSITION share 4, so a handler cannot
     * tell these pairs apart by code alone.
     */
    public static int PLAY_REQUEST = 6;
    public static int LOGIN_REQUEST = 1;
    public static int SIGNUP_REQUEST = 2;
    public static int PROFILE_REQUEST = 1;
    public static int BUY_REQUEST = 3;
    public static String MOVIE_NAME = "movie_name";
    public static String PAY_MOVIE = "pay_movie";
    public static String PAY_PACKAGE = "pay_package";
    public static int PACKAGE_LINK = 4;
    public static int CREDIT_LINK = 5;
    public static int PLAY_BUTTON_LINK_REQUEST = 7;

    public static String IS_FORCE_UPDATE = "is_forced_update";
    public static String UPDATE_TITLE = "update_title";

    /**
     * Short extra keys used when launching from notifications and update prompts; sender and
     * receiver must use the same constant.
     */
    public static String NOTIFICATION_CLICK = "nc";
    public static String NOTIFICATION_TYPE = "notification_type";
    public static String NOTIFICATION_ITEM_ID = "notification_item_id";
    public static String NOTIFICATION_TITLE = "notification_title";
    public static final int EXTRA_REQUEST_CODE_LAST_WATCH_POSITION = 4;

    public static String UPDATE_ARRIVED = "ua";


    public static final String VIDEO_ITEM = "video_item";
    /**
     * Extra key carried by the login, sign-up and web-view factories that take a returnAction
     * argument.
     */
    public static final String EXTRA_RETURN_ACTION = "extra_return_action";
    public static String USERNAME = "username";
    public static String PASSWORD = "password"  ;
    public static final int REQUEST_CODE_IAB = 4000;

    /**
     * Every no-argument factory follows this pattern: a fixed filimo URI whose host selects the
     * screen, limited to this package.
     */
    public static Intent createHomeIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://home"));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }

    public static Intent createNewVideosIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://newVideos"));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }

    public static Intent createMostVisitedIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://mostVisited"));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }

    public static Intent createRatedListIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://ratedlist"));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }

    public static Intent createCategoriesIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://categories"));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }

    public static Intent createLiveTVIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://liveTV"));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }

    public static Intent createPackageIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://services"));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }

    /**
     * Uses the saba scheme instead of filimo, and setFlags replaces any flags with
     * FLAG_ACTIVITY_CLEAR_TOP, so an existing instance of the target in the task is brought
     * forward and the activities above it are finished.
     */
    public static Intent createDownloadsIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("saba://downloads"));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setPackage(APPLICATION_ID);
        return intent;
    }

    public static Intent createAboutIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://about"));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }

    public static Intent createSearchIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://search"));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }

    public static Intent createVideosIntent(String text, String query) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://" + text + "?text=" + Uri.encode(query)));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }

    public static Intent createUserSearchIntent(String Text) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://searchUser?q=" + Uri.encode(Text)));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }

    /**
     * The id is appended raw, so an id containing & or # would change how the query is parsed.
     */
    public static Intent createVideoCommentsIntent(String id) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://comments?vid=" + id));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }

    /**
     * Same URI as createLoginIntent; the only difference is the return-action extra, which is
     * stored even when returnAction is null.
     */
    public static Intent createLoginIntentWithReturn(String returnAction) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://login"));
        intent.setPackage(APPLICATION_ID);
        intent.putExtra(EXTRA_RETURN_ACTION, returnAction);
        return intent;
    }

    public static Intent createLoginIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://login"));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }

    public static Intent createSignUpIntentWithReturn(String returnAction) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://signup"));
        intent.setPackage(APPLICATION_ID);
        intent.putExtra(EXTRA_RETURN_ACTION, returnAction);
        return intent;
    }

    public static Intent createSignUpIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://signup"));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }

    public static Intent createMovieIntent(String postId, String postTitle, String postThumbnail) {
        Timber.d("createMovieIntent(), uid:[%s], name:[%s], thumb:[%s]", postId, postTitle, postThumbnail);

        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("filimo://movie?id=" + postId + "&name=" + Uri.encode(postTitle) + "&thumb=" + Uri.encode(postThumbnail)));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }
    public static Intent createPageIntent(String pageKey) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://page?id=" + pageKey));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }
    /**
     * The slug goes in unencoded as name, and the display text is encoded.
     */
    public static Intent createProfileIntent(String slug,String text) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://profile?name=" + slug+ "&text="+Uri.encode(text)));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }
    /**
     * The target url is carried in the thumb parameter and encoded, so its own ? and & do not
     * split the outer query.
     */
    public static Intent createWebViewIntent(String url,String text) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://webView?thumb=" +Uri.encode(url)+ "&text="+Uri.encode(text)));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }    public static Intent createWebViewIntentWithReturnAction(String url, String text, String returnAction) {
        // Builds the same URI as the two-argument createWebViewIntent and adds the return-action
        // extra.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://webView?thumb=" +Uri.encode(url)+ "&text="+Uri.encode(text)));
        intent.putExtra(EXTRA_RETURN_ACTION, returnAction);
        intent.setPackage(APPLICATION_ID);
        return intent;
    }    public static Intent createCategoryVideosIntent(String id,String text) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://categoryVideos?id=" + id+ "&text="+Uri.encode(text)));
        intent.setPackage(APPLICATION_ID);
        return intent;
    } public static Intent createPackgesListIntent(String id) {
        // The id is passed under the uid parameter rather than id, unlike categoryVideos and page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://packages?uid=" + id));
        intent.setPackage(APPLICATION_ID);
        return intent;
    } public static Intent createWishListIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://wishlist"));
        intent.setPackage(APPLICATION_ID);
        return intent;
    } public static Intent createWatchListIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://watchlist"));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }public static Intent createVideoSearchIntent(String searchQuery) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://searchVideo?q=" + Uri.encode(searchQuery)));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }    public static Intent createProfileIntent() {
        Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://profile"));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }


    /**
     * A null jwt delegates to the two-argument overload, so the URI omits the jwt parameter
     * entirely. Otherwise the encoded jwt is appended as a third query parameter. This overload
     * never adds a return-action extra.
     */
    public static Intent createWebViewIntent(String url, String text , String jwt) {
        if(jwt==null){
            return createWebViewIntent(url, text);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://webView?thumb=" +Uri.encode(url)+ "&text="+Uri.encode(text) +"&jwt="+Uri.encode(jwt)));
        intent.setPackage(APPLICATION_ID);
        return intent;
    }
}
