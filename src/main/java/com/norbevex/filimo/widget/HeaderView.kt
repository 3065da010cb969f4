/*
 * Section header row for lists. It inflates a title label and a "more" label into itself and
 * styles them once from XML attributes when it is built. bindHeaderWrapper later rebinds it from a
 * HeaderWrapper: either it hides the header and gives the parent ViewGroup a top padding, or it
 * shows the header, clears that padding, sets the title and routes clicks on the whole row to the
 * show-all callback. setHasMore, setHasTitle and setTitle change the two labels directly and can
 * be called after binding.
 */
package com.norbevex.filimo.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.norbevex.filimo.R
import com.norbevex.filimo.features.vitrine.models.HeaderWrapper
import com.mikepenz.iconics.utils.Utils

class HeaderView : FrameLayout {

    /**
     * Both labels are assigned in initView, which every constructor calls, so they are set before
     * any public method can run.
     */
    lateinit var mTitleTV: TextView
    lateinit var mMoreTV: TextView

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_list_header, this, true)
        mTitleTV = view.findViewById(R.id.item_home_cat_title_tv)
        mMoreTV = view.findViewById(R.id.item_home_cat_more_tv)

        isClickable = true
        // The theme's selectable background gives the clickable row touch feedback, and the typed
        // array is recycled as soon as the id has been read.
        val ta = context.obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackground))
        setBackgroundResource(ta.getResourceId(0, 0))
        ta.recycle()

        // These values are raw pixels, not dp.
        setPadding(16, 16, 16, 16)

        // The indices are positions in the HeaderView styleable array: 4 is the title, 2 the more
        // text, 3 the more visibility, 0 the title icon and 1 its tint.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderView, 0, 0)
        mTitleTV.text = typedArray.getString(4)
        val textTV = typedArray.getString(2)
        // The more label keeps the text from its layout unless index 2 is set.
        if (textTV != null) mMoreTV.text = textTV
        try {
            val moreVisibility = typedArray.getBoolean(3, false)
            mMoreTV.visibility = if (moreVisibility) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val titleIcon = typedArray.getDrawable(0)
        if (titleIcon != null) {
            // 0 is both the default and the "no tint" value, so the icon is tinted only when index
            // 1 holds a non-zero color such as 0xFFFF0000.
            val titleIconColor = typedArray.getColor(1, 0)
            if (titleIconColor != 0) titleIcon.setColorFilter(titleIconColor, PorterDuff.Mode.SRC_ATOP)
            // The icon goes at the end of the title, with 5dp of padding between them.
            mTitleTV.setCompoundDrawablesWithIntrinsicBounds(null, null, titleIcon, null)
            mTitleTV.compoundDrawablePadding = Utils.convertDpToPx(context, 5f)
        }

        typedArray.recycle()
    }

    fun bindHeaderWrapper(headerWrapper: HeaderWrapper?, onShowAllClicked: () -> Unit) {
        // With a null wrapper nothing changes, so a reused row keeps its visibility, title and
        // listener from the previous bind.
        if (headerWrapper == null) return
        val parent = parent as? ViewGroup
        val hideHeader = headerWrapper.shouldHideHeader()
        if (hideHeader) {
            parent?.apply {
                // When the header is hidden, the parent takes over the top gap that the header row
                // would otherwise have filled.
                val paddingTop = resources.getDimension(R.dimen.material_item_padding).toInt()
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            }
        } else {
            parent?.apply {
                setPadding(paddingLeft, 0, paddingRight, paddingBottom)
            }
            setTitle(headerWrapper.title.toString())
            val showMore = headerWrapper.shouldShowMoreButton()
            if (showMore) {
                setOnClickListener {
                    onShowAllClicked()
                }
            } else {
                // Clearing the listener matters when a row is reused, because otherwise a row
                // bound earlier with a more button would still call the old callback.
                setOnClickListener(null)
            }
            setHasMore(showMore)
        }
        visibility = if (hideHeader) GONE else VISIBLE
    }

    fun setHasMore(hasMore: Boolean) {
        mMoreTV.visibility = if (hasMore) View.VISIBLE else View.GONE
    }

    fun setHasTitle(hasTitle: Boolean) {
        mTitleTV.visibility = if (hasTitle) View.VISIBLE else View.GONE
    }

    fun setTitle(title: String) {
        mTitleTV.text = title
    }
}
