/*
 * Shows a dialog that cannot be cancelled, built from a BoxInfo held in the fragment arguments,
 * with a title, an HTML description, an optional icon and up to two action views. The companion
 * show() puts the BoxInfo into the arguments, sets the callback and shows the dialog, and
 * onCreateView then binds everything through bindFreeWatchView. The big button may first hand its
 * link to FilimoIntentHandler, then either closes the dialog with the callback or finishes the
 * host activity. The small text action always reports its link type and closes the dialog.
 */
package com.norbevex.filimo.features.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.norbevex.filimo.R
import com.norbevex.filimo.commons.getColorFromAttr
import com.norbevex.filimo.commons.getDrawabeFromAttr
import com.norbevex.filimo.core.extensions.toColor
import com.norbevex.filimo.features.vitrine.models.LinkType
import com.norbevex.filimo.utils.FilimoIntentHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.garrinix.androidcore.commons.isL
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.commons.toast

import timber.log.Timber

import uk.co.chrisjenx.calligraphy.TypefaceUtils

class FreeWatchMinutesDialog : DialogFragment() {
    /**
     * Receives the link type of the action that closed the dialog; the small action can pass null
     * when it has no link.
     */
    var onDismissedAction: ((linkType: LinkType?) -> Unit)? = null
    /**
     * Read lazily from the arguments that show() fills; onCreateView uses it with !!, so a dialog
     * shown without ARG_BOX_INFO throws there.
     */
    private val boxInfo: BoxInfo? by lazy {
        arguments?.getParcelable<BoxInfo>(ARG_BOX_INFO)
    }

    private fun bindFreeWatchView(freeWatchView: View, boxInfo: BoxInfo) {
        Timber.d("bindFreeWatchView(), boxInfo:[%s]", boxInfo)
        freeWatchView.findViewById<TextView>(R.id.free_watch_title_tv).text = boxInfo.title
        // Raw newlines become <br/> because HTML rendering would collapse them; a null description
        // gives empty text.
        freeWatchView.findViewById<TextView>(R.id.free_watch_desc_tv).text =
            Html.fromHtml(boxInfo.htmlDesc?.replace("\n", "<br/>") ?: "")
        // The divider and icon views are made visible only for a non-empty icon URL, and the image
        // is requested at a 64x64 size override.
        boxInfo.icon?.let {
            if (it.isNotEmpty()) {
                freeWatchView.findViewById<View>(R.id.free_watch_divider_view).toVisible()
                val imageView = freeWatchView.findViewById<ImageView>(R.id.free_watch_icon_iv)
                imageView.toVisible()
                Glide.with(imageView)
                    .load(boxInfo.icon)
                    .apply(RequestOptions().override(64, 64))
                    .into(imageView)
            }
        }
        boxInfo.btnBig?.let { btnBigModel ->
            MaterialButton(activity).apply {
                // The button's default background is multiplied by the parsed colour; a colour
                // that toColor() cannot parse leaves the default look.
                btnBigModel.colorBg?.let {
                    val backGroundColor = it.toColor()
                    if (backGroundColor != null) {
                        background?.setColorFilter(
                            backGroundColor,
                            PorterDuff.Mode.MULTIPLY
                        )
                    }
                }
                btnBigModel.colorTxt?.let { colorText ->
                    val fontColor = colorText.toColor()
                    fontColor?.let { color -> setTextColor(color) }
                }
                text = btnBigModel.txt
                // Corner radius and padding are given in pixels, not dp, so they scale with screen
                // density.
                this.cornerRadius = 64
                setPadding(44, 22, 44, 22)
                typeface =
                    TypefaceUtils.load(activity?.assets, "fonts/IRANSansMobile(FaNum).ttf")
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                setOnClickListener {
                    activity?.apply {
                        btnBigModel.link?.itemId?.let {
                            // The intent handoff runs only when the link has both an itemId and a
                            // type; setting RESULT_OK with SHOULD_REFRESH_DETAIL_INFO comes first
                            // so the result is in place before the handler runs.
                            if (btnBigModel.link?.type != null) {
                                activity?.setResult(
                                    Activity.RESULT_OK,
                                    Intent().putExtra("SHOULD_REFRESH_DETAIL_INFO", true)
                                )
                                FilimoIntentHandler.handle(
                                    this@FreeWatchMinutesDialog.activity!!,
                                    it,
                                    btnBigModel.link?.type!!
                                )
                            }
                        }


                    }
                    // This check runs whether or not the handoff above ran: LIST, CLOSE and
                    // NO_LINK close only the dialog, while any other type, including a missing
                    // link whose type is null, finishes the host activity.
                    if (
                        btnBigModel.link?.type == LinkType.LIST ||
                        btnBigModel.link?.type == LinkType.CLOSE ||
                        btnBigModel.link?.type == LinkType.NO_LINK
                    ) {
                        // The type cannot be null here because it just matched one of three enum
                        // values.
                        onDismissedAction?.invoke(btnBigModel.link?.type!!)
                        dismiss()
                    } else {
                        activity?.finish()
                    }
                }
                // A long press shows the whole button model as a toast.
                setOnLongClickListener {
                    this@FreeWatchMinutesDialog.toast(btnBigModel.toString(), Toast.LENGTH_LONG)
                    true
                }
            }.also {
                freeWatchView.findViewById<LinearLayout>(R.id.free_watch_actions_container)
                    .addView(it)
            }
        }

        boxInfo.btnSmall?.let { btnSmallModel ->
            TextView(activity).apply {
                btnSmallModel.colorTxt?.let { colorText ->
                    val fontColor = colorText.toColor()
                    fontColor?.let { color -> setTextColor(color) }
                }
                text = btnSmallModel.txt
                typeface =
                    TypefaceUtils.load(activity?.assets, "fonts/IRANSansMobile(FaNum).ttf")
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
                setPadding(44, 22, 44, 22)
                setOnClickListener {
                    // Unlike the big button, no intent handling happens here; the link type,
                    // possibly null, goes straight to the callback.
                    onDismissedAction?.invoke(btnSmallModel.link?.type)
                    dismiss()
                }
                setOnLongClickListener {
                    this@FreeWatchMinutesDialog.toast(btnSmallModel.toString(), Toast.LENGTH_LONG)
                    true
                }
                // When isL() holds, the background is the theme's selectableItemBackground
                // drawable; otherwise it is plain transparent.
                background = if (isL()) {
                    context?.getDrawabeFromAttr(android.R.attr.selectableItemBackground)
                } else ColorDrawable(Color.TRANSPARENT)
            }.also {
                freeWatchView.findViewById<LinearLayout>(R.id.free_watch_actions_container)
                    .addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        // The small action is added after the big button, so it ends up second in
                        // the container with a 64 px right margin.
                        rightMargin=64
                    })
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val freeWatchView = inflater.inflate(
            R.layout.view_free_watch_layout, container,
            false
        ).also {
            // Binding happens before the window setup; boxInfo!! throws if the arguments carry no
            // BoxInfo.
            bindFreeWatchView(it, boxInfo!!)
            dialog?.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestFeature has to be called before the window content is set, which is still
                // the case in onCreateView.
                it.requestFeature(Window.FEATURE_NO_TITLE)
            }
            // The window background was made transparent, so the root layout paints the
            // themeBackColor colour itself.
            it.findViewById<LinearLayout>(R.id.free_watch_dialog_root).setBackgroundColor(
                requireContext().getColorFromAttr(
                    R.attr.themeBackColor
                )
            )
        }
        return freeWatchView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("view:[%s]", view)
    }

    // companion object to create a new instance of dialog
    companion object {
        const val TAG = "[FreeWatchMinutesDialog]"
        private const val ARG_BOX_INFO = "arg_box_info"
        fun show(
            fragmentManager: FragmentManager,
            boxInfo: BoxInfo,
            onDismissedAction: (linkType: LinkType?) -> Unit
        ) =
            FreeWatchMinutesDialog().apply {
                arguments = bundleOf(ARG_BOX_INFO to boxInfo)
                this.onDismissedAction = onDismissedAction
                // Also enforced by the isCancelable() override below, which ignores this setter.
                isCancelable = false
                show(fragmentManager, TAG)
            }

    }

    /**
     * Always returns false, so back presses and touches outside cannot dismiss the dialog.
     */
    override fun isCancelable(): Boolean {return false }

}
