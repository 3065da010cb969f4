/*
 * Callback that receives the loaded bitmap, which may be null.
 */
package com.norbevex.filimo.utils

import android.graphics.Bitmap

interface OnImageLoadingCompleted {
    fun imageLoadingCompleted(bitmap: Bitmap?)
}
