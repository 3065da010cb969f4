// Stand-in for the WebEngage SDK's user (see WebEngage): the signed-in id and attributes.
package com.webengage.sdk.android;

import java.util.HashMap;
import java.util.Map;

public class User {
    private String id;
    private final Map<String, Object> attributes = new HashMap<>();

    public void login(String id) {
        this.id = id;
    }

    public void logout() {
        id = null;
        attributes.clear();
    }

    public void setFirstName(String name) {
        attributes.put("we_first_name", name);
    }

    public void setEmail(String email) {
        attributes.put("we_email", email);
    }

    public void setPhoneNumber(String phone) {
        attributes.put("we_phone", phone);
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }
}
