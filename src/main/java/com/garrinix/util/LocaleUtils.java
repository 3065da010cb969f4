package com.garrinix.util;

public class LocaleUtils {

    /**
     * Replaces the digits 0-9 with the Persian digits; other characters stay.
     */
    public static String toPersianDigits(String text) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9') {
                chars[i] = (char) ('\u06F0' + (chars[i] - '0'));
            }
        }
        return new String(chars);
    }
}
