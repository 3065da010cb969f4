/*
 * Runs on each outgoing request: it copies the request's headers into the shared Cookie singleton
 * and persists that singleton before passing the request on down the chain.
 */
package com.norbevex.filimo.models.rest;

import android.text.TextUtils;

import com.norbevex.filimo.network.Cookie;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Copies the first value of every request header into the stored cookie before proceeding.
 */
public class HeaderLoggerInterceptor implements Interceptor {
    public static final String COOKIE_INDICATOR = "cookie_";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Headers headers = request.headers();
        // OkHttp's toMultimap lowercases header names, so the keys reach Cookie lowercased, for
        // example "jsontype". Only the first value of each name is kept.
        Map<String, List<String>> map = headers.toMultimap();
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.isEmpty(key) || entry.getValue() == null || entry.getValue().size() <= 0)
                continue;
            String value = entry.getValue().get(0);
            Timber.d("[%s]", key);
            Cookie.getInstance().addParam(key, value);
        }

        // The cookie is saved on every request, even when nothing was copied, and before
        // proceeding, so a network failure afterwards still leaves the values stored.
        Cookie.getInstance().saveCurrentCookie();

        Response response = chain.proceed(request);

        return response;
    }
}
