/*
 * Wraps a single SharedPreferences picked by Builder.build. String reads, string and boolean
 * writes and key removal all go through prefs, which throws IllegalStateException until build has
 * run. A second build replaces the instance for every later call.
 */
package com.garrinix.androidcore.commons

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences

/**
 * App-wide shared preferences. [Builder] must run once (at application start) before any read or
 * write.
 */
object Prefs {

    private var preferences: SharedPreferences? = null

    private val prefs: SharedPreferences
        get() = preferences
            ?: throw IllegalStateException("Prefs is not initialised: call Prefs.Builder()...build() first")

    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    fun putString(key: String, value: String?) {
        // apply makes the new value visible to getString at once and writes it to disk later,
        // without blocking the caller.
        prefs.edit().putString(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    class Builder {
        private var context: Context? = null
        /**
         * MODE_PRIVATE unless setMode is called.
         */
        private var mode = ContextWrapper.MODE_PRIVATE
        private var prefsName: String? = null
        private var useDefaultSharedPreference = false

        fun setContext(context: Context): Builder = apply { this.context = context }

        fun setMode(mode: Int): Builder = apply { this.mode = mode }

        fun setPrefsName(prefsName: String): Builder = apply { this.prefsName = prefsName }

        /**
         * When set, the name is the one PreferenceManager uses for the default preferences, and
         * any name given to [setPrefsName] is ignored.
         */
        fun setUseDefaultSharedPreference(useDefault: Boolean): Builder =
            apply { this.useDefaultSharedPreference = useDefault }

        /**
         * The name is chosen in order: the default-preferences name first, then prefsName, then
         * the bare package name. For example, with no setters called, the file is named after the
         * package.
         */
        fun build() {
            val context = context ?: throw IllegalStateException("Prefs.Builder needs a context")
            val name = when {
                useDefaultSharedPreference -> context.packageName + "_preferences"
                prefsName != null -> prefsName
                else -> context.packageName
            }
            preferences = context.getSharedPreferences(name, mode)
        }
    }
}
