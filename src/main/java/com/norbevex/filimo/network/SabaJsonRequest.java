/*
 * Volley JSON request that sends the saved cookie, the user agents and the user's name and token
 * as headers, and stores any cookie headers from each reply. A reply is accepted only when its
 * JSON holds the key named by the current request type, and that body is then handed to
 * NetworkCacheManager before delivery. A body that carries a login object instead becomes a
 * LoginResponseError. Results go to the listener pair, or to the RequestFuture for blocking
 * callers when one is given.
 */
package com.norbevex.filimo.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.garrinix.app.SabaApp;
import com.garrinix.network.LoginResponseError;
import com.garrinix.network.RequestManager;
import com.garrinix.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public class SabaJsonRequest extends JsonObjectRequest {

    private final RequestManager requestManager;
    /**
     * Null in listener mode; when set, deliverResponse and deliverError send results here, which
     * matters because the future constructor passes null listeners to super.
     */
    private RequestFuture responseFuture;

    public SabaJsonRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, RequestManager requestManager) {
        super(url, jsonRequest, listener, errorListener);
        this.requestManager = requestManager;
    }

    public SabaJsonRequest(String url, JSONObject jsonRequest, RequestManager requestManager, RequestFuture responseFuture) {
        super(url, jsonRequest, null, null);
        this.requestManager = requestManager;
        this.responseFuture = responseFuture;
    }

    @Override
    public void deliverError(VolleyError error) {
        if (this.responseFuture != null) {
            this.responseFuture.onErrorResponse(error);
        } else {
            super.deliverError(error);
        }
    }

    /**
     * Builds a fresh map on each call, so the cookie, name and token are read when the request is
     * sent, not when it was built.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<String, String>();
        Cookie.getInstance().injectHeader(headers);
        headers.put("http.useragent", DeviceInfo.getInstance().getSlashedUserAgent());
        headers.put("UserAgent", DeviceInfo.getInstance().getUserAgent());
        headers.put("luser", SabaApp.getInstance().getUsername());
        headers.put("ltoken", SabaApp.getInstance().getToken());

        return headers;
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        return super.parseNetworkError(volleyError);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        String resp = "";
        try {
            // Decoded with the platform default charset.
            resp = new String(response.data);
            // Headers whose names begin with lowercase cookie are merged into the shared Cookie
            // and saved, even if the body later fails to parse.
            if (response.headers != null && response.headers.size() > 0) {
                Cookie cookie = Cookie.getInstance();
                for (Map.Entry<String, String> param : response.headers.entrySet()) {
                    if (param.getKey().startsWith("cookie")) {
                        cookie.addParam(param.getKey(), param.getValue());
                    }
                }
                cookie.saveCurrentCookie();
            }
            resp = resp.trim();
            JSONObject json = new JSONObject(resp);
            // For example, a HOME request succeeds only if the body has a homepage member.
            String resultKey = requestManager.getRequestType().getMethodName();
            if (json.has(resultKey)) {
                NetworkCacheManager.cacheResult(requestManager, json);
                // A null cache entry keeps Volley's own response cache unused, so caching happens
                // only through NetworkCacheManager above.
                return Response.success(json, null);
            } else if (json.has("login")) {
                JSONObject loginJson = json.getJSONObject("login");
                // optString gives an empty message when value is absent; a login member that is
                // not an object makes getJSONObject throw, and the catch below handles it.
                String error_message = loginJson.optString("value");
                return Response.error(new LoginResponseError(error_message));
            } else {
                return Response.error(new VolleyError("did_not_find_result_key_in_response!"));
            }

        } catch (Exception e) {
            // the URL and body may hold credentials or tokens, so only the method name is logged
            Timber.e("[%d]<-[%s]->[%s]", response.statusCode, requestManager.getRequestType().getMethodName(), e.toString());
            e.printStackTrace();
            // Non-JSON bodies and other failures reach the error path as a VolleyError with no
            // message.
            return Response.error(new VolleyError());
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        Timber.d("[%s]->deliverResponse", requestManager.getRequestType().getMethodName());
        if (this.responseFuture != null) {
            this.responseFuture.onResponse(response);
        } else {
            super.deliverResponse(response);
        }
    }
}
