package com.garrinix.controller.listener;

import com.android.volley.VolleyError;
import com.garrinix.network.Requestable;

/**
 * Callbacks reporting a Requestable's loading lifecycle: loading started, data present, data empty
 * (optionally with an Integer message), or a Volley error.
 */
public interface AdapterListener {

    void onEmptyData(Requestable requestable);

    void onEmptyData(Requestable requestable, Integer message);

    void onError(VolleyError error, Requestable requestable);

    void onNonEmptyData(Requestable requestable);

    void onStartLoadingData(Requestable requestable);
}
