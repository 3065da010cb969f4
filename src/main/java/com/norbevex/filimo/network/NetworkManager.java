/*
 * Owns one Volley request queue backed by an OkHttp stack and sends RequestManager-described
 * requests through it, checking the file cache first. initialize must run exactly once before
 * getInstance; an early getInstance or a second initialize throws IllegalStateException. The two
 * queueing methods either pass a cached JSON object straight to the request's delivery method or
 * enqueue the request with a tag and a retry policy. doRequest does the same cache lookup but then
 * blocks on a future.
 */
package com.norbevex.filimo.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.garrinix.network.OkHttpStack;
import com.garrinix.network.RequestManager;
import com.norbevex.filimo.models.rest.interceptors.ApiServerInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkManager {

    private final RequestQueue requestQueue;
    private static NetworkManager instance;

    private NetworkManager(Context context) {
        VolleyLog.DEBUG = false;
        // OkHttpStack receives ApiServerInterceptor::map as a function reference.
        // PurchaseLoggerService passes its address through the same map method.
        requestQueue = Volley.newRequestQueue(context, new OkHttpStack(ApiServerInterceptor::map));
    }

    public static NetworkManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Did you call initialize()");
        }
        return instance;
    }

    public static void initialize(Context context) {
        if (instance != null) {
            throw new IllegalStateException("You already called initialize()");
        }
        instance = new NetworkManager(context);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // No active network yields false, and a network that is still connecting counts as online.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    public void addToPostRequestQueue(RequestManager requestManager) {
        JSONObject object = null;
        try {
            object = NetworkCacheManager.readCachedResult(requestManager);
        } catch (JSONException e) {
            Log.e(NetworkManager.class.getSimpleName(), "", e);
        }

        // The same requestManager fills three constructor positions of the request.
        SabaPostRequest sabaPostRequest = new SabaPostRequest(requestManager.getUrl(), requestManager.getPostParams(), requestManager, requestManager, requestManager);
        if (object != null) {
            // On a cache hit, deliverResponse runs synchronously on the caller's thread and the
            // queue is never touched, so no network call is made.
            sabaPostRequest.deliverResponse(object);
        } else {
            // The tag is requestManager.hashCode(), so cancelRequests must receive that same int
            // to cancel this request.
            sabaPostRequest.setTag(requestManager.hashCode());
            // Volley starts at 15000 ms and, with multiplier 1, doubles the timeout after each
            // failure. With 2 retries this gives attempts of 15, 30 and 60 seconds.
            sabaPostRequest.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 2, 1f));
            getRequestQueue().add(sabaPostRequest);
        }
    }

    public void addToRequestQueue(RequestManager requestManager) {
        JSONObject object = null;
        try {
            object = NetworkCacheManager.readCachedResult(requestManager);
        } catch (JSONException e) {
            Log.e(NetworkManager.class.getSimpleName(), "", e);
        }

        SabaJsonRequest sabaJsonRequest = new SabaJsonRequest(requestManager.getUrl(), null, requestManager, requestManager, requestManager);
        if (object != null) {
            sabaJsonRequest.deliverResponse(object);
        } else {
            sabaJsonRequest.setTag(requestManager.hashCode());
            sabaJsonRequest.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 2, 1f));
            getRequestQueue().add(sabaJsonRequest);
        }
    }

    public void cancelRequests(Object... tags) {
        // A null array returns at once, and null entries are skipped.
        if (tags == null) return;
        for (Object tag : tags) {
            if (tag != null) requestQueue.cancelAll(tag);
        }
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    /**
     * Blocks the calling thread on a RequestFuture. It must not run on the main thread, where
     * Volley delivers responses, or the future would never complete. The casts to T are unchecked,
     * so a mismatched T fails at the caller's assignment.
     */
    public <T> T doRequest(RequestManager requestManager) throws Exception {
        try {
            T result = (T) NetworkCacheManager.readCachedResult(requestManager);
            if (result != null) {
                return result;
            }
        } catch (JSONException e) {
            Log.e(NetworkManager.class.getSimpleName(), "", e);
        }
        RequestFuture requestFuture = RequestFuture.newFuture();
        // This request gets no tag and no custom retry policy, so cancelRequests cannot reach it
        // and Volley's default policy applies.
        SabaJsonRequest sabaJsonRequest = new SabaJsonRequest(requestManager.getUrl(), null, requestManager, requestFuture);
        requestQueue.add(sabaJsonRequest);
        // get() waits with no timeout and throws ExecutionException when the request fails.
        Object object = requestFuture.get();
        if (object == null) throw new Exception("null response");
        return (T) object;
    }
}
