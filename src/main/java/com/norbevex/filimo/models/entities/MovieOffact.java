/*
 * Download offer for a movie: text fields, a type flag, and streams listed by profile, each with a
 * source and a size.
 */
package com.norbevex.filimo.models.entities;

import android.content.Context;
import android.text.TextUtils;

import com.garrinix.util.LocaleUtils;
import com.garrinix.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class MovieOffact {

    private String offact;
    private String download_alert;
    private String value;
    private String type;

    private ArrayList<Stream> stream;

    public String getOffact() {
        return offact;
    }

    public String getDownload_alert() {
        return download_alert;
    }

    /**
     * The error text is stored in the field value.
     */
    public String getErrorMessage() {
        return value;
    }

    /**
     * Returns the size of the first stream whose profile equals the argument, or 0 when none
     * matches, including an empty list; stream and each entry's profile must be non-null.
     */
    public long getProfileSize(String profile) {
        for (Stream streamItem : stream) {
            if (streamItem.getProfile().equals(profile)) {
                return streamItem.getSize();
            }
        }
        return 0;
    }

    /**
     * Same scan as getProfileSize, but formats the size with StringUtil.humanizeSize and then
     * LocaleUtils.toPersianDigits; an unmatched profile gives an empty string.
     */
    public String getHumanReadableProfileSize(Context context, String profile) {
        for (Stream streamItem : stream) {
            if (streamItem.getProfile().equals(profile)) {
                return LocaleUtils.toPersianDigits(streamItem.getHumanReadableSize(context));
            }
        }
        return "";
    }

    public class Stream implements Serializable {

        private String profile;
        private String src;
        private long size;

        public String getHumanReadableSize(Context context) {
            return StringUtil.humanizeSize(context, size);
        }

        public String getProfile() {
            return profile;
        }

        public String getSrc() {
            return src;
        }

        public long getSize() {
            return size;
        }
    }

    public ArrayList<Stream> getStream() {
        return stream;
    }

    /**
     * True only when type is exactly "error"; the isEmpty check makes a null or empty type give
     * false.
     */
    public boolean downloadExceeded() {
        return !TextUtils.isEmpty(type) && type.equals("error");
    }
}
