/*
 * Lists each server API call as an enum constant that holds three things: a URL path template, the
 * JSON key that carries its result, and a flag that says whether the user and token segments are
 * left out of the URL. The request classes read getMethodName to find the result in a parsed body.
 * getUrl builds the full address by formatting the template with the caller's values and putting
 * the API root in front. %1$s and %2$s hold the user and token, or the user and password for
 * LOGIN, while %3$s and %4$s take the call's own values in the order passed.
 */
package com.norbevex.filimo.network;

import android.text.TextUtils;

import com.garrinix.network.Requestable;

public enum RequestType implements Requestable {
    VITRIN_VIDEOS("vitrinvideos/luser/%1$s/ltoken/%2$s", "vitrinvideos"),
    CATEGORY_VIDEOS("movielistbycat/catid/%3$s/perpage/20/devicetype/android/luser/%1$s/ltoken/%2$s", "movielistbycat"),
    SEARCH_VIDEOS("search/text/%3$s/perpage/20/devicetype/android/luser/%1$s/ltoken/%2$s", "search"),
    SEARCH_USERS("userbysearch/text/%3$s/perpage/20/luser/%1$s/ltoken/%2$s", "userbysearch"),
    CATEGORIES("category/devicetype/android/luser/%1$s/ltoken/%2$s", "category"),
    VIEW_VIDEO_DETAILS("movie/luser/%1$s/ltoken/%2$s/uid/%3$s/devicetype/android", "movie", true),
    RELATED_VIDEOS("recom/uid/%3$s/perpage/20/devicetype/android/luser/%1$s/ltoken/%2$s", "recom"),
    USER_VIDEOS("videobyuser/username/%3$s/luser/%1$s/ltoken/%2$s", "videobyuser"),
    MOST_VISITED_VIDEOS("mostviewedvideo/luser/%1$s/ltoken/%2$ss", "mostviewedvideos"),
    HOME("homepage/luser/%1$s/ltoken/%2$s", "homepage", true),
    LAST_VIDEOS("lastvideos/luser/%1$s/ltoken/%2$s", "lastvideos"),
    CHECK_UPDATE("update/devicetype/android/version/%3$s/luser/%1$s/ltoken/%2$s", "update"),
    COUNT_VIDEO_VISIT("videoVisit/luser/%1$s/ltoken/%2$s", "videovisit"),
    ABOUT("about/devicetype/android/luser/%1$s/ltoken/%2$s", "about"),
    PROFILE("profile/luser/%1$s/ltoken/%2$s/devicetype/android", "profile", true),
    VIDEO_COMMENTS("commentByVideo/videohash/%3$s/luser/%1$s/ltoken/%2$s", "commentbyvideo"),
    ADVERTISE("advertise/devicetype/android/luser/%1$s/ltoken/%2$s", "advertise"),
    ADVERTISE_MENU("advertisemenu/luser/%1$s/ltoken/%2$s/devicetype/android", "advertisemenu", true),
    LOGIN("login/luser/%1$s/lpass/%2$s/devicetype/android", "login"),
    PACKAGES_LIST("packagelist/devicetype/android/luser/%1$s/ltoken/%2$s", "packagelist"),
    PAGE("page/pageid/%3$s/devicetype/android/luser/%1$s/ltoken/%2$s", "page"),
    GCM_REGISTER("gcmregister/luser/%1$s/ltoken/%2$s/registerid/%3$s/devicetype/android/provider/gcm", "gcmregister", true),
    /**
     * Shares its method name with GCM_REGISTER, so replies to either call are recognised by the
     * same key; PAYMENT_INFO and NEW_PAYMENT_INFO share a key in the same way.
     */
    PUSH_REGISTER("gcmregister/luser/%1$s/ltoken/%2$s/registerid/%3$s/userid/%4$s/provider/onesignal/devicetype/android", "gcmregister", true),
    FORGET_FORM("forgetForm/devicetype/android/luser/%1$s/ltoken/%2$s", "forgetform"),
    /**
     * A constant with an empty path makes getUrl return just the API root.
     */
    FORGET_POST("", "forgetpost"),
    SIGNUP_FORM("signupform/devicetype/android/luser/%1$s/ltoken/%2$s", "signupForm"),
    SIGNUP_POST("", "signupPost"),
    VIDEO_WATCH_RESET("", "advertiseinfo"),
    PAYMENT_LIST("paymentlist/luser/%1$s/ltoken/%2$s/devicetype/android", "paymentlist",true),
    PROFILE_ACCOUNT("profileaccount/luser/%1$s/ltoken/%2$s/devicetype/android", "profileaccount", true),
    MOVIE_LIST_BY_FREE("movielistbyfree/luser/%1$s/ltoken/%2$s/devicetype/android","movielistbyfree", true),
    /**
     * The category id is fixed in this path, so no %3$s value is taken.
     */
    MOVIE_LIST_BY_SERIES("movielistbycat/catid/99299/devicetype/lg/luser/%1$s/ltoken/%2$s","movielistbycat", true),
    MOVIELIST_BY_HD("movielistbyhd/devicetype/android/luser/%1$s/ltoken/%2$s", "movielistbyhd"),
    MOVIELIST_BY_LAST("movielistbylast/luser/%1$s/ltoken/%2$s/devicetype/android", "movielistbylast", true),
    MOVIELIST_BY_WATCH("movielistbywatch/luser/%1$s/ltoken/%2$s/devicetype/android", "movielistbywatch", true),
    MOVIELIST_BY_WISH("movielistbywish/luser/%1$s/ltoken/%2$s/devicetype/android", "movielistbywish", true),
    MOVIELIST_BY_RATE("movielistbyrate/luser/%1$s/ltoken/%2$s/devicetype/android", "movielistbyrate", true),
    MOVIELIST_BY_PAY("movielistbypay/luser/%1$s/ltoken/%2$s/devicetype/android", "movielistbypay", true),
    RATING("rating/luser/%1$s/ltoken/%2$s/uid/%3$s/rate/%4$s/devicetype/android", "rating", true),
    ADD_TO_WISH("","wishadd"),
    DELETE_FROM_WISH("","wishdel"),
    PROFILE_EDIT_FORM("profileeditform/luser/%1$s/ltoken/%2$s/devicetype/android", "profileeditform", true),
    PROFILE_EDIT_POST("", "profileeditpost"),
    PROFILE_EDIT_PASS_FORM("profileeditpassform/luser/%1$s/ltoken/%2$s/devicetype/android", "profileeditpassform", true),
    PROFILE_EDIT_PASS_POST("", "profileeditpasspost"),
    MOVIE_LIST_BY_RECOM("movielistbyrecom/devicetype/android/luser/%1$s/ltoken/%2$s", "movielistbyrecom"),
    MOVIE_LIST_BY_SPECIAL("movielistbyspecial/devicetype/android/luser/%1$s/ltoken/%2$s", "movielistbyspecial"),
    MOVIE_CAST("moviecast/uid/%3$s/devicetype/android/luser/%1$s/ltoken/%2$s", "moviecast"),
    MOVIE_OFFACT("movieoffact/luser/%1$s/ltoken/%2$s/uid/%3$s/devicetype/android/", "movieoffact", true),
    MOVIE_SERIAL("movieserial/uid/%3$s/devicetype/android/luser/%1$s/ltoken/%2$s", "movieserial"),
    VIDEO_WATCH_STAT("", "visitpost"),
    LIVE_TV("tv/devicetype/android/luser/%1$s/ltoken/%2$s", "tv"),
    DOWNLOAD_FINISH("downloadfinish/uid/%3$s/devicetype/android/luser/%1$s/ltoken/%2$s", "downloadfinish"),
    PAYMENT_INFO("paymentinfo/pay_type/bazaar/luser/%1$s/ltoken/%2$s/ref_type/%3$s/ref_id/%4$s/devicetype/android/", "paymentinfo" ,true),
    NEW_PAYMENT_INFO("paymentinfo/pay_type/bazaar/luser/%1$s/ltoken/%2$s/pay_key/%3$s/devicetype/android/", "paymentinfo" ,true),
    /**
     * The explicit false overrides the true that the two-argument constructor sets for this path,
     * so this URL keeps its luser and ltoken segments, filled from the first two params.
     */
    COOKIE_CHECK("checkcookie/luser/%1$s/ltoken/%2$s/devicetype/android/", "checkcookie", false),
    NOTIFICATIONSTAT("","notificationstat")
    ;
    private static final String API_URL = "https://www.streaming.example/etc/api/";
    private String mPath;
    private String mName;
    /**
     * Set to 1 for every constant, because no constructor takes another value.
     */
    private final int mCacheTime;
    /**
     * When true, getUrl blanks the user and token slots and strips them from the URL; it is set
     * from the path pattern or by the three-argument constructor.
     */
    private boolean mLoginMaybeNeeded;

    /**
     * The two-argument constructor runs first, so this explicit flag is assigned after the
     * automatic detection and wins over it.
     */
    RequestType(String path, String name, boolean loginMaybeNeeded) {
        this(path,name);
        mLoginMaybeNeeded = loginMaybeNeeded;
    }

    RequestType(String path, String name) {
        mPath = path;
        mName = name;
        mCacheTime = 1;
        // Empty paths skip detection and stay false unless the three-argument constructor sets the
        // flag; LOGIN's path uses lpass instead of ltoken and also stays false.
        if (!TextUtils.isEmpty(path)) {
            if (path.contains("luser/%1$s/ltoken/%2$s")) {
                mLoginMaybeNeeded = true;
            }
        }
    }

    @Override
    public int getCacheTime() {
        return mCacheTime;
    }

    @Override
    public String getMethodName() {
        return mName;
    }

    @Override
    public int getType() {
        // Returns the declaration position, so inserting or reordering constants changes the type
        // value of every constant after it.
        return ordinal();
    }

    /**
     * Returns API_URL plus the formatted path; a placeholder with no matching argument makes
     * String.format throw MissingFormatArgumentException, while extra arguments are ignored.
     */
    @Override
    public String getUrl(Object... params) {
        String result;
        String args[];
        if (mLoginMaybeNeeded) {
            // user and token are left blank here (they go in the headers); the empty segments are stripped below
            if (params != null && params.length>0){
                int i;
                // Caller values move two places right, so params[0] fills %3$s and params[1] fills
                // %4$s; a null element throws NullPointerException at toString.
                args = new String[params.length + 2];
                args[0] = "";
                args[1] = "";
                for(i=0;i<params.length; i++) {
                    args[i+2] = params[i].toString();
                }
            } else {
                args = new String[]{"", ""};
            }
            // Example: VIEW_VIDEO_DETAILS with params (7) gives args ("", "", "7"), which formats
            // to movie/luser//ltoken//uid/7/devicetype/android.
            result = String.format(mPath, args);
            result = API_URL + result;
            // The double-slash form matches a pair that has more segments after it, so the example
            // above becomes movie/uid/7/devicetype/android; the second replace handles a pair at
            // the end, turning vitrinvideos/luser//ltoken/ into vitrinvideos/.
            result = result.replace("luser//ltoken//", "");
            result = result.replace("luser//ltoken/", "");
        } else {
            // Params pass straight through, so LOGIN with values U and P becomes
            // login/luser/U/lpass/P/devicetype/android; null params work only for paths with no
            // placeholders.
            result = API_URL + String.format(mPath, (Object[]) params);
        }
        return result;
    }


}
