// Stand-in for Crashlytics (a crash-reporting service that can't be had here): keeps the keys,
// user id and reported exceptions in memory and writes them to the log; nothing is sent.
package com.crashlytics.android;

import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Crashlytics {
    private static final String TAG = "Crashlytics";
    static final Map<String, String> keys = new HashMap<>();
    static final List<Throwable> exceptions = new ArrayList<>();
    static String userIdentifier;

    public static void setString(String key, String value) {
        keys.put(key, value);
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void logException(Throwable throwable) {
        exceptions.add(throwable);
        Log.w(TAG, "logException, user:" + userIdentifier + ", keys:" + keys, throwable);
    }
}
