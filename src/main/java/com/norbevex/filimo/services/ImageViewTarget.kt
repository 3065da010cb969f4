/*
 * Glide target that forwards each loaded bitmap to imageLoadingListener.
 */
package com.norbevex.filimo.services

import android.graphics.Bitmap
import com.norbevex.filimo.utils.OnImageLoadingCompleted
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ImageViewTarget : SimpleTarget<Bitmap>() {
    /**
     * Must be set before the load finishes, or reading this lateinit throws.
     */
    lateinit var imageLoadingListener: OnImageLoadingCompleted
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageLoadingListener.imageLoadingCompleted(resource)
    }
}
