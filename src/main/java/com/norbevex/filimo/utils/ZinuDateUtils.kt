package com.norbevex.filimo.utils

import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shows dates in the Persian (Solar Hijri) calendar, read in the device's time zone.
 */
object ZinuDateUtils {

    private val monthNames = arrayOf(
        "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
        "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    )

    /**
     * 2019-10-04 gives "1398/07/12".
     */
    fun getSlashedDate(date: Date): String {
        val (year, month, day) = toPersian(date)
        return String.format(Locale.US, "%d/%02d/%02d", year, month, day)
    }

    /**
     * 2019-10-04 gives "12 مهر".
     */
    fun getMonthWithDay(date: Date): String {
        val (_, month, day) = toPersian(date)
        return "$day ${monthNames[month - 1]}"
    }

    fun getYear(date: Date): String = toPersian(date).first.toString()

    fun getCurrentDayWithMonth(): String? = getMonthWithDay(Date())

    /**
     * Year, month (1-12) and day of the Persian date that holds the given Gregorian day.
     */
    private fun toPersian(date: Date): Triple<Int, Int, Int> {
        val calendar = Calendar.getInstance().apply { time = date }
        val gregorianYear = calendar.get(Calendar.YEAR)
        val gregorianMonth = calendar.get(Calendar.MONTH) + 1
        val gregorianDay = calendar.get(Calendar.DAY_OF_MONTH)

        val daysBeforeMonth = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        // Leap days up to this date: February of the year counts only from March on.
        val leapYear = if (gregorianMonth > 2) gregorianYear + 1 else gregorianYear
        var days = 355666 + 365 * gregorianYear + (leapYear + 3) / 4 - (leapYear + 99) / 100 +
            (leapYear + 399) / 400 + gregorianDay + daysBeforeMonth[gregorianMonth - 1]
        // 12053 days make a 33-year cycle of the Persian calendar, 1461 days a 4-year one.
        var year = -1595 + 33 * (days / 12053)
        days %= 12053
        year += 4 * (days / 1461)
        days %= 1461
        if (days > 365) {
            year += (days - 1) / 365
            days = (days - 1) % 365
        }
        // The first six months have 31 days, the rest 30 (29 for Esfand in common years).
        return if (days < 186) Triple(year, 1 + days / 31, 1 + days % 31)
        else Triple(year, 7 + (days - 186) / 30, 1 + (days - 186) % 30)
    }
}
