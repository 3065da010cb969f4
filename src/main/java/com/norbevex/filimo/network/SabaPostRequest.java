/*
 * POST version of the JSON request, with the same headers, the same cookie capture, the same
 * result-key check and caching, and the same choice between listeners and a RequestFuture. Any
 * reply that lacks the result key becomes a VolleyError with no message, and so does any parse
 * failure. That includes a body that holds only a login error, and nothing is logged.
 */
package com.norbevex.filimo.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.garrinix.app.SabaApp;
import com.garrinix.network.RequestManager;
import com.garrinix.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SabaPostRequest extends JsonObjectRequest {

    private final RequestManager requestManager;
    /**
     * When set, it replaces the listeners for both success and error delivery.
     */
    private RequestFuture responseFuture;

    public SabaPostRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, RequestManager requestManager) {
        super(Request.Method.POST, url, jsonRequest, listener, errorListener);
        this.requestManager = requestManager;
    }

    public SabaPostRequest(String url, JSONObject jsonRequest, RequestManager requestManager, RequestFuture responseFuture) {
        // The null listeners are never reached here, since deliverResponse and deliverError hand
        // results to the future.
        super(Request.Method.POST, url, jsonRequest, null, null);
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
     * A new map per call picks up the current cookie, user name and token each time the request is
     * sent.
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
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data);
            // Cookie headers are stored and saved before the body is checked, so a failed reply
            // still updates the shared cookie.
            if (response.headers != null && response.headers.size() > 0) {
                Cookie cookie = Cookie.getInstance();
                for (Map.Entry<String, String> param : response.headers.entrySet()) {
                    if (param.getKey().startsWith("cookie")) {
                        cookie.addParam(param.getKey(), param.getValue());
                    }
                }
                cookie.saveCurrentCookie();
            }
            json = json.trim();
            JSONObject json_obj = new JSONObject(json);
            String resultKey = requestManager.getRequestType().getMethodName();
            // The key is the current type's method name, such as profileeditpost for
            // PROFILE_EDIT_POST.
            if (json_obj.has(resultKey)) {
                NetworkCacheManager.cacheResult(requestManager, json_obj);
                return Response.success(json_obj, null);
            } else {
                // No login check is made, so a body holding only a login member ends here as a
                // bare error.
                return Response.error(new VolleyError());
            }
        } catch (Exception e) {
            // Bad JSON and other exceptions give the same bare error as a missing key.
            return Response.error(new VolleyError());
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // Goes to the future when one was given; otherwise the listener from the first constructor
        // is used.
        if (this.responseFuture != null) {
            this.responseFuture.onResponse(response);
        } else {
            super.deliverResponse(response);
        }
    }
}
