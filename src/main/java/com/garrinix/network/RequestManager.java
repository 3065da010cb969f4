package com.garrinix.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garrinix.util.CodingUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapts Volley's callbacks to SabaRequestListener and tags each callback with the request type.
 */
public class RequestManager<T> implements Response.Listener<T>, Response.ErrorListener {

    /** Parameters of the request, also used to build its url and hash */
    private final Object[] params;
    private String requestParamsHash;

    /**
     * If this instance initialized with a constructor with parameter url this field
     * will initialize too, or otherwise remain null
     */
    private String url;

    /** This field will referenced in request about request's info */
    private final Requestable requestType;
    private SabaRequestListener listener;

    private JSONObject postParams;

    public RequestManager(Requestable requestType,
                          SabaRequestListener listener, Object... params) {
        this.requestType = requestType;
        this.params = params;
        // requestType and params must be assigned before this, because the hash reads both. The
        // listener has no effect on it.
        this.requestParamsHash = hashRequestParams();
        this.listener = listener;
    }

    public RequestManager(Requestable requestType, String url,
                          SabaRequestListener listener, Object... params) {
        this(requestType, listener, params);
        // The url joins the hash, so requests that differ only by url do not share a cached reply.
        this.url = url;
        this.requestParamsHash = hashRequestParams();
    }

    private String hashRequestParams() {
        // SHA-1 of the JSON text {"method":..., "params":[...]}. The same method and the same
        // params in the same order always give the same hash. getBytes uses the platform default
        // charset.
        return CodingUtils.byteArrayToSha1HexDigest(buildRequestJson()
                .toString().getBytes());
    }

    private JSONObject buildRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", requestType.getMethodName());
            jsonObject.put("url", url);

            JSONArray jsonParams = new JSONArray();
            // Parameter order is kept, so swapping two params changes both the JSON and the hash.
            for (Object o : params)
                jsonParams.put(o);

            jsonObject.put("params", jsonParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public int getCacheTime() {
        return requestType.getCacheTime();
    }

    public JSONObject getPostParams() {
        return postParams;
    }

    public String getRequestParamsHash() {
        return requestParamsHash;
    }

    public Requestable getRequestType() {
        return requestType;
    }

    public String getUrl() {
        // An explicit url always wins. Otherwise the url is built from params on every call.
        return url == null ? requestType.getUrl(params) : url;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // With no listener, errors and responses are silently dropped.
        if (listener != null) {
            listener.onErrorResponse(requestType, error);
        }
    }

    @Override
    public void onResponse(T response) {
        if (listener != null)
            listener.onResponse(requestType, response);
    }

    public void setPostParams(JSONObject postParams) {
        this.postParams = postParams;
    }

}
