/*
 * Glide transformation that crops the top-left part of a bitmap, keeping 1/widthScale of its width
 * and 1/heightScale of its height. Equality, hash and disk key all include both scales, so
 * different crops are cached apart.
 */
package com.norbevex.filimo.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest

class MovieCoverBitmapTransformation(val widthScale: Int = 2, private val heightScale: Int = 1) : BitmapTransformation() {

    override fun equals(other: Any?): Boolean {
        return other is MovieCoverBitmapTransformation &&
            other.widthScale == widthScale && other.heightScale == heightScale
    }

    override fun hashCode(): Int {
        return 31 * (31 * KEY.hashCode() + widthScale) + heightScale
    }

    /**
     * The result size depends only on the source and the scales, not on outWidth or outHeight.
     * With the defaults 2 and 1, a 1000×600 source gives 500×600, and integer division rounds
     * down.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width / widthScale, toTransform.height / heightScale)
    }

    /**
     * The disk key holds the constant and both scales.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(KEY_BYTES)
        // Eight bytes hold the two scales as big-endian ints, width first.
        messageDigest.update(ByteBuffer.allocate(8).putInt(widthScale).putInt(heightScale).array())
    }

    companion object {
        private val KEY = "com.bumptech.glide.transformations.MovieCoverBitmapTransformation"
        private val KEY_BYTES = KEY.toByteArray(Charset.forName("UTF-8"))
    }
}
