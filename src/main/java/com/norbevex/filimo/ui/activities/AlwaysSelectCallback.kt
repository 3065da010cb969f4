/*
 * A single-choice list callback for MaterialDialog that accepts every selection by always
 * returning true.
 */
package com.norbevex.filimo.ui.activities

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

internal object AlwaysSelectCallback : MaterialDialog.ListCallbackSingleChoice {
    override fun onSelection(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean = true

}
