package com.garrinix.androidcore.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.garrinix.androidcore.R

/**
 * ImageView whose height follows its width by a fixed ratio (app:heightRatio, height / width).
 * With no ratio it measures like a plain ImageView.
 */
open class RationalImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var heightRatio: Float = 0f
        set(value) {
            field = value
            requestLayout()
        }

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.RationalImageView)
            heightRatio = array.getFloat(R.styleable.RationalImageView_heightRatio, 0f)
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (heightRatio > 0f) {
            setMeasuredDimension(measuredWidth, (measuredWidth * heightRatio).toInt())
        }
    }
}
