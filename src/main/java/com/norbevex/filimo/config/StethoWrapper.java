/*
 * A no-op placeholder: the constructor ignores the app and setup() does nothing.
 */
package com.norbevex.filimo.config;

import com.norbevex.filimo.app.FilimoApp;

public class StethoWrapper {
    public StethoWrapper(FilimoApp app) {
    }

    public void setup() {
    }
}
