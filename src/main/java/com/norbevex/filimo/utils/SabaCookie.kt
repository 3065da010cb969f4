/*
 * Shared map of cookie parameters, saved as JSON to Prefs by update.
 */
package com.norbevex.filimo.utils

import com.norbevex.filimo.core.utils.Constants
import com.google.gson.Gson
import com.garrinix.androidcore.commons.Prefs

object SabaCookie {
    val paramsMap: MutableMap<String, String> = HashMap()

    fun update() {
        // Changes to paramsMap are saved only when this runs.
        Prefs.putString(Constants.KEY_COOKIE,Gson().toJson(paramsMap))
    }
}
