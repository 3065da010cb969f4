/*
 * Turns a count of seconds into coarse "ago" text and unpacks a bit-packed UTC timestamp into a
 * Time in the current zone.
 */
package com.garrinix.util;

import android.content.res.Resources;
import android.text.format.Time;

import com.garrinix.R;

public class HumanTime {

    public static CharSequence coarseHumanFriendlyTime(Resources resources, long time) {


        // The input is read as elapsed seconds; anything under 60, including zero or negative
        // values, yields the "now" string.
        long minutes = time / 60;


        if (time > 0 && minutes > 0) {
            if (minutes < 60) {
                return resources.getString(R.string.min_ago, minutes);
            }
            long hours = minutes / 60;
            if (hours < 24) {
                // Rounds to the nearest hour from 45 minutes on, e.g. 105 minutes gives (105 + 15)
                // / 60 = 2.
                hours = (minutes + 15) / 60;
                return resources.getString(R.string.hour_ago, hours);
            }
            long days = hours / 24;
            if (days < 7) {
                // Rounds up from 18 hours, e.g. 42 hours gives 48 / 24 = 2 days; weeks below round
                // up from a 6-day remainder.
                days = (hours + 6) / 24;
                return resources.getString(R.string.day_ago, days);
            }
            long weeks = (days + 1) / 7;
            return resources.getString(R.string.week_ago, weeks);
        } else {
            return resources.getString(R.string.now);
        }
    }


    public static CharSequence coarseRelativeHumanFriendlyTime(Resources resources, long timestamp) {
        // Passes the value through unchanged, so it is treated as elapsed seconds, not as a point
        // in time.
        return coarseHumanFriendlyTime(resources, timestamp);
    }


    public static Time unpack(long packed) {
        // Skips the low 20 bits, then reads a 6-bit second, 6-bit minute, 5-bit hour, 5-bit day,
        // 4-bit month and the remaining bits as years added to 2012, in Time.set order.
        final long packed2 = packed >> 20;
        final long packed3 = packed2 >> 6;
        final long packed4 = packed3 >> 6;
        final long packed5 = packed4 >> 5;

        Time time = new Time(Time.TIMEZONE_UTC);
        time.set((int) (packed2 & 0x3f),
                (int) (packed3 & 0x3f),
                (int) (packed4 & 0x1f),
                (int) (packed5 & 0x1f),
                (int) ((packed5 >> 5) & 0xf),
                (int) ((packed5 >> 9)) + 2012
        );

        time.switchTimezone(Time.getCurrentTimezone());
        return time;
    }
}
