/*
 * Holds small app-wide helpers: a multipart media-type constant, an activity launch that swallows
 * failures, a list chunker, and a one-time analytics event reporting the installed Google Play
 * services version, guarded by a flag in the default shared preferences.
 */
package com.norbevex.filimo.utils

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent

import kotlin.math.min

object Utils {

    private val registrationEventKey = "KEY_REGISTERATION_EVENT"

    private val multipartFormData = "multipart/form-data"

    val MULTIPART_FORM_DATA: String
        get() = multipartFormData

    fun checkedStartActivity(context: Context, intent: Intent) {
        // Any exception, such as no activity matching the intent, is caught and ignored, so the
        // call then does nothing.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {

        }
    }

    fun <T> chop(data: List<T>, targetLength: Int): List<ArrayList<T>> {
        val list = ArrayList<ArrayList<T>>()
        val length = data.size
        var i = 0
        // Each pass copies the next targetLength items and min keeps the last chunk short; 7 items
        // with targetLength 3 give chunks of 3, 3 and 1, and an empty list gives no chunks.
        while (i < length) {
            val newTo = i + targetLength
            list.add(ArrayList(data.subList(i, min(length, newTo))))
            i = newTo
        }
        return list
    }


    /**
     * Logs the Google Play services version code and name once,
     * remembering in the default preferences that it was sent.
     */
    fun registerDevice(appContext: Context) {
        val shouldSendRegistrationEvent = PreferenceManager.getDefaultSharedPreferences(appContext)
                .getBoolean(registrationEventKey, false)
        if (!shouldSendRegistrationEvent) {
            var gmsVersion = 0
            var gmsBuild: String
            try {
                gmsVersion = appContext.packageManager.getPackageInfo("com.google.android.gms", 0).versionCode
                gmsBuild = appContext.packageManager.getPackageInfo("com.google.android.gms", 0).versionName
            } catch (e: Exception) {
                // On failure the build name falls back to "0" and the version code stays 0 unless
                // its lookup already succeeded.
                gmsBuild = "0"
            }

            Answers.getInstance().logCustom(CustomEvent(registrationEventKey)
                    .putCustomAttribute("c", gmsVersion)
                    .putCustomAttribute("n", gmsBuild))
            // The flag is written only after logging, so later calls skip the event.
            PreferenceManager.getDefaultSharedPreferences(appContext)
                    .edit()
                    .putBoolean(registrationEventKey, true)
                    .apply()
        }
    }
}
