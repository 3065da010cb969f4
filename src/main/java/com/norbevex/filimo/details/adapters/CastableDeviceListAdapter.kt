/*
 * Shows a list of castable devices in one adapter. Each item's CastableDevice subtype picks a view
 * type, and each view type picks a holder, but all rows inflate the same layout. Clicks are wired
 * per view type: smart-view rows send connect, play and whole-row taps to the three constructor
 * callbacks, phone rows send only play taps, and web OS rows get no listeners. togglePhoneDevice
 * adds or removes a phone entry at the end of a non-empty list.
 */
package com.norbevex.filimo.details.adapters

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.norbevex.filimo.R
import com.norbevex.filimo.models.entities.CastableDevice
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class CastableDeviceListAdapter(onPlayClickListener: (View, Int) -> Unit,
                                onRowClickListener: (View, Int) -> Unit,
                                onConnectClickListener: (View, Int) -> Unit) : BaseLceAdapter<BaseViewHolder<CastableDevice>, CastableDevice>() {

    /**
     * Each callback gets the row view and the view-type constant, not an adapter position, so the
     * Int tells the receiver the row kind rather than its index.
     */
    override fun configOnClickListeners(rootView: View, viewType: Int) {
        when (viewType) {
            SMART_VIEW_VIEW_TYPE -> {
                rootView.findViewById<Button>(R.id.smartview_item_connect_btn).setOnClickListener {
                    onConnectClickListener(rootView, SMART_VIEW_VIEW_TYPE)
                }
                rootView.findViewById<ImageButton>(R.id.smartview_item_play_btn).setOnClickListener {
                    onPlayClickListener(rootView, SMART_VIEW_VIEW_TYPE)
                }
                rootView.setOnClickListener {
                    onRowClickListener(rootView, SMART_VIEW_VIEW_TYPE)
                }
            }
            // Phone rows wire only the play button. PhoneViewHolder hides the connect button, and
            // no row click is set.
            PHONE_VIEW_TYPE -> rootView.findViewById<ImageButton>(R.id.smartview_item_play_btn).setOnClickListener {
                onPlayClickListener(rootView, PHONE_VIEW_TYPE)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This is an expression with no else branch, so it must cover every CastableDevice
        // subtype; adding a subtype needs a branch here.
        return when (mItems[position]) {
            is CastableDevice.SmartViewDevice -> {
                SMART_VIEW_VIEW_TYPE
            }
            is CastableDevice.WebOsDevice -> {
                WEB_OS_VIEW_TYPE
            }
            is CastableDevice.Phone -> {
                PHONE_VIEW_TYPE
            }
        }
    }

    /**
     * The constructor arguments are stored as properties so configOnClickListeners can call them
     * when rows are set up.
     */
    val onConnectClickListener: (View, Int) -> Unit = onConnectClickListener
    val onPlayClickListener: (View, Int) -> Unit = onPlayClickListener
    val onRowClickListener: (View, Int) -> Unit = onRowClickListener

    /**
     * Any unknown view type falls back to the web OS holder, which binds nothing.
     */
    override fun getViewHolder(parent: View, viewType: Int): BaseViewHolder<CastableDevice> {
        return when (viewType) {
            WEB_OS_VIEW_TYPE -> WebOsViewHolder(parent)
            SMART_VIEW_VIEW_TYPE -> SmartViewViewHolder(parent)
            PHONE_VIEW_TYPE -> PhoneViewHolder(parent)
            else -> WebOsViewHolder(parent)
        }
    }

    /**
     * All row kinds share one layout; the holders differ only in which controls they show and what
     * text and icon they fill in.
     */
    override fun getLayout(viewType: Int) = R.layout.item_smartview_device

    /**
     * Example: with items [SmartView, SmartView], isShow=true appends a Phone, giving three items.
     * Calling it again does nothing because the last item is already a Phone, and isShow=false
     * then removes index 2. On an empty list neither branch changes anything, so a phone entry is
     * never added as the only row.
     */
    fun togglePhoneDevice(isShow: Boolean) {
        if (isShow) {
            if (itemCount > 0) {
                if (mItems.last() !is CastableDevice.Phone) {
                    add(CastableDevice.Phone())
                }
            }
        } else {
            if (itemCount > 0) {
                if (mItems.last() is CastableDevice.Phone) {
                    removePosition(mItems.lastIndex)
                }
            }
        }
    }

    /**
     * bind is empty, so web OS rows keep whatever the layout shows by default.
     */
    class WebOsViewHolder(view: View) : BaseViewHolder<CastableDevice>(view) {
        override fun bind(currentItem: CastableDevice) {
        }
    }

    class PhoneViewHolder(view: View) : BaseViewHolder<CastableDevice>(view) {
        /**
         * Visibility and typeface are set once, when the holder is created, because they do not
         * depend on the bound item.
         */
        init {
            itemView.findViewById<Button>(R.id.smartview_item_connect_btn).toGone()
            itemView.findViewById<ImageButton>(R.id.smartview_item_play_btn).toVisible()
            itemView.findViewById<TextView>(R.id.smartview_item_name_tv).typeface = TypefaceUtils.load(itemView.resources.assets, "fonts/IRANSansMobile(FaNum).ttf")
        }

        /**
         * currentItem is ignored, so every phone row shows the same label and icon.
         */
        override fun bind(currentItem: CastableDevice) {
            itemView.findViewById<TextView>(R.id.smartview_item_name_tv).text = itemView.resources.getString(R.string.mobile_phone)
            itemView.findViewById<ImageView>(R.id.smartview_item_icon_iv).setImageResource(R.drawable.ic_smartphone_black_24dp)
        }
    }

    class SmartViewViewHolder(view: View) : BaseViewHolder<CastableDevice>(view) {
        @SuppressLint("SetTextI18n")
        override fun bind(currentItem: CastableDevice) {
            // An item that is not a SmartViewDevice leaves the row unchanged.
            if (currentItem is CastableDevice.SmartViewDevice) {
                val service = currentItem.service
                itemView.findViewById<TextView>(R.id.smartview_item_name_tv).text = service.name
                // Each state branch sets both buttons' visibility because holders are reused
                // between rows. A state that reaches the empty else branch keeps whatever the
                // previous binding left.
                when (currentItem.castState) {
                    CastableDevice.CastState.DISCONNECTED -> {
                        itemView.findViewById<Button>(R.id.smartview_item_connect_btn).toVisible()
                        itemView.findViewById<Button>(R.id.smartview_item_connect_btn).text = itemView.resources.getString(R.string.connect)
                        itemView.findViewById<ImageButton>(R.id.smartview_item_play_btn).toGone()
                    }
                    CastableDevice.CastState.CONNECTING -> {
                        itemView.findViewById<Button>(R.id.smartview_item_connect_btn).toVisible()
                        itemView.findViewById<Button>(R.id.smartview_item_connect_btn).text = itemView.resources.getString(R.string.connecting)
                        itemView.findViewById<ImageButton>(R.id.smartview_item_play_btn).toGone()
                    }
                    CastableDevice.CastState.CONNECTED -> {
                        itemView.findViewById<Button>(R.id.smartview_item_connect_btn).toGone()
                        itemView.findViewById<ImageButton>(R.id.smartview_item_play_btn).toVisible()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    companion object {

        /**
         * getItemViewType and getViewHolder use these values to match items to holders, so each
         * must stay distinct.
         */
        const val WEB_OS_VIEW_TYPE = 3
        const val SMART_VIEW_VIEW_TYPE = 2
        const val PHONE_VIEW_TYPE = 4
    }
}
