/*
 * Reads the bundled asset "c.txt" as a single UTF-8 string.
 */
package com.norbevex.filimo.core.utils

import android.content.res.AssetManager
import java.io.BufferedReader
import java.io.InputStreamReader
import timber.log.Timber

object FileHelper {
    /**
     * Returns the whole file text. Any failure, such as a missing asset, is logged and gives null
     * instead of throwing.
     */
    fun getAssetCampaign(assetManager: AssetManager): String? {
        return try {
            val reader = BufferedReader(
                    InputStreamReader(assetManager.open("c.txt"), "UTF-8")
            )
            val campaign: String? = reader.readText()
            reader.close()
            campaign
        } catch (e: Exception) {
            Timber.e(e, "while getAppCampaign")
            null
        }
    }
}
