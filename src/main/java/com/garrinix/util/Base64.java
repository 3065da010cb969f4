package com.garrinix.util;

/**
 * Base64 text of bytes on one line: the standard alphabet with padding, or the web-safe one
 * ('-' and '_' for '+' and '/').
 */
public class Base64 {

    public static String encode(byte[] source) {
        return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
    }

    public static String encodeWebSafe(byte[] source, boolean doPadding) {
        int flags = android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE;
        if (!doPadding) {
            flags |= android.util.Base64.NO_PADDING;
        }
        return android.util.Base64.encodeToString(source, flags);
    }
}
