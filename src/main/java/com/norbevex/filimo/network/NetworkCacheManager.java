/*
 * Stores JSON responses as files named by the request's parameter hash plus ".json".
 * readCachedResult asks CacheUtils for a file, subject to the request's cache time, and parses it.
 * cacheResult writes to a file from the same helper without passing any time limit. I/O errors in
 * both are logged and swallowed.
 */
package com.norbevex.filimo.network;

import android.util.Log;

import com.garrinix.app.SabaApp;
import com.garrinix.network.RequestManager;
import com.garrinix.util.CacheUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkCacheManager {
    static JSONObject readCachedResult(RequestManager requestManager) throws JSONException {
        BufferedReader r = null;
        // When CacheUtils gives no file, the method returns null, which NetworkManager treats as a
        // cache miss.
        File cacheFile = CacheUtils.getCacheFile(requestManager.getRequestParamsHash() + ".json", SabaApp.getInstance(), requestManager.getCacheTime());
        if (cacheFile != null) {
            try {
                StringBuilder total = new StringBuilder();
                r = new BufferedReader(new FileReader(cacheFile));
                String line;
                // readLine drops line terminators, so lines are concatenated. This still parses as
                // JSON because newlines outside strings are only whitespace.
                while ((line = r.readLine()) != null) {
                    total.append(line);
                }

                // A JSONException from malformed content is not caught here and reaches the
                // caller, though the finally block still closes the reader.
                return new JSONObject(total.toString());
            } catch (IOException e) {
                // An IOException is only logged, and the method then falls through to return null.
                Log.e(NetworkCacheManager.class.getName(), "getCachedResult", e);
            } finally {
                if (r != null) {
                    try {
                        r.close();
                    } catch (IOException e) {
                        Log.e(NetworkCacheManager.class.getName(), "getCachedResult, closing reader", e);
                    }
                }
            }
        }
        return null;
    }

    static void cacheResult(RequestManager requestManager, JSONObject jsonObject) {
        File cacheFile = CacheUtils.getCacheFile(requestManager.getRequestParamsHash() + ".json", SabaApp.getInstance());
        OutputStreamWriter w = null;
        try {
            w = new OutputStreamWriter(new FileOutputStream(cacheFile));
            // The whole object is written as one string. A failed write or close is only logged,
            // and the caller is never told.
            w.write(jsonObject.toString());
        } catch (IOException e) {
            Log.e(NetworkCacheManager.class.getName(), "cacheResult", e);
        } finally {
            if (w != null) {
                try {
                    w.close();
                } catch (IOException e) {
                    Log.e(NetworkCacheManager.class.getName(), "cacheResult, closing writer", e);
                }
            }
        }
    }
}
