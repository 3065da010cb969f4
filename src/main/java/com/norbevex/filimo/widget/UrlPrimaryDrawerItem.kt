/*
 * Drawer item whose icon can come from a URL string and whose badge area can be recolored. The
 * with methods store these settings and return the item for chaining, and bindViewHelper applies
 * them on top of the base binding, so they have to be set before the item is bound.
 */
package com.norbevex.filimo.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.norbevex.filimo.R
import com.mikepenz.materialdrawer.model.BaseViewHolder
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialize.holder.ImageHolder

class UrlPrimaryDrawerItem : PrimaryDrawerItem() {

    private var backgroundColor = 0

    override fun bindViewHelper(viewHolder: BaseViewHolder) {
        // The base binding runs first so that the icon and background changes below override what
        // it set.
        super.bindViewHelper(viewHolder)
        // A URL icon forces the icon view to be visible and is loaded into it.
        if (icon.uri != null) {
            val view = viewHolder.itemView.findViewById<ImageView>(R.id.material_drawer_icon)
            view.visibility = View.VISIBLE
            ImageHolder.applyTo(icon, view)
        }

        // 0 means unset, so a fully transparent color 0x00000000 is never applied.
        if (backgroundColor != 0) {
            val badgeContainer = viewHolder.itemView.findViewById<LinearLayout>(R.id.material_drawer_badge_container)
            // The badge container's parent must be a LinearLayout in the drawer item layout, or
            // the cast below throws.
            val badgeBackground = badgeContainer.parent as ViewGroup

            (badgeBackground as LinearLayout).setBackgroundColor(backgroundColor)
        }
    }

    fun toString(context: Context): String {
        // The result names the item and shows both icon sources, with either one printed as null
        // when it is absent.
        return String.format("name: [%s] , icon: [%s]-[%s]", name.getText(context), icon.uri, icon.iconRes)
    }

    fun withBackgroundColor(background: Int): UrlPrimaryDrawerItem {
        this.backgroundColor = background
        return this
    }

    fun withIcon(url: String): UrlPrimaryDrawerItem {
        this.icon = com.mikepenz.materialdrawer.holder.ImageHolder(url)
        return this
    }
}
