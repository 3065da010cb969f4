/*
 * Holds a network-state row whose look comes entirely from its layout; bind leaves the view
 * untouched.
 */
package com.norbevex.filimo.features.vitrine.viewholders

import android.view.View
import com.norbevex.filimo.features.vitrine.rows.NetworkStateViewModel
import com.garrinix.androidcore.commons.BaseViewHolder

class LoadingStateViewHolder(itemView: View)
    : BaseViewHolder<NetworkStateViewModel>(itemView) {
    override fun bind(currentItem: NetworkStateViewModel) {
       //do nothing
    }
}
