/*
 * Defines the kinds of profile items as a sealed hierarchy. Profile carries the user's package,
 * credit, picture and state data, with several fields mapped from differently named JSON keys
 * through Gson SerializedName annotations. ProfileMenuItem is a Parcelable entry with optional
 * link, text and colour fields. Action is built in code from a title resource, an image resource
 * and an action type. The isLogin property on the base class tells a login Action apart from every
 * other item.
 */
package com.norbevex.filimo.features.profile

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norbevex.filimo.features.vitrine.models.LinkAction
import com.norbevex.filimo.features.vitrine.models.LinkType
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Because the class is sealed, a when over ProfileItem is exhaustive once Profile, ProfileMenuItem
 * and Action are covered.
 */
sealed class ProfileItem {

    // User data
    data class Profile(
        val user_package:Package,
        val user_credit: Credit,
        val profile_pic:String,
        @SerializedName("profile_info")
        val profileInfo: ProfileInfo,
        val profile_icon_info:IconInfo?,
        val profile_pic_info:PicInfo?,
        val profile_state_info: StateInfo?
        ):ProfileItem(){
        data class PicInfo(val pic: Pic)
        data class IconInfo(val pic:Pic?,val type:String?,val tooltip:String?,val color:String?)
        data class Package(
            val title:String,
            val remain_day:Int,
            val offer_percent:Int,
            val kids_lock:String,
            val link:String,
            val link_txt:String,
            val icon:String?,
            val color:String,
            val link_btn_color:String?,
            val link_btn_text_color:String?,
            val icon_txt:String,
            val profile_pic:String,
            val kids_lock_range:String
        ){
            /**
             * The raw string is compared exactly, so only "true" enables the lock; "TRUE", "1" or
             * an empty string all give false.
             */
            val isKidsLockEnabled get() = (kids_lock == "true")
        }
        /**
         * Picture, button and description are each nullable, so a state may arrive with any part
         * missing.
         */
        data class StateInfo(val pic:String?,val btn:StateButton?,val descr:StateDescription?) {
            data class StateButton(val link:String?,val btn_color:String?,val text_color:String?,val text:String?)
            data class StateDescription(val color:String,val text:String)
        }
        /**
         * The JSON key "m" fills medium_image.
         */
        data class Pic(@SerializedName("m") val medium_image:String)
        data class Credit(val title:String,val descr:String,val link:String,val link_txt:String)
        data class ProfileInfo(val id:String?)
        companion object {}
    }


    // Menu entry with an optional link
    @Parcelize
    data class ProfileMenuItem(
        @SerializedName("link_type")
        val linkType: LinkType?,

        @SerializedName("link_key")
        val linkKey:String?,

        @SerializedName("link_action")
        val linkAction: LinkAction?,
        val title:String?,
        val subtitle:String?,
        @SerializedName("action_title")
        val actionTitle:String?,
        val bgcolor:String?,
        val textcolor:String?,
        val icon:String?
        ):ProfileItem(),Parcelable

    // Item that triggers a single action, such as login or QR login
    data class Action(
        @StringRes val titleResId: Int,
        @DrawableRes val imgResId:Int,
        var action:Type
    ):ProfileItem(){
        /**
         * Because action is a var, isLogin reflects whatever type the item holds when it is read,
         * not the type it was built with.
         */
        enum class Type {
            LOGIN,QR_LOGIN
        }
        companion object {
            /**
             * Builds a LOGIN action, which is the only case for which isLogin returns true.
             */
            fun login() =
                Action(
                    titleResId =  0,
                    imgResId  =  0,
                    action = Type.LOGIN
                )
        }
    }

    // Is this item related to logging in or not.
    val isLogin get() = this is Action && action == Action.Type.LOGIN
}
