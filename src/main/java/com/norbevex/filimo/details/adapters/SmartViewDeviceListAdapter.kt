/*
 * Lists Samsung multiscreen Service entries, passing the list and click callback straight to the
 * base adapter. Each holder styles its row once in init, and bind then fills in only the service
 * name and type text.
 */
package com.norbevex.filimo.details.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norbevex.filimo.R
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter
import com.samsung.multiscreen.Service
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class SmartViewDeviceListAdapter(availableDevicesList: List<Service>, onItemClickListener: (View, Int) -> Unit) : BaseLceAdapter<SmartViewDeviceListAdapter.ViewHolder, Service>(availableDevicesList, onItemClickListener) {

    override fun getLayout(viewType: Int) = R.layout.item_smartview_device

    override fun getViewHolder(parent: View, viewType: Int) = ViewHolder(parent)

    class ViewHolder(view: View) : BaseViewHolder<Service>(view) {

        init {
            itemView.findViewById<TextView>(R.id.material_drawer_name).typeface = TypefaceUtils.load(itemView.resources.assets, "fonts/Roboto-Medium.ttf")
            itemView.findViewById<TextView>(R.id.material_drawer_description).typeface = TypefaceUtils.load(itemView.resources.assets, "fonts/Roboto-Light.ttf")
            itemView.findViewById<ImageView>(R.id.material_drawer_icon).setImageResource(R.mipmap.smartview_icon)
            // Resolves the theme's selectableItemBackground attribute to a drawable id so rows
            // show touch feedback. getResourceId returns 0 if the attribute is missing, and the
            // TypedArray is recycled once it has been read.
            val attrs = intArrayOf(R.attr.selectableItemBackground)
            val ta = itemView.context.obtainStyledAttributes(attrs)
            val selectableItemBackground = ta.getResourceId(0, 0)
            itemView.setBackgroundResource(selectableItemBackground)
            ta.recycle()
        }

        override fun bind(currentItem: Service) {
            itemView.findViewById<TextView>(R.id.material_drawer_name).text = currentItem.name
            // Concatenating with an empty string turns the type value into text for the
            // description.
            itemView.findViewById<TextView>(R.id.material_drawer_description).text = "" + currentItem.type
        }
    }
}
