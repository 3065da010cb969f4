/*
 * Shows a network error message in a list row and makes the whole row act as a retry button.
 */
package com.norbevex.filimo.features.vitrine.viewholders

import android.view.View
import android.widget.TextView
import com.norbevex.filimo.R
import com.norbevex.filimo.features.vitrine.rows.NetworkStateViewModel
import com.garrinix.androidcore.commons.BaseViewHolder

class ErrorStateViewHolder(itemView: View,
                           private val onRetryLoadingClicked: (() -> Unit)?)
    : BaseViewHolder<NetworkStateViewModel>(itemView) {
    init {

        // With a null callback the tap does nothing.
        itemView.setOnClickListener { onRetryLoadingClicked?.invoke() }

    }

    override fun bind(currentItem: NetworkStateViewModel) {
        itemView.findViewById<TextView>(R.id.error_item_message_text).text = currentItem.msg
    }
}
