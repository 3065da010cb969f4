/*
 * Renders the profile screen list with three row kinds: an account status header, menu rows and a
 * login prompt. getItemViewType picks a type from each item's ProfileItem subclass, and getLayout
 * and getViewHolder turn that type into a layout and a holder whose bind fills the views. Row
 * roots, the status button, the login button and the theme switch all report to one optional
 * callback that receives a view.
 */
package com.norbevex.filimo.features.profile

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.norbevex.filimo.R
import com.norbevex.filimo.config.AppSettings
import com.norbevex.filimo.features.vitrine.models.LinkAction
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.setTextColor
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter

/**
 * defaultItems become the base adapter's initial items; when onProfileMenuItemClick is null, every
 * click handler below does nothing.
 */
class ProfileAccountTypeAdapter(
    val requestManager: RequestManager,
    val defaultItems: ArrayList<ProfileItem>?,
    private val onProfileMenuItemClick: ((View) -> Unit)? = null
) : BaseLceAdapter<BaseViewHolder<ProfileItem>, ProfileItem>(defaultItems) {
    /**
     * Any type other than the menu and status types, including LOGIN_ACTION_VIEW_TYPE, gets a
     * LoginActionViewHolder, so a new type falls through to the login holder unless it is added
     * here.
     */
    override fun getViewHolder(parent: View, viewType: Int): BaseViewHolder<ProfileItem> =
        when (viewType) {
            PROFILE_MENU_ITEM_VIEW_TYPE -> ProfileItemMenuViewHolder(
                parent,
                requestManager,
                onProfileMenuItemClick
            )
            PROFILE_STATUS_VIEW_TYPE -> ProfileStatusViewHolder(
                parent,
                requestManager,
                onProfileMenuItemClick
            )
            else -> LoginActionViewHolder(parent, onProfileMenuItemClick)
        }

    /**
     * Status rows get item_profile_account_status through the else branch, so this mapping and
     * getViewHolder must agree: for example, type 1 yields the status layout and a
     * ProfileStatusViewHolder.
     */
    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            PROFILE_MENU_ITEM_VIEW_TYPE -> R.layout.item_profile_menu
            LOGIN_ACTION_VIEW_TYPE -> R.layout.item_profile_login_action
            else -> R.layout.item_profile_account_status
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so it covers every ProfileItem subclass, and a new subclass will
        // not compile until it is given a view type here.
        return when (mItems[position]) {
            is ProfileItem.Profile -> PROFILE_STATUS_VIEW_TYPE
            is ProfileItem.ProfileMenuItem -> PROFILE_MENU_ITEM_VIEW_TYPE
            is ProfileItem.Action -> LOGIN_ACTION_VIEW_TYPE
        }
    }


    override fun configOnClickListeners(rootView: View, viewType: Int) {
        rootView.setOnClickListener {
            onProfileMenuItemClick?.invoke(it)
        }

        // The status button forwards rootView rather than itself, so the caller receives the same
        // view whether the row or its button was tapped.
        if (viewType == PROFILE_STATUS_VIEW_TYPE) {
            rootView.findViewById<Button>(com.norbevex.filimo.R.id.profile_item_status_bt).setOnClickListener {
                onProfileMenuItemClick?.invoke(rootView)
            }

        }
    }


    class LoginActionViewHolder(
        itemView: View,
        private val onProfileMenuItemClick: ((View) -> Unit)?
    ) : BaseViewHolder<ProfileItem>(itemView) {

        /**
         * currentItem is not read; the listener is set again on each bind and passes the whole row
         * view, not the button.
         */
        override fun bind(currentItem: ProfileItem) {
            itemView.run {
                itemView.findViewById<MaterialButton>(R.id.profile_login_item_login_tv).setOnClickListener {
                    onProfileMenuItemClick?.invoke(itemView)
                }
                visibility = View.VISIBLE
            }
        }


    }

    class ProfileItemMenuViewHolder(
        itemView: View,
        val requestManager: RequestManager,
        private val onProfileMenuItemClick: ((View) -> Unit)?
    ) : BaseViewHolder<ProfileItem>(itemView) {
        val requestOptions: RequestOptions =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()

        override fun bind(currentItem: ProfileItem) {
            // This is a safe cast, so if a non-menu item reaches this holder, bind leaves the row
            // unchanged.
            val profileItem = currentItem as? ProfileItem.ProfileMenuItem


            profileItem?.run {
                itemView.run {

                    findViewById<TextView>(R.id.profile_menu_item_title_tv).setText(title)

                    if (!subtitle.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.profile_menu_item_desc_tv).setText(subtitle)
                        findViewById<TextView>(R.id.profile_menu_item_desc_tv).toVisible()
                    } else {
                        findViewById<TextView>(R.id.profile_menu_item_desc_tv).toGone()
                    }


                    // Only the theme row shows a switch, and its initial state comes from
                    // AppSettings.isDarkThemeEnabled. Every checked change calls back with the row
                    // view, and the new checked state is not passed along.
                    if (linkAction == LinkAction.THEME) {
                        findViewById<Switch>(R.id.profile_menu_item_switch).run {
                            isChecked = AppSettings.isDarkThemeEnabled
                            toVisible()
                            setOnCheckedChangeListener { buttonView, isChecked ->
                                onProfileMenuItemClick?.invoke(itemView)
                            }
                        }

                        findViewById<TextView>(R.id.profile_menu_item_edit_tv).toGone()
                        findViewById<ImageView>(R.id.profile_menu_item_selection_iv).toGone()
                    } else {
                        // Other rows swap the switch for the edit label and the selection icon.
                        findViewById<Switch>(R.id.profile_menu_item_switch).toGone()
                        findViewById<TextView>(R.id.profile_menu_item_edit_tv).toVisible()
                        findViewById<ImageView>(R.id.profile_menu_item_selection_iv).toVisible()
                    }

                    // The icon shows a translucent colour placeholder while loading and falls back
                    // to profile_default_img if loading fails.
                    requestManager
                        .load(profileItem.icon)
                        .apply(
                            RequestOptions()
                                .error(R.drawable.profile_default_img)
                                .placeholder(ColorDrawable(Color.parseColor("#75bac8cf")))
                        )
                        .into(itemView.findViewById<ImageView>(R.id.profile_menu_item_iv))
                }
            }
        }

    }

    class ProfileStatusViewHolder(
        itemView: View,
        val requestManager: RequestManager,
        private val onProfileMenuItemClick: ((View) -> Unit)?
    ) : BaseViewHolder<ProfileItem>(itemView) {
        var requestOptions: RequestOptions =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)

        override fun bind(currentItem: ProfileItem) {
            // Non-Profile items are ignored. When profile_state_info is null, nothing inside is
            // updated, so a recycled row keeps its earlier image, text and button.
            if (currentItem is ProfileItem.Profile) {

                itemView.run {


                    currentItem.profile_state_info?.run {
                        requestManager
                            .load(pic)
                            .apply(requestOptions)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(findViewById<ImageView>(R.id.profile_item_status_iv))


                        findViewById<TextView>(R.id.profile_item_status_tv).run {
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse, so descr.color and the button colours must be valid
                            // colour strings.
                            descr?.color?.let { setTextColor(Color.parseColor(it)) }
                            text = descr?.text
                        }

                        findViewById<MaterialButton>(R.id.profile_item_status_bt).run {
                            // Without btn data the button is hidden. With it, the tint and text
                            // colour change only when their strings are present; otherwise the
                            // earlier values stay.
                            if (btn != null) {
                                toVisible()
                                text = btn.text
                                btn.btn_color?.let { backgroundTintList = ColorStateList.valueOf(Color.parseColor(it)) }
                                btn.text_color?.let { setTextColor(Color.parseColor(it)) }
                            } else {
                                toGone()
                            }
                        }
                    }
                }
            }


        }

    }

    companion object {
        /**
         * These values link getItemViewType, getLayout and getViewHolder, and they must stay
         * distinct.
         */
        const val PROFILE_MENU_ITEM_VIEW_TYPE = 0
        const val PROFILE_STATUS_VIEW_TYPE = 1
        const val LOGIN_ACTION_VIEW_TYPE = 2
    }


}
