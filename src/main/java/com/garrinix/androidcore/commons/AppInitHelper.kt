/*
 * Collects app info from the supplied callbacks, device class from resources, screen data from
 * DisplayMetrics and hardware data from Build into one user-agent string, which is stored in
 * mUserAgent alongside the tablet flags. The normal form is a JSON object string. If a JSON put
 * throws, a pipe-delimited string of the same values is built instead. buildUserAgent must run
 * before these fields are read.
 */
package com.garrinix.androidcore.commons

import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import com.garrinix.androidcore.R
import java.io.File
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

object AppInitHelper {

    /**
     * Null until buildUserAgent finishes; after that it holds either the JSON string or the
     * fallback string.
     */
    var mUserAgent: String? = null
    /**
     * Both tablet flags are false until buildUserAgent sets them from resources, and each call
     * resets them before the string is built.
     */
    var mIsTablet = false
    var mIsLargeTablet = false

    fun buildUserAgent(
        resources: Resources,
        getAppLabel: () -> String,
        getVersionName: () -> String,
        getVersionCode: () -> String,
        getAppFlavor: () -> String
    ) {

        val metrics: DisplayMetrics = resources.displayMetrics

        mIsTablet = resources.getBoolean(R.bool.is_tablet)
        mIsLargeTablet = resources.getBoolean(R.bool.is_large_tablet)
        // Resource integers 0 to 3 map to s, m, l and x; any other value, such as 4 or -1, gives
        // xx.
        val deviceSize = when (resources.getInteger(R.integer.device_size)) {
            0 -> "s"
            1 -> "m"
            2 -> "l"
            3 -> "x"
            else -> "xx"
        }
        val density = resources.displayMetrics.density
        // Large tablet wins over tablet, so a device with both flags true reports large_tablet,
        // for example large_tablet*l in the type field.
        val deviceType = when {
            mIsLargeTablet -> "large_tablet"
            mIsTablet -> "tablet"
            else -> "phone"
        }

        // Whether this vendor file path exists decides the camp field (H or empty) and, in the
        // fallback string, the last field.
        val doesAparatFileExist = File("/vendor/etc/huawei/aparat").exists()

        val uaJSON = JSONObject()
        val userAgent = try {
            uaJSON.put(Constants.PARAM_APP_NAME, getAppLabel())
            uaJSON.put(Constants.PARAM_OS, "Android")
            uaJSON.put(Constants.PARAM_VERSION_CODE, getVersionCode())
            uaJSON.put(Constants.PARAM_VERSION_NAME, getVersionName())
            uaJSON.put(Constants.PARAM_AFCN, "")
            uaJSON.put(Constants.PARAM_SDK_INT, Build.VERSION.SDK_INT)
            uaJSON.put(Constants.PARAM_DENSITY, density)
            uaJSON.put(
                Constants.PARAM_SCREEN_SIZE,
                "${metrics.widthPixels}X${metrics.heightPixels}"
            )
            uaJSON.put(
                Constants.PARAM_LOCALE, Locale.getDefault().toString().toLowerCase()
            )
            uaJSON.put(
                Constants.PARAM_DEVICE_TYPE, "$deviceType*$deviceSize"
            )

            uaJSON.put(
                Constants.PARAM_DEVICE_INFO, String.format(
                    "%s*%s*%s*%s*%s",
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.PRODUCT,
                    Build.DEVICE,
                    Build.DISPLAY
                )
            )

            uaJSON.put(Constants.PARAM_VENDOR, getAppFlavor())
            uaJSON.put(
                Constants.PARAM_CAMP,
                if (doesAparatFileExist) "H" else ""
            )
            uaJSON.toString()
        } catch (e: JSONException) {
            // The fallback keeps the JSON field order, separated by |, with device type and size
            // and the Build fields joined by *. The app callbacks are called again here.
            Timber.d(e, "while making json useragent")
            StringBuilder().apply {
                append(
                    String.format(
                        Locale.US,
                        "%s|Android|%s|%s|%s|%s|%s|%sX%s|%s|%s*%s|%s*%s*%s*%s*%s|",
                        getAppLabel(),
                        getVersionCode(),
                        getVersionName(),
                        "",
                        Build.VERSION.SDK_INT,
                        density,
                        metrics.widthPixels,
                        metrics.heightPixels,
                        Locale.getDefault().toString().toLowerCase(),
                        deviceType,
                        deviceSize,
                        Build.MANUFACTURER,
                        Build.MODEL,
                        Build.PRODUCT,
                        Build.DEVICE,
                        Build.DISPLAY
                    )
                )
                // The JSON form has separate vendor and camp fields, but this single last field is
                // H when the marker file exists and the flavor otherwise.
                append(if (doesAparatFileExist) "H" else getAppFlavor())
            }.toString()
        }
        Timber.d("Built UA as:[%s]", userAgent)
        mUserAgent = userAgent
    }

}
