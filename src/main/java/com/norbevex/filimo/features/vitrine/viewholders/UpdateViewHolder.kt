/*
 * Shows an update row in the vitrine list: it displays the update's change log and hands that
 * update to the supplied callback when the update button is pressed.
 */
package com.norbevex.filimo.features.vitrine.viewholders

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.norbevex.filimo.R
import com.norbevex.filimo.features.vitrine.rows.UpdateListRow
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.garrinix.androidcore.commons.BaseViewHolder

class UpdateViewHolder(view: View, private val onUpdateClickListener: (FilimoDataItem.FilimoUpdate) -> Unit) :
    BaseViewHolder<UpdateListRow>(view) {

    override fun bind(updateListRow: UpdateListRow) {
        itemView.findViewById<TextView>(R.id.update_row_top_msg_tv).apply {
            // When the update has no change log, the generic update message resource is shown
            // instead.
            text =
                    updateListRow.filimoUpdate.change_log ?: itemView.resources.getString(R.string.update_message)
        }
        itemView.findViewById<Button>(R.id.update_btn).setOnClickListener {

            onUpdateClickListener(updateListRow.filimoUpdate)
        }
    }


}
