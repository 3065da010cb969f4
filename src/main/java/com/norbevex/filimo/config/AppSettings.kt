/*
 * Stores app-wide flags and values in SharedPreferences through Kotpref, where each property read
 * or write goes straight to its own preference key. Flags default to false, except the dark theme
 * flag, which defaults to true.
 */
package com.norbevex.filimo.config

import com.chibatching.kotpref.KotprefModel

import java.util.TreeSet

object AppSettings : KotprefModel() {
    var isIntroShown by booleanPref(default = false)
    var afcn by nullableStringPref()
    var networkType by stringPref()
    var isDarkThemeEnabled by booleanPref(true)
    val webEngageEvents by stringSetPref { TreeSet<String>() }
    var isWebEngageEnabled by booleanPref(false)
    /**
     * The app config's cast flags, read by the movie details.
     */
    var isCastSamsungEnabled by booleanPref(false)
    var isCastChromeEnabled by booleanPref(false)
}
