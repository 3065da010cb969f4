package com.garrinix.network;

import com.android.volley.VolleyError;

/**
 * Receives the result of a request made through RequestManager, with the request's type.
 */
public interface SabaRequestListener {

    Integer[] getRequestTags();

    void onResponse(Requestable requestable, Object response);

    void onErrorResponse(Requestable requestable, VolleyError error);
}
