/*
 * Holds small UI helpers: clearing WebView cookies, a tokenizer for "@" mentions in a
 * MultiAutoCompleteTextView, and conversion of ASCII digits to Persian digits.
 */
package com.garrinix.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.MultiAutoCompleteTextView;

import com.garrinix.app.SabaApp;

public class Utils {

    public static final String COOKIE_INDICATOR = "cookie";

    public static void clearWebViewCookies() {
        // Creates the sync manager before the cookie manager is used, then removes all cookies and
        // session cookies.
        CookieSyncManager.createInstance(SabaApp.getInstance());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.removeSessionCookie();
    }


    public static MultiAutoCompleteTextView.Tokenizer getTokenizer() {
        return new MultiAutoCompleteTextView.Tokenizer() {
            // A token starts right after the nearest "@" before the cursor, e.g. in "hi @ali" with
            // the cursor at 7 the scan stops at 4; with no "@" it returns the cursor, giving an
            // empty token.
            public int findTokenStart(CharSequence text, int cursor) {
                int i;
                i = cursor;
                while (i > 0 && text.charAt(i - 1) != '@') {
                    i--;
                }
                if (i < 1 || text.charAt(i - 1) != '@') {
                    return cursor;
                }
                return i;
            }

            // The token ends at the first space at or after the cursor, or at the end of the text.
            public int findTokenEnd(CharSequence text, int cursor) {
                int i = cursor;
                int len = text.length();
                while (i < len) {
                    if (text.charAt(i) == ' ') {
                        return i;
                    } else {
                        i++;
                    }
                }
                return len;
            }


            // Appends one space after the completed token; for Spanned text the spans are copied
            // onto the new SpannableString so styling survives.
            public CharSequence terminateToken(CharSequence text) {
                int i = text.length();
                while (i > 0 && text.charAt(i - 1) == ' ') {
                    i--;
                }
                if (i > 0 && text.charAt(i - 1) == ' ') {
                    return text;
                } else {
                    if (text instanceof Spanned) {
                        SpannableString sp = new SpannableString(text + " ");
                        TextUtils.copySpansFrom((Spanned) text, 0, text.length(),
                                Object.class, sp, 0);
                        return sp;
                    } else {
                        return text + " ";
                    }
                }
            }
        };
    }

    public static String persianDigits(String string) {
        String out = "";
        for (int i = 0; i < string.length(); i++) {
            char ch = string.charAt(i);
            int temp = (int) ch;
            // Codes 48 to 57 are '0' to '9', and adding 1728 moves them to U+06F0 to U+06F9, e.g.
            // '5' (53) becomes 1781; other characters pass through unchanged.
            if (temp >= 48 && temp <= 57) { // Digits range
                temp += 1728;
                out += Character.toString((char) temp);
            } else {
                out += (char)temp;
            }
        }
        return out;
    }
}
