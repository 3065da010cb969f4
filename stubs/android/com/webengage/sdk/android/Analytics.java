// Stand-in for the WebEngage SDK's analytics (see WebEngage): events and screens, kept in order.
package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Analytics {
    private final List<String> events = new ArrayList<>();

    public void track(String eventName, Map<String, Object> attributes) {
        events.add(eventName + attributes);
    }

    public void screenNavigated(String screenName) {
        events.add("screen:" + screenName);
    }
}
