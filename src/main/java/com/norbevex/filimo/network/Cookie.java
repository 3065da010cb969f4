/*
 * Keeps one process-wide map of string pairs that is restored from preferences on first access,
 * copied into outgoing header maps, and written back as JSON on demand. Changes made with addParam
 * live only in memory until saveCurrentCookie runs.
 */
package com.norbevex.filimo.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrinix.androidcore.commons.Prefs;

import java.util.HashMap;
import java.util.Map;

public class Cookie {
    public final Map<String, String> paramsMap = new HashMap<>();
    public static Cookie instance;

    public static Cookie getInstance() {
        if (instance == null) {
            instance = new Cookie();
            // The stored JSON is the Gson form of a whole Cookie, so only its paramsMap is copied.
            // A null parse result leaves the map empty.
            Cookie fromPref = new Gson().fromJson(Prefs.INSTANCE.getString("key_cookie", ""), Cookie.class);
            if (fromPref != null) {
                instance.paramsMap.putAll(fromPref.paramsMap);
            }
        }
        return instance;
    }

    public void addParam(String key, String value) {
        // A null or empty value removes the key instead of storing it.
        if (TextUtils.isEmpty(value)) {
            paramsMap.remove(key);
        } else {
            paramsMap.put(key, value);
        }
    }

    public void injectHeader(Map<String, String> header) {
        // Existing header entries with the same key are overwritten by the cookie's values.
        for (Map.Entry<String, String> stringStringEntry : paramsMap.entrySet()) {
            header.put(stringStringEntry.getKey(), stringStringEntry.getValue());
        }
    }

    public void saveCurrentCookie() {
        Prefs.INSTANCE.putString("key_cookie", new Gson().toJson(this));
    }
}
