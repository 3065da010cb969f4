/*
 * Holds stateless helpers: a name for a cast state, a device id created once and kept in
 * UserManager, a debug info dialog, and formatting of seconds as clock time. The dialog's items
 * are read by index in DebugMenuClickListener (the "Copy" button) and DebugMenuNegativeListener
 * (the "Notification" button), so the list order here and the indexes there must stay in step.
 */
package com.norbevex.filimo.utils

import android.content.Context
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.features.auth.UserManager
import com.google.android.gms.cast.framework.CastState
import java.util.UUID
import timber.log.Timber
import uk.co.chrisjenx.calligraphy.TypefaceUtils

object AppUtils {

    /**
     * Known CastState constants map to their names, and any other value comes back as its number
     * in text, for example 7 gives "7".
     */
    fun getReadableCastState(state: Int): String {
        return when (state) {
            CastState.NO_DEVICES_AVAILABLE -> "NO_DEVICES_AVAILABLE"
            CastState.NOT_CONNECTED -> "NOT_CONNECTED"
            CastState.CONNECTING -> "CONNECTING"
            CastState.CONNECTED -> "CONNECTED"
            else -> state.toString()
        }
    }

    /**
     * The first call stores a random UUID in UserManager.uuid. Later calls return the stored value
     * for as long as it stays non-empty.
     */
    fun getUdid(): String {
        if (UserManager.uuid.isEmpty()) UserManager.uuid = UUID.randomUUID().toString()
        Timber.d("uuid:[%s]", UserManager.uuid)
        return UserManager.uuid
    }

    /**
     * autoDismiss(false) keeps the dialog open after either button is pressed, so several entries
     * can be acted on in turn. The selection starts at -1, meaning nothing is selected, and the
     * buttons then find no item.
     */
    fun showGoatInfo(context: Context) {
        MaterialDialog.Builder(context)
            .title("Info")
            .autoDismiss(false)
            .itemsGravity(GravityEnum.START)
            .typeface(
                /* boldTypeface = */
                TypefaceUtils.load(
                    /* assetManager = */context.resources.assets,
                    /* filePath = */"fonts/Product_Sans_Bold.ttf"
                ),
                /* regularTypeface = */
                TypefaceUtils.load(
                    /* assetManager = */context.resources.assets,
                    /* filePath = */"fonts/Product_Sans_Regular.ttf"
                )
            )
            .positiveText("Copy")
            .negativeText("Notification")
            .items(
                "Chuck",
                User.getCurrentUser()?.let { "Current User:" + it.userName } ?: "Not logged in",
                User.getCurrentUser()?.let { "Current Token:" + it.tokan } ?: "Not logged in",
                "userId",
                "registrationId",
                "User-agent",
                "Dummy login(testuser1)",
                "Dummy login(testuser2)",
                "Dummy login(Robin)",
                "Force Crash",
                "Profile"
            )
            .onPositive(DebugMenuClickListener(context))
            .onNegative(DebugMenuNegativeListener(context))
            .itemsCallbackSingleChoice(-1, SingleChoiceNoOpListener)
            .show()
    }

    /**
     * Hours are shown only when non-zero, and that form has no zero padding. For example, 3725
     * gives seconds 5, minutes 62, hours 1, minutes 2, and so "1:2:5". 125 gives "02:05".
     */
    fun timeConversion(totalSeconds: Int): String {
        val seconds = totalSeconds % 60
        var minutes = totalSeconds / 60
        val hours = minutes / 60
        minutes %= 60
        if (hours != 0)
            return "$hours:$minutes:$seconds"
        else
            return String.format("%02d:%02d", minutes, seconds)


    }
}
