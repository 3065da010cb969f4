/*
 * One payment entry whose fee and pay date getters return display text.
 */
package com.norbevex.filimo.models.entities;

import com.garrinix.util.LocaleUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class PaymentItem {

    private String title;
    private String pay_date_fa;
    private String fee;
    private String start_date;
    private String end_date;
    private String currency;

    public String getEnd_date() {
        return end_date;
    }

    /**
     * fee must be a string Long.valueOf can parse; "25000" becomes "25,000" before digit
     * conversion, then a space and the currency follow.
     */
    public String getFee() {
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        return LocaleUtils.toPersianDigits(nf.format(Long.valueOf(fee))) + " " + currency;
    }

    /**
     * pay_date_fa must be non-null; with no space the whole string is kept, and a leading space
     * yields an empty first piece.
     */
    public String getPay_date() {
        // keep only the part before the first space
        String temp = pay_date_fa.split(" ")[0];
        String date = LocaleUtils.toPersianDigits(temp);
        return date;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getTitle() {
        return title;
    }
}
