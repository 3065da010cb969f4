/*
 * Builds display strings for the movie screens: a clock-style duration from milliseconds, a
 * struck-through colored old price, Persian labels for country, minutes, subtitle language and dub
 * or subtitle status, and the series name and episode split at a hyphen in a title. Every function
 * is stateless and stands alone.
 */
package com.norbevex.filimo.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat

import com.norbevex.filimo.R

import java.util.Locale

object StringUtils {

    /**
     * Converts milliseconds to h:mm:ss, or m:ss when under an hour
     */
    fun formatMilliseconsToReadableTime(millisec: Long): String {
        // Integer division drops leftover milliseconds; e.g. 3,725,000 ms gives 3725 s, then 1
        // hour, 2 minutes and 5 seconds, formatted as 1:02:05, while 65,000 ms gives 1:05.
        // Locale.US keeps the digits ASCII.
        var seconds = (millisec / 1000).toInt()
        val hours: Int
        val minutes: Int
        hours = seconds / 3600
        seconds %= 3600
        minutes = seconds / 60
        seconds %= 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds) else String.format(Locale.US, "%d:%02d", minutes, seconds)
    }

    fun formatOldPrice(context: Context, oldPrice: String): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder()
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.old_price_strike_color))
        // Both indices are read from the still-empty builder before the price is appended, so each
        // is 0 and the strikethrough and the color span both cover the whole price.
        val oldIndex = spannableStringBuilder.length

        val strikeSpan = StrikethroughSpan()
        val newIndex = spannableStringBuilder.length
        spannableStringBuilder.append(oldPrice)

        spannableStringBuilder.setSpan(strikeSpan, newIndex, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(colorSpan, oldIndex, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return SpannedString(spannableStringBuilder)
    }


    fun setMovieCountry(countryName: String): String {
        return "محصول کشور $countryName"
    }

    /**
     * Appends the minutes unit to the movie duration
     */
    fun setMovieDuration(duration: Int): String {
        return "$duration دقیقه"
    }

    /**
     * Check Language for subtitles
     */
    fun setSubtitleLanguage(languageCode: String): String {
        // Matching is exact and case-sensitive; any other code, such as EN or en-US, is returned
        // unchanged.
        when (languageCode) {
            "en" -> return "انگلیسی"
            "ar" -> return "عربی"
            "fa" -> return "فارسی"
            else -> {
            }
        }
        return languageCode
    }

    fun stripSerialEpisode(movieTitle: String): String? {
        var epTitle: String? = null
        if (movieTitle.contains("-")) {
            // Takes the piece between the first and second hyphen, so A - B - C gives B and a
            // title ending in a hyphen gives an empty string; null means the title has no hyphen.
            epTitle = movieTitle.split("-")[1]
            epTitle = epTitle.trim()

        }
        return epTitle
    }

    fun stripSerialName(movieTitle: String): CharSequence {
        var movieName: CharSequence = movieTitle
        if (movieTitle.contains("-")) {
            movieName = movieTitle.split("-")[0]
            movieName = movieName.trim()
        }
        return movieName
    }

    fun setMovieDobbedAndSubtitleStatus(isDobbed: Boolean, hasSubtitle: Boolean): String {
        // Check if Movie is Dobbed or has Subtitle Support
        return when {
            isDobbed -> "دوبله"
            hasSubtitle -> "زیرنویس"
            else -> ""
        }
    }
}
