/*
 * Each setText call is stored as fullText with its buffer type, then showText builds what is
 * displayed from that stored text and isCollapsed. Texts of TRIM_LENGTH characters or fewer pass
 * through unchanged. Longer ones become either their first TRIM_LENGTH characters plus ELLIPSIS
 * and a "more" label, or the whole text plus a "less" label. Each label's click flips isCollapsed
 * and calls showText, which writes through super.setText so fullText is kept.
 */
package com.norbevex.filimo.utils

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.norbevex.filimo.R

/**
 * A TextView that shows only the start of a long text, followed by a "more" link that expands it;
 * the expanded text ends with a "less" link that collapses it again.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var fullText: CharSequence? = null
    private var fullBufferType: BufferType = BufferType.NORMAL
    private var isCollapsed = true

    // False while TextView's constructor sets the initial text, before these fields exist.
    private var isReady = false

    init {
        // Without LinkMovementMethod the ClickableSpan labels would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        isReady = true
        // Sends the text the superclass constructor already set, possibly from XML, through the
        // override so it is stored and trimmed.
        setText(text, BufferType.NORMAL)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!isReady) {
            super.setText(text, type)
            return
        }
        // The displayed text may be trimmed, so the original is kept here for every later rebuild.
        fullText = text
        fullBufferType = type ?: BufferType.NORMAL
        showText()
    }

    private fun showText() {
        val text = fullText
        val shown = when {
            text == null || text.length <= TRIM_LENGTH -> text
            // A 300-character text shows characters 0 to 239, then "… " and the more label.
            isCollapsed -> SpannableStringBuilder(text, 0, TRIM_LENGTH)
                .append(ELLIPSIS)
                .append(toggleLabel(R.string.read_more))
            else -> SpannableStringBuilder(text)
                .append(" ")
                .append(toggleLabel(R.string.read_less))
        }
        // The labels carry spans, so spanned results need a SPANNABLE buffer; unchanged plain text
        // keeps the caller's type.
        super.setText(shown, if (shown is Spanned) BufferType.SPANNABLE else fullBufferType)
    }

    private fun toggleLabel(labelRes: Int): CharSequence {
        val label = SpannableString(context.getString(labelRes))
        label.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // setText does not reset this flag, so new text keeps the current expanded or
                // collapsed state.
                isCollapsed = !isCollapsed
                showText()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }, 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return label
    }

    companion object {
        private const val TRIM_LENGTH = 240
        private const val ELLIPSIS = "… "
    }
}
