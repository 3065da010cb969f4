/*
 * Keeps the app's chosen language code in the default shared preferences and builds a Context
 * whose resources use that locale. onAttach reads the stored code, which falls back to Persian,
 * and passes it to applyLocale. updateLocale only writes the preference, so the change shows only
 * once onAttach runs again on a fresh context.
 */
package com.garrinix.androidcore.utils

import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.preference.PreferenceManager

import java.util.Locale

object LocaleHelper {

    fun onAttach(context: Context): Context {
        val lang = getCurrentLocale(context)
        return applyLocale(context, lang)
    }

    fun updateLocale(context: Context, localeCode: String) {
        getDefaultPreferences(context).edit().putString("key_current_locale", localeCode).apply()
    }

    // API 24+ needs a new configuration context; older versions update the resources in place
    private fun applyLocale(context: Context, localeCode: String): Context {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createLocaleContext(context, localeCode)
        } else {
            updateLocaleLegacy(context, localeCode)
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun createLocaleContext(context: Context, localeCode: String): Context {
        val locale = Locale(localeCode)
        // Also changes the process-wide default Locale, so formatting code that does not use the
        // context follows the chosen language too.
        Locale.setDefault(locale)
        var config: Configuration = context.resources.configuration
        config.setLocale(locale)
        // Sets the layout direction from the locale, so "fa" and "ar" lay out right-to-left.
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }

    private fun updateLocaleLegacy(context: Context, localeCode: String): Context {
        val locale = Locale(localeCode)
        Locale.setDefault(locale)
        val res = context.resources
        val config = res.configuration
        config.locale = locale
        config.setLayoutDirection(locale)
        res.updateConfiguration(config, res.displayMetrics)
        return context
    }

    /**
     * Returns "fa" both when nothing is stored and when the stored value is null.
     */
    fun getCurrentLocale(context: Context): String =
        getDefaultPreferences(context).getString("key_current_locale", AppLanguage.PERSIAN.localeCode)
            ?: AppLanguage.PERSIAN.localeCode

    fun getFontPath(context: Context): String {
        // Only "en" selects Product Sans; "fa", "ar" and any unknown code get the IRANSans font.
        return when (getCurrentLocale(context)) {
            "en" -> "fonts/Product_Sans_Regular.ttf"
            else -> "fonts/IRANSansMobile(FaNum).ttf"
        }
    }

    private fun getDefaultPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    enum class AppLanguage(val localeCode: String) {
        PERSIAN("fa"),
        ENGLISH("en"),
        ARABIC("ar")
    }

}
