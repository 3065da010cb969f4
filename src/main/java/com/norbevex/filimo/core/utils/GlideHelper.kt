/*
 * Wires Glide into the navigation drawer's image loading and loads movie covers with fallbacks.
 * configDrawerGlide registers a DrawerImageLoader, and the drawer library then calls back into
 * set, placeholder and cancel for each drawer image. loadCover builds one request per cover URL,
 * all with the same transformations. It chains the later URLs as error fallbacks behind the first
 * and starts the chain into the caller's target.
 */
package com.norbevex.filimo.core.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.content.Context
import android.net.Uri
import android.widget.ImageView

import com.norbevex.filimo.R
import com.norbevex.filimo.utils.MovieCoverBitmapTransformation
import com.norbevex.filimo.utils.MovieThumbnailBitmapTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader
import com.mikepenz.materialdrawer.util.DrawerImageLoader
import com.mikepenz.materialdrawer.util.DrawerUIUtils

import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

object GlideHelper {
    fun configDrawerGlide() {
        DrawerImageLoader.init(object : AbstractDrawerImageLoader() {
            override fun set(imageView: ImageView, uri: Uri, placeholder: Drawable, tag: String?) {
                Glide.with(imageView.context).load(uri).apply(
                    RequestOptions()
                        .placeholder(placeholder)
                ).into(imageView)
            }

            // Placeholders are picked by tag. Profile images use the drawer's default, while
            // account headers and items tagged customUrlItem get a blank 56dp icon filled with the
            // primary or red color. Any other tag defers to the base loader.
            override fun placeholder(ctx: Context, tag: String?): Drawable {
                return when (tag) {
                    DrawerImageLoader.Tags.PROFILE.name -> DrawerUIUtils.getPlaceHolder(ctx)
                    DrawerImageLoader.Tags.ACCOUNT_HEADER.name -> IconicsDrawable(ctx).iconText(" ")
                        .backgroundColorRes(R.color.primary)
                        .sizeDp(56)
                    "customUrlItem" -> IconicsDrawable(ctx).iconText(" ")
                        .backgroundColorRes(R.color.md_red_500).sizeDp(56)
                    else -> super.placeholder(ctx, tag)
                }
            }

            override fun cancel(imageView: ImageView?) {
                // A null view raises NullPointerException; otherwise any Glide request on the view
                // is cleared.
                if (imageView == null) throw NullPointerException()
                Glide.with(imageView).clear(imageView)
            }
        })
    }

    fun loadCover(
        requestManager: RequestManager,
        coversList: List<String>,
        hasCover: Boolean,
        imageViewTarget: ImageViewTarget<Drawable>
    ) {
        if (coversList.isEmpty()) return
        val transformations = arrayOf<BitmapTransformation>(
            ColorFilterTransformation(Color.parseColor("#99000000")),
            BlurTransformation(5)
        )
        // With a cover, the image only gets the cover transformation and a center crop. Without
        // one, it is color-filtered and blurred before the thumbnail transformation and crop.
        val requestOptions = when (hasCover) {
            true -> RequestOptions().transform(MovieCoverBitmapTransformation(), CenterCrop())
            else -> RequestOptions().transform(
                *transformations,
                MovieThumbnailBitmapTransformation(),
                CenterCrop()
            )
        }
        // For covers [a, b, c], a is requested first and reduceRight links b.error(c), so a failed
        // load falls to b and then to c. The takeIf guard keeps reduceRight, which throws on an
        // empty list, from running when there is a single cover.
        val request = requestManager
            .load(coversList.first())
            .apply(requestOptions)

        // The remaining covers are tried as fallbacks when loading fails
        coversList.drop(1).takeIf { it.isNotEmpty() }?.map { requestManager.load(it).apply(requestOptions) }
            ?.reduceRight { fallback, next -> fallback.error(next) }
            ?.let { request.error(it) }
        request.into(imageViewTarget)
    }
}
