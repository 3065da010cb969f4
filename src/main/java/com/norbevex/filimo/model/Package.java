/*
 * Holds a package's dates, durations, title, picture, URL and pricing. The two price getters turn
 * numeric strings into grouped, digit-converted text followed by a space and the currency.
 */
package com.norbevex.filimo.model;

import com.garrinix.util.LocaleUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class Package {

    private String currency;
    private String duration_month;
    private String e_date;
    private String fee;
    private String old_price;
    private String title;
    private String pic;
    private String remain_day;
    private String remain_month;
    private String s_date;
    private String url;


    public String getDuration_month() {
        return duration_month;
    }

    public String getE_date() {
        return e_date;
    }

    public String getOld_price() {
        // old_price is parsed as a long and grouped with English separators, so "150000" gives
        // "150,000" before digit conversion. Null means no old price, and a non-numeric string
        // throws NumberFormatException.
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        if (old_price != null)
            return LocaleUtils.toPersianDigits(nf.format(Long.valueOf(old_price))) + " " + currency;
        return null;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        // Unlike getOld_price, this has no null check, so fee must hold a numeric string.
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        return LocaleUtils.toPersianDigits(nf.format(Long.valueOf(fee))) + " " + currency;
    }

    public String getRemain_day() {
        return remain_day;
    }

    public String getRemain_month() {
        return remain_month;
    }

    public String getS_date() {
        return s_date;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
