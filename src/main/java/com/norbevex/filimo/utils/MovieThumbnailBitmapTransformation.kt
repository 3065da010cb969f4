/*
 * Glide transformation that keeps the top half of a bitmap at full width. It uses one fixed key,
 * so all instances are equal.
 */
package com.norbevex.filimo.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.charset.Charset
import java.security.MessageDigest

class MovieThumbnailBitmapTransformation : BitmapTransformation() {

    override fun equals(other: Any?): Boolean {
        return other is MovieThumbnailBitmapTransformation
    }

    override fun hashCode(): Int {
        return KEY.hashCode()
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Height uses integer division, so a 400×301 source becomes 400×150. The requested size
        // plays no part.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height / 2)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Only the constant key is hashed, because the crop takes no parameters.
        messageDigest.update(KEY_BYTES)
    }

    companion object {
        private val KEY = "com.bumptech.glide.transformations.MovieThumbnailBitmapTransformation"
        private val KEY_BYTES = KEY.toByteArray(Charset.forName("UTF-8"))
    }
}
