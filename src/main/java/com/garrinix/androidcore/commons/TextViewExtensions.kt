/*
 * Text color of a TextView as a read-write property over currentTextColor and setTextColor.
 */
package com.garrinix.androidcore.commons

import android.widget.TextView
import androidx.annotation.ColorInt

var TextView.textColor: Int
    @ColorInt get() = currentTextColor
    set(@ColorInt value) = setTextColor(value)
