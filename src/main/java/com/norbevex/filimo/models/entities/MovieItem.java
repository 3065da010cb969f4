/*
 * Serializable movie record with public fields for images in three sizes, titles, status, pricing,
 * people and categories; each price comes as an int plus text forms.
 */
package com.norbevex.filimo.models.entities;

import android.text.TextUtils;

import java.io.Serializable;

public class MovieItem implements Serializable {

    /**
     * Four string constants; matching code must use the value, not the name, for example LATEST
     * holds "series".
     */
    public static final String LATEST = "series";
    public static final String STORY = "stories";
    public static final String EVENT = "events";
    public static final String FREE = "comics";

    public String uid;
    public String movie_img_b;
    public String movie_img_m;
    public String movie_img_s;
    public String movie_title;
    public String movie_title_en;
    public String movie_status;
    public String movie_status_txt;
    public String hd;
    public String audience;
    public String serial_part_fa;
    public int serial_part;
    public String country_1;
    public String country_2;
    public String category_1;
    public String categoryId_1;
    public String category_2;
    public String categoryId_2;
    public int price;
    public int price_old;
    public String price_txt;
    public String price_old_txt;
    public boolean has_package;
    public String currency;
    public String producer_fa;
    public String producer_en;
    public String director_fa;
    public String director_en;
    public String language;
    public String cost;

    /**
     * True only for the exact string "yes"; TextUtils.equals is null-safe, so a null hd gives
     * false, as do "Yes" and "no".
     */
    public boolean isHd() {
        return TextUtils.equals(hd, "yes");
    }
}
