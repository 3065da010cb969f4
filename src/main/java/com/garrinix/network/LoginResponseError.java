package com.garrinix.network;

import com.android.volley.VolleyError;

/**
 * A response that carries a login block instead of its result: the user's credentials were
 * refused. The message is the server's text.
 */
public class LoginResponseError extends VolleyError {

    public LoginResponseError(String message) {
        super(message);
    }
}
