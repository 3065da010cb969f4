/*
 * Shared key names: one constant naming the cookie entry.
 */
package com.garrinix.util;

public class AppConstants {
    public static final String KEY_COOKIE = "key_cookie";
}
