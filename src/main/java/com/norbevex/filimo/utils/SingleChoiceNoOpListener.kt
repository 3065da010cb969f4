/*
 * Single-choice callback for the debug dialog that ignores the selection and always returns false.
 */
package com.norbevex.filimo.utils

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

internal object SingleChoiceNoOpListener : MaterialDialog.ListCallbackSingleChoice {
    override fun onSelection(
        dialog: MaterialDialog,
        itemView: View?,
        which: Int,
        text: CharSequence?
    ): Boolean {
        return false
    }
}
