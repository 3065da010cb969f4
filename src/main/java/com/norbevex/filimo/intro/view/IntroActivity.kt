/*
 * Shows the intro slides passed in the intent as pages, colouring each slide from server values
 * and offering an optional action button and an optional skip button. starter puts the list into
 * the intent, and onCreate reads it back and hands it to IntroPagerAdapter. Every exit goes
 * through goHome: an empty list, the action button and the skip button. goHome sets
 * AppSettings.isIntroShown, starts HomeActivity, opens any link and finishes the activity.
 */
package com.norbevex.filimo.intro.view

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.safeUrlOpen
import com.norbevex.filimo.config.AppSettings
import com.norbevex.filimo.intro.models.Intro
import com.norbevex.filimo.ui.activities.HomeActivity
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import kotlinx.android.synthetic.main.activity_intro.*

/**
 * Shows the intro slides handed over by the splash screen, then goes on to the home screen and
 * marks the intro as shown.
 */
class IntroActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        // Reads the list back under the same key that starter wrote it to.
        val introItems = intent.getParcelableArrayListExtra<Intro>(EXTRA_INTRO_ITEMS)
        // A null or empty list leaves nothing to show, so the activity moves straight on. The
        // return stops the adapter from being set on a finishing activity.
        if (introItems.isNullOrEmpty()) {
            goHome(null)
            return
        }
        intro_pager.adapter = IntroPagerAdapter(introItems)
    }

    /**
     * A button link (if any) is opened over the home screen.
     */
    private fun goHome(link: String?) {
        AppSettings.isIntroShown = true
        startActivity(Intent(this, HomeActivity::class.java))
        // The link is opened only when it is non-null, and only after HomeActivity has been
        // started. finish then takes the intro off the back stack.
        link?.let { safeUrlOpen(it) }
        finish()
    }

    // Inflates each slide when the pager asks for it. The inflated view is also the page's key
    // object, which is why isViewFromObject simply compares the two.
    private inner class IntroPagerAdapter(private val items: List<Intro>) : PagerAdapter() {

        override fun getCount() = items.size

        override fun isViewFromObject(view: View, obj: Any) = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val intro = items[position]
            val slide = LayoutInflater.from(container.context).inflate(R.layout.item_intro_slide, container, false)
            // A colour that fails to parse is skipped, and the layout's default colour stays.
            parseColor(intro.bg_color)?.let { slide.setBackgroundColor(it) }
            // Parsed once and shared by both description texts.
            val textColor = parseColor(intro.text_color)
            slide.findViewById<TextView>(R.id.intro_slide_descr1_tv).bindText(intro.descr_1, textColor)
            slide.findViewById<TextView>(R.id.intro_slide_descr2_tv).bindText(intro.descr_2, textColor)
            Glide.with(this@IntroActivity)
                    .load(intro.img)
                    .apply(RequestOptions.noAnimation().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(slide.findViewById<ImageView>(R.id.intro_slide_iv))
            // hasButton is checked before btn!! is used. Without a button the view is hidden; with
            // one, a press goes home and opens the button's link.
            slide.findViewById<MaterialButton>(R.id.intro_slide_btn).run {
                if (intro.hasButton()) {
                    bindButton(this, intro.btn!!)
                    setOnClickListener { goHome(intro.btn.link) }
                } else {
                    toGone()
                }
            }
            // Same pattern as the action button, but the skip button goes home without a link.
            slide.findViewById<MaterialButton>(R.id.intro_slide_skip_btn).run {
                if (intro.hasSkip()) {
                    bindButton(this, intro.skip!!)
                    setOnClickListener { goHome(null) }
                } else {
                    toGone()
                }
            }
            // The page must be added to the container here. The returned view is the object the
            // pager later passes to destroyItem.
            container.addView(slide)
            return slide
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removes the same view that instantiateItem returned for this page.
            container.removeView(obj as View)
        }

        /**
         * Null or empty text hides the view. A null colour keeps the view's current text colour.
         */
        private fun TextView.bindText(text: String?, color: Int?) {
            if (text.isNullOrEmpty()) {
                toGone()
                return
            }
            this.text = text
            color?.let { setTextColor(it) }
            toVisible()
        }

        private fun bindButton(button: MaterialButton, model: Intro.Button) {
            button.text = model.text
            // Each colour is applied only if it parses.
            parseColor(model.bg_color)?.let { button.backgroundTintList = ColorStateList.valueOf(it) }
            parseColor(model.text_color)?.let { button.setTextColor(it) }
            button.toVisible()
        }
    }

    companion object {
        private const val EXTRA_INTRO_ITEMS = "extra_intro_items"

        /**
         * The list must be an ArrayList of Parcelable Intro so it can go into the intent extras.
         */
        fun starter(context: Context, introItems: ArrayList<Intro>): Intent {
            return Intent(context, IntroActivity::class.java)
                    .putParcelableArrayListExtra(EXTRA_INTRO_ITEMS, introItems)
        }

        /** The server's colours are "#RRGGBB" strings; a missing or malformed one is ignored. */
        private fun parseColor(color: String?): Int? {
            if (color.isNullOrEmpty()) return null
            return try {
                // A missing leading '#' is added, so "FF0000" and "#FF0000" parse alike.
                // Color.parseColor throws IllegalArgumentException on input it cannot read, and
                // that case returns null.
                Color.parseColor(if (color.startsWith("#")) color else "#$color")
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
