/*
 * Holds one payment record's dates, title and fee, with getters that format the fee and pay date.
 */
package com.norbevex.filimo.model;

import com.garrinix.util.LocaleUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class PaymentItem {

    private String currency;
    private String end_date;
    private String fee;
    private String pay_date_fa;
    private String start_date;
    private String title;

    public String getEnd_date() {
        return end_date;
    }

    public String getFee() {
        // fee is parsed as a double, so "12000.5" formats as "12,000.5". The English format keeps
        // at most three fraction digits before digit conversion and the currency suffix.
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        return LocaleUtils.toPersianDigits((nf.format((Double.valueOf(fee))))) + " " + currency;
    }

    public String getPay_date() {
        // Keeps only the text before the first space; a value with no space is returned whole.
        return LocaleUtils.toPersianDigits(pay_date_fa.split(" ")[0]);
    }

    public String getStart_date() {
        return start_date;
    }

    public String getTitle() {
        return title;
    }

}
