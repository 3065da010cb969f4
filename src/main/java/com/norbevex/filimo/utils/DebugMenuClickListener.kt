/*
 * Handles the debug dialog's positive ("Copy") button by choosing an action from the dialog's
 * selected item index. Indexes 0, 1, 2 and 5 open Chuck's inspector or copy the user name, token
 * or user agent. Indexes 6 to 8 fire login deep links for test accounts, and index 9 starts the
 * profile intent. Every branch returns right after its action. Unlisted indexes, including 3, 4
 * and -1 for no selection, do nothing.
 */
package com.norbevex.filimo.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.norbevex.filimo.app.FilimoIntent
import com.norbevex.filimo.features.auth.User
import com.readystatesoftware.chuck.Chuck
import com.garrinix.androidcore.commons.toClipboard
import com.garrinix.util.DeviceInfo

internal class DebugMenuClickListener(private val context: Context) :
    MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        // textSelected is the displayed item text, such as "Current User:…", and is used as the
        // clipboard label. getOrNull yields null when nothing is selected.
        val textSelected = dialog.items?.getOrNull(dialog.selectedIndex)
        when (dialog.selectedIndex) {
            0 -> {
                context.startActivity(Chuck.getLaunchIntent(context))
                return
            }

            1 -> {
                toClipboard(context, textSelected, User.getCurrentUser()?.userName)
                return
            }

            2 -> {
                toClipboard(context, textSelected, User.getCurrentUser()?.tokan)
                return
            }

            5 -> {
                // Uses a fixed label rather than the item text, and reads the user agent from
                // DeviceInfo at click time.
                toClipboard(context, "User-agent", DeviceInfo.getInstance().userAgent)
                return
            }

            6 -> {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse("filimo://login?luser=testuser1&ltoken=LOGIN_TOKEN_PLACEHOLDER_1&name=Alex")
                    )
                )
                return
            }

            7 -> {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse("filimo://login?luser=testuser2&ltoken=LOGIN_TOKEN_PLACEHOLDER_2&name=Sam")
                    )
                )
                return
            }

            8 -> {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse("filimo://login?luser=testuser3&ltoken=LOGIN_TOKEN_PLACEHOLDER_3&name=Robin")
                    )
                )
                return
            }

            9 -> {
                // Index 9 starts whatever FilimoIntent.createProfileIntent builds, using the
                // dialog's context.
                context.startActivity(
                    FilimoIntent.createProfileIntent()
                )
                return
            }

            else -> return
        }
    }
}
