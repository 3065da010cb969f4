/*
 * Sends a GCM registration request for a device id through the shared network queue, and
 * broadcasts message text to in-app receivers. register builds one GCM_REGISTER request and hands
 * it to NetworkManager's queue. displayMessage sends a plain broadcast with the message as an
 * extra.
 */
package com.norbevex.filimo.gcm;

import android.content.Context;
import android.content.Intent;

import com.android.volley.VolleyError;
import com.norbevex.filimo.network.NetworkManager;
import com.norbevex.filimo.network.RequestType;
import com.garrinix.network.RequestManager;
import com.garrinix.network.Requestable;
import com.garrinix.network.SabaRequestListener;

public final class GcmManager {
    public static final String SENDER_ID = "366171316258";

    public static void register(Context c, String id) {
        // The id goes to the request as its payload. The listener returns no tags, and its
        // response and error callbacks are empty, so the outcome is not reported back to the
        // caller.
        RequestManager registerRequest = new RequestManager<>(
                RequestType.GCM_REGISTER,
                new SabaRequestListener() {
                    @Override
                    public Integer[] getRequestTags() {
                        return new Integer[0];
                    }

                    @Override
                    public void onResponse(Requestable request, Object response) {
                    }

                    @Override
                    public void onErrorResponse(Requestable request, VolleyError error) {
                    }
                }, id
        );
        NetworkManager.getInstance().addToRequestQueue(registerRequest);
    }

    public static void unregister(final Context c, String id) {
    }

    public static void displayMessage(final Context context, String message) {
        Intent intent = new Intent("ictgr");
        intent.putExtra("ictegm", message);
        context.sendBroadcast(intent);
    }
}
