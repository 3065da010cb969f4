/*
 * Package record whose price getters turn numeric strings into grouped, localised text with the
 * currency appended.
 */
package com.norbevex.filimo.models.entities;

import com.garrinix.util.LocaleUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class Package {

    private String fee;
    private String title;
    private String duration_month;
    private String e_date;
    private String currency;
    private String s_date;
    private String pic;
    private String old_price;
    private String remain_day;
    private String remain_month;
    private String url;

    public String getDuration_month() {
        return duration_month;
    }

    public String getE_date() {
        return e_date;
    }

    /**
     * Returns null when old_price is null; otherwise it must parse as a long, for example "150000"
     * is grouped by the English format to "150,000", passed through LocaleUtils.toPersianDigits
     * and followed by a space and the currency.
     */
    public String getOld_price() {
        String result = null;
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        if (old_price != null) {
            result = LocaleUtils.toPersianDigits(nf.format(Long.valueOf(old_price))) + " " + currency;
        }
        return result;
    }

    public String getPic() {
        return pic;
    }

    /**
     * Same formatting as getOld_price but with no null check, so fee must be a non-null string
     * that Long.valueOf accepts, or it throws.
     */
    public String getPrice() {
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
