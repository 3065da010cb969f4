/*
 * Describes one video as a serializable bag of public fields filled from server data. Its getters
 * format prices, choose a cover and map status, cost and watch-type strings to enums.
 * Playback-related getters read the nested WatchAction rather than the same-named outer fields, so
 * watch_action must be set before calling them. The nested enums carry string resource ids that
 * toString(Resources) resolves, and price text is grouped with English separators before
 * LocaleUtils.toPersianDigits converts its digits.
 */
package com.norbevex.filimo.model;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import androidx.annotation.Nullable;

import com.norbevex.filimo.R;
import com.norbevex.filimo.models.entities.AgeRange;
import com.norbevex.filimo.models.entities.PlayerAdvertise;
import com.norbevex.filimo.models.entities.PrePlayAlert;
import com.norbevex.filimo.models.entities.SendViewStats;
import com.norbevex.filimo.models.entities.Subtitle;
import com.garrinix.util.LocaleUtils;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

@Deprecated
public class VideoItem implements Serializable {

    public String cover_adr;
    public String movie_img_b;
    public String movie_img_s;
    public String movie_img_m;
    public String movie_src;
    public String frame_src;
    public String movie_title;
    public String movie_title_en;
    public String movie_description;
    public Boolean has_wish;
    public String movie_status;
    public String uid;
    public String cost;
    public String language;
    public String produced_year;
    public VisitUrl visit_url;
    public String duration;
    /**
     * Whole seconds written by setLastWatchPosition; getLast_watch_position does not read this
     * field.
     */
    public int last_watch_position;
    public String advertise_preroll;
    public String wish_link;
    public String currency;
    public String category_1;
    public String country_1;
    public String movie_cover;
    public String category_2;
    public String country_2;
    public String producer_en;
    public String producer_fa;
    public String hd;

    public boolean is_serial;
    public NminFree nminfree;

    /**
     * Reads watch_action.advertise_url, not the outer advertise_url field, and throws
     * NullPointerException when watch_action is null.
     */
    public String getAdvertise_url() {
        return watch_action.advertise_url;
    }

    public String getAudience() {
        return audience;
    }

    public String audience;

    /**
     * for pay
     */
    public PayMovie pay_movie;
    public Boolean pay_package;
    public PayWall pay_wall;
    public String price_txt;
    public int price_old;
    public int price;
    public WatchAction watch_action;
    public String director_en;
    public String director_fa;
    public int serial_part;
    public String serial_part_fa;
    public int rate_by_user;
    public boolean has_package;
    public String watch_permision;
    public String review;
    public String price_old_txt;
    public PlayerAdvertise playeradvert_arr;
    public String advertise_url;
    public String rate_avrage;
    public String categoryId_1;
    public String categoryId_2;
    public String description;
    public String descr;
    public ArrayList<String> advertise_watermark;
    public AgeRange age_range;

    public String getCategoryId_1() {
        return categoryId_1;
    }

    public String getCategoryId_2() {
        return categoryId_2;
    }

    public NminFree getNminfree() {
        return nminfree;
    }

    public String getCategory_1() {
        return category_1;
    }

    public String getCountry_1() {
        return country_1;
    }

    public String getCategory_2() {
        return category_2;
    }

    public String getCountry_2() {
        return country_2;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getHas_wish() {
        return has_wish;
    }

    public void setHas_wish(Boolean has_wish) {
        this.has_wish = has_wish;
    }

    public String getProducer_en() {
        return producer_en;
    }

    public String getProducer_fa() {
        return producer_fa;
    }

    public void setWish_link(String wish_link) {
        this.wish_link = wish_link;
    }

    public String getWish_link() {
        return wish_link;
    }

    /**
     * Returns milliseconds from watch_action, not the outer last_watch_position that
     * setLastWatchPosition writes.
     */
    public long getLast_watch_position() {
        return watch_action.getLast_watch_position();
    }

    public String getDuration() {
        return duration;
    }

    /**
     * Reads watch_action.visit_url, while updateVisitUrl writes the outer visit_url; the two
     * fields may hold different objects.
     */
    public VisitUrl getVisit_url() {
        return watch_action.visit_url;
    }

    public String getProduced_year() {
        return produced_year;
    }

    public PayWall getPay_wall() {
        return pay_wall;
    }

    public String getLanguage() {
        return language;
    }

    public String getCost() {
        return cost;
    }

    public String getUid() {
        return uid;
    }

    public String getMovie_description() {
        return movie_description;
    }

    public String getMovie_title_en() {
        return movie_title_en;
    }

    public String getMovie_title() {
        return movie_title;
    }

    /**
     * Reads watch_action's movie_src; getDashMovie_src reads movie_src_dash from the same object.
     */
    public String getMovie_src() {
        return watch_action.getMovie_src();
    }

    public String getMovie_img_b() {
        return movie_img_b;
    }

    public String getMovie_img_m() {
        return movie_img_m;
    }

    public String getMovie_img_s() {
        return movie_img_s;
    }

    /**
     * Null for any cost string other than free, package, movie or mix. A null cost throws, because
     * a switch on a String calls hashCode.
     */
    public CostType getCostType() {
        return CostType.typeOf(cost);
    }

    /**
     * Null unless movie_status is "new" or "coming_soon", so callers must handle a null result.
     */
    public StatusType getMovie_status() {
        return StatusType.typeOf(movie_status);
    }

    /**
     * Picks cover_adr, then movie_cover, then the big image; empty strings count as missing.
     */
    public String getCover() {
        if (!TextUtils.isEmpty(cover_adr))
            return cover_adr;
        else if (!TextUtils.isEmpty(movie_cover))
            return movie_cover;
        else
            return getMovie_img_b();

    }

    /**
     * This and getPay_package read from watch_action, not the outer pay_movie and pay_package
     * fields.
     */
    public PayMovie getPay_movie() {
        return watch_action.pay_movie;
    }

    public Boolean getPay_package() {
        return watch_action.getPay_package();
    }

    /**
     * Formats the int price with English grouping, so 45000 gives "45,000" before digit conversion
     * and the currency suffix. A price of 0 yields an empty string.
     */
    public String getPrice() {
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        String price_str = nf.format(Long.valueOf(price));
        if (price != 0) {
            return LocaleUtils.toPersianDigits(price_str) + " " + currency;
        } else
            return "";
    }

    public String getDirector_en() {
        return director_en;
    }

    public String getDirector_fa() {
        return director_fa;
    }

    public int getSerial_part() {
        return serial_part;
    }

    public String getSerial_part_fa() {
        return serial_part_fa;
    }

    public int getRate_by_user() {
        return rate_by_user;
    }

    public boolean isHas_package() {
        return has_package;
    }

    public WatchAction getWatch_action() {
        return watch_action;
    }

    /**
     * True only for the exact string "true"; a null watch_permision throws NullPointerException.
     */
    public boolean getWatch_permision() {
        return watch_permision.equals("true");
    }

    /**
     * Converts milliseconds to whole seconds for the outer field, truncating: 90500 stores 90.
     * Results beyond the int range wrap on the cast.
     */
    public void setLastWatchPosition(long last_watch_position) {
        this.last_watch_position = (int) (last_watch_position / 1000);
    }

    /**
     * The literal-first equals makes a null hd read as not HD.
     */
    public boolean isHd() {
        return "yes".equals(hd);
    }

    /**
     * A null or empty average becomes "0".
     */
    public String getRate_avrage() {
        return !TextUtils.isEmpty(rate_avrage) ? rate_avrage : "0";
    }

    public String getDashMovie_src() {
        return watch_action.movie_src_dash;
    }

    public String getReview() {
        return review;
    }

    /**
     * With an old price, builds "old new" and gives the first price_old_txt.length() characters a
     * fixed ARGB color and a strikethrough. The span bounds use the length measured before digit
     * conversion.
     */
    public SpannableString getPriceString() {
        if (hasOldPrice()) {
            SpannableString spanString = new SpannableString(LocaleUtils.toPersianDigits(price_old_txt + " " + price_txt));
            spanString.setSpan(new ForegroundColorSpan(0xFFCB3235), 0, price_old_txt.length(), 0);
            spanString.setSpan(new StrikethroughSpan(), 0, price_old_txt.length(), 0);
            return spanString;
        } else {
            // Any exception while converting price_txt falls through to the literal "X".
            try {
                return new SpannableString(LocaleUtils.toPersianDigits(price_txt));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new SpannableString("X");
        }
    }

    /**
     * Checks only cover_adr and movie_cover, so this can be false while getCover still returns
     * movie_img_b.
     */
    public boolean hasCover() {
        return !TextUtils.isEmpty(cover_adr) || !TextUtils.isEmpty(movie_cover);
    }

    public boolean hasOldPrice() {
        return !TextUtils.isEmpty(price_old_txt);
    }

    /**
     * A null response leaves visit_url unchanged, while a non-null one requires the outer
     * visit_url to exist. frmId is turned into a string by concatenating it with "".
     */
    public void updateVisitUrl(SendViewStats response) {
        if (response != null) {
            visit_url.setFormAction(response.getFormAction());
            visit_url.setFrmId(response.getFrmId() + "");
        }
    }

    public enum StatusType {
        COMING_SOON(R.string.coming_soon), NEW(R.string.new_movie);
        public final int resId;

        StatusType(int resId) {
            this.resId = resId;
        }

        /**
         * Exact, case-sensitive match. Unknown strings give null, and a null status throws
         * NullPointerException from the String switch.
         */
        public static StatusType typeOf(String status) {
            switch (status) {
                case "new":
                    return StatusType.NEW;
                case "coming_soon":
                    return StatusType.COMING_SOON;
                default:
                    return null;
            }
        }

        public String toString(Resources res) {
            return res.getString(resId);
        }


    }

    public enum CostType {
        FREE(R.string.free), SUBSCRIBE(R.string.subscribe), MOVIE(R.string.one_movie), MIX(R.string.mix);
        public final int resId;

        CostType(int res) {
            resId = res;
        }

        /**
         * "package" maps to SUBSCRIBE; the other three strings map to the constants of the same
         * name.
         */
        public static CostType typeOf(String cost) {
            switch (cost) {
                case "free":
                    return CostType.FREE;
                case "package":
                    return CostType.SUBSCRIBE;
                case "movie":
                    return CostType.MOVIE;
                case "mix":
                    return CostType.MIX;
                default:
                    return null;
            }
        }

        public String toString(Resources res) {
            return res.getString(resId);
        }
    }

    /**
     * Inner, not static, so each instance keeps a reference to its enclosing VideoItem, and
     * serializing it also serializes that VideoItem.
     */
    public class PayWall implements Serializable {
        public Boolean active;
        public String txt;

        public Boolean getActive() {
            return active;
        }

        public String getTxt() {
            return txt;
        }
    }

    /**
     * watchId holds the same string that typeOf matches on, but typeOf switches on literals and
     * never reads watchId.
     */
    public enum WatchType {
        WATCH("watch"), PAY("pay"), DENY("deny"), SUBSCRIBE("subscribe"), LOGIN("login");
        public final String watchId;

        WatchType(String id) {
            watchId = id;
        }

        public static WatchType typeOf(String type) {
            switch (type) {
                case "watch":
                    return WatchType.WATCH;
                case "pay":
                    return WatchType.PAY;
                case "subscribe":
                    return WatchType.SUBSCRIBE;
                case "deny":
                    return WatchType.DENY;
                case "login":
                    return WatchType.LOGIN;
                default:
                    return null;
            }
        }

    }

    /**
     * Playback and purchase details for the item. The outer getters for source, ad URL, visit URL,
     * pay data and last position delegate here.
     */
    public class WatchAction implements Serializable {
        public String type;
        public String txt;
        public ArrayList<Subtitle> subtitle;
        public String movie_src;
        public String movie_src_dash;
        public Paydirect pay_direct;
        public int playeradvert_time;
        public Boolean can_download;
        public String can_download_txt;
        public String advertise_url;
        public PayMovie pay_movie;
        public String btn_txt;
        public String playeradvert_src;
        @Nullable
        public PrePlayAlert pre_play_alert;
        public int last_watch_position;
        public Boolean pay_package;
        public VisitUrl visit_url;

        public String getAdvertise_url() {
            return advertise_url;
        }

        public String getBtn_txt() {
            return btn_txt;
        }

        public Boolean getCan_download() {
            return can_download;
        }

        public String getCan_download_txt() {
            return can_download_txt;
        }

        /**
         * Seconds to milliseconds. The product is computed in int before widening, so it is exact
         * only up to 2147483 seconds.
         */
        public long getLast_watch_position() {
            return last_watch_position * 1000;
        }

        public String getMovie_src() {
            return movie_src;
        }

        public Paydirect getPay_direct() {
            return pay_direct;
        }

        public PayMovie getPay_movie() {
            return pay_movie;
        }

        public Boolean getPay_package() {
            return pay_package;
        }

        public String getPlayeradvert_src() {
            return playeradvert_src;
        }

        /**
         * Seconds to milliseconds in int, so 15 gives 15000.
         */
        public int getPlayeradvert_time() {
            return playeradvert_time * 1000;
        }

        public ArrayList<Subtitle> getSubtitles() {
            return subtitle;
        }

        public String getTxt() {
            return txt;
        }

        /**
         * Null for an unknown type string; a null type throws from the String switch.
         */
        public WatchType getType() {
            return WatchType.typeOf(type);
        }

        public VisitUrl getVisit_url() {
            return visit_url;
        }

        /**
         * False only for DENY and SUBSCRIBE; WATCH, PAY, LOGIN and an unrecognized type (null) all
         * count as playable.
         */
        public boolean isPlayable() {
            return (getType() != WatchType.DENY && getType() != WatchType.SUBSCRIBE);
        }
    }


    public class PayMovie implements Serializable {

        public String currency;
        public String link;
        public int price;

        public String getCurrency() {
            return currency;
        }

        public String getLink() {
            return link;
        }

        /**
         * Same grouping and digit conversion as the outer getPrice, but with no zero check, so a
         * price of 0 still produces text with the currency.
         */
        public String getPrice() {
            NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
            return LocaleUtils.toPersianDigits(nf.format(Long.valueOf(price))) + " " + currency;
        }

    }

    public class Paydirect implements Serializable {
        public String link;

        public String getLink() {
            return link;
        }
    }

    public class NminFree implements Serializable {
        public String txt;
        public String movie_src;
        public int time;

        public String getMovie_src() {
            return movie_src;
        }

        /**
         * Returns the raw int with no unit conversion, unlike WatchAction's millisecond getters.
         */
        public int getTime() {
            return time;
        }

        public String getTxt() {
            return txt;
        }
    }
}
