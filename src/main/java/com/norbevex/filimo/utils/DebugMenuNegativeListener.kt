/*
 * Handles the debug dialog's negative ("Notification") button with the same index scheme as
 * DebugMenuClickListener. Instead of copying values, it writes them to Timber at error level,
 * tagged with the item text. Index 0 opens Chuck's inspector and index 6 fires the first test
 * login link. Every other index does nothing.
 */
package com.norbevex.filimo.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.norbevex.filimo.features.auth.User
import com.readystatesoftware.chuck.Chuck
import com.garrinix.util.DeviceInfo
import timber.log.Timber

internal class DebugMenuNegativeListener(private val context: Context) :
    MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        // The label is converted to String for use as a Timber tag. It is null when nothing is
        // selected.
        val textSelected = dialog.items?.getOrNull(dialog.selectedIndex)?.toString()
        when (dialog.selectedIndex) {
            0 -> {
                context.startActivity(Chuck.getLaunchIntent(context))
                return
            }


            1 -> {
                Timber.tag(textSelected).e(User.getCurrentUser()?.userName)
                return
            }

            2 -> {
                Timber.tag(textSelected).e(User.getCurrentUser()?.tokan)
                return
            }

            5 -> {
                // Uses the fixed tag "User-agent" instead of the item text.
                Timber.tag("User-agent").e(DeviceInfo.getInstance().userAgent)
                return
            }

            6 -> {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse("filimo://login?luser=testuser1&ltoken=LOGIN_TOKEN_PLACEHOLDER_1&name=Jordan")
                    )
                )
                return
            }

            else -> return
        }
    }
}
