/*
 * Glide transformation that stretches a bitmap to exactly the requested size, ignoring aspect
 * ratio. It has no parameters, so all instances act as one and share one cache key.
 */
package com.norbevex.filimo.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.charset.Charset
import java.security.MessageDigest

class FillSpaceBitmapTransformation : BitmapTransformation() {
    private val transformationKey = "com.bumptech.glide.transformations.FillSpace"
    private val transformationKeyBytes = transformationKey.toByteArray(Charset.forName("UTF-8"))

    /**
     * Any two instances are equal, and both hashCode and the disk key come from transformationKey,
     * so they agree with equals.
     */
    override fun equals(other: Any?): Boolean {
        return other is FillSpaceBitmapTransformation
    }

    override fun hashCode(): Int {
        return transformationKey.hashCode()
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {

        // When the size already matches, scaling is skipped: 300×200 into 300×200 returns the
        // input bitmap itself.
        if (toTransform.width == outWidth && toTransform.height == outHeight)
            return toTransform

        return Bitmap.createScaledBitmap(toTransform, outWidth, outHeight, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(transformationKeyBytes)
    }
}
