// Stand-in for the WebEngage SDK (a user-engagement service that can't be had here): keeps the
// user, the tracked events and the push registration in memory; nothing is sent.
package com.webengage.sdk.android;

import java.util.Map;

public class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();
    private final User user = new User();
    private final Analytics analytics = new Analytics();
    private String registrationId;

    public static WebEngage get() {
        return INSTANCE;
    }

    public User user() {
        return user;
    }

    public Analytics analytics() {
        return analytics;
    }

    public void setRegistrationID(String registrationId) {
        this.registrationId = registrationId;
    }

    /** A push message meant for WebEngage: kept as an event. */
    public void receive(Map<String, String> data) {
        analytics.track("push_received", (Map) data);
    }
}
