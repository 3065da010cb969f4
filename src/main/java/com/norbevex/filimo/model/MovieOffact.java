/*
 * Holds a movie's download offer: alert and message text, a type/value pair that signals an error,
 * and a list of streams with profile, size and source. Both size lookups scan that list for the
 * first stream whose profile equals the given name.
 */
package com.norbevex.filimo.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.garrinix.util.LocaleUtils;
import com.garrinix.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class MovieOffact {

    private String download_alert;

    @Nullable
    private String msg;

    private String offact;
    public String type;
    public String value;

    private ArrayList<MovieOffact.Stream> stream;

    /**
     * True only when type is exactly "error"; the isEmpty check keeps a null type from throwing.
     */
    public boolean downloadExceeded() {
        return !TextUtils.isEmpty(type) && type.equals("error");
    }

    public String getDownload_alert() {
        return download_alert;
    }

    public String getErrorMessage() {
        return value;
    }

    public String getHumanReadableProfileSize(Context context, String profile) {
        // Expects stream to be non-null. Returns the first match's humanized size with its digits
        // converted, or "" when no profile matches.
        for (MovieOffact.Stream stream : this.stream) {
            if (stream.getProfile().equals(profile))
                return LocaleUtils.toPersianDigits(stream.getHumanReadableSize(context));
        }
        return "";
    }

    public String getMsg() {
        return msg;
    }

    public String getOffact() {
        return offact;
    }

    /**
     * Returns 0 both when no profile matches and when the matching stream's size is 0.
     */
    public long getProfileSize(String profile) {
        for (MovieOffact.Stream stream : this.stream) {
            if (stream.getProfile().equals(profile))
                return stream.getSize();
        }
        return 0;
    }

    public ArrayList<Stream> getStream() {
        return stream;
    }

    public class Stream implements Serializable {
        private String profile;
        private long size;
        private String src;

        public String getHumanReadableSize(Context context) {
            return StringUtil.humanizeSize(context, size);
        }

        public String getProfile() {
            return profile;
        }

        public long getSize() {
            return size;
        }

        public String getSrc() {
            return src;
        }

    }
}
