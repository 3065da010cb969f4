/*
 * Holds small Android and ExoPlayer extension helpers that share no state and can be called in any
 * order. Context helpers find the hosting Activity, read theme attributes and rate device
 * capability. The ExoPlaybackException properties classify playback failures by walking the cause
 * chain of a source error. Other helpers cover number rounding, HTML parsing and readable player
 * state names.
 */
package com.norbevex.filimo.commons

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.View

import androidx.annotation.AttrRes

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.upstream.HttpDataSource

import java.math.RoundingMode
import java.net.UnknownHostException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

// Turns a `when` statement into an expression so the compiler checks it is exhaustive.
inline val <T> T.exhaustive: T
    inline get() = this

/**
 * INVISIBLE hides the view but keeps its layout space, unlike GONE.
 */
inline fun View.toInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Unwraps nested ContextWrappers recursively until an Activity is found; returns null when the
 * chain ends at a context that is neither.
 */
fun Context.getActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }
}

/**
 * Rounds up to at most decimalPoints places, e.g. 2.341f with 2 gives pattern "#.##", CEILING
 * yields "2.35", so 2.35f.
 */
fun Float.roundInDecimal(decimalPoints: Int): Float {
    // Locale.US keeps '.' as the decimal separator so toFloat can parse the formatted text.
    val df: DecimalFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
    var pattern = "#."
    for (i in 1..decimalPoints) {
        pattern += "#"
    }
    df.applyPattern(pattern)
    df.roundingMode = RoundingMode.CEILING
    val numberAsString: String = df.format(this)
    return numberAsString.toFloat()
}

fun String.asHtml(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }

}

/**
 * True only on KitKat or later, when the device is not flagged low-RAM, its memoryClass (in
 * megabytes) is at least 128 and it has at least four processors.
 */
fun Context.isHighPerformingDevice(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        if (!activityManager.isLowRamDevice && activityManager.memoryClass >= 128 && Runtime.getRuntime().availableProcessors() >= 4) {
            true
        } else false
    else false
}

/**
 * Each call registers a new listener that forwards only seek-start events; a null callback still
 * adds a listener that does nothing.
 */
fun SimpleExoPlayer.addAnalyticsListener(onSeekStarted: (() -> Unit)? = null) {
    addAnalyticsListener(object : AnalyticsListener {
        override fun onSeekStarted(eventTime: AnalyticsListener.EventTime?) {
            onSeekStarted?.invoke()
        }
    })
}

fun Context.getColorFromAttr(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
): Int {
    // If the attribute is not found, data keeps whatever the TypedValue already held, 0 for a
    // fresh one.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

fun Context.getDrawabeFromAttr(
        @AttrRes attrDrawable: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
): Drawable? {
    val arr = this.obtainStyledAttributes(intArrayOf(attrDrawable))
    val result = arr.getDrawable(0)
    // The TypedArray is recycled only after the drawable has been read from it.
    arr.recycle()
    return result

}

/**
 * True when any cause in the source error's chain is an UnknownHostException or any
 * HttpDataSourceException, including HTTP status errors.
 */
val ExoPlaybackException.isUnknownHostException: Boolean
    get() {
        // The type check comes first because ExoPlayer's sourceException accessor is only valid
        // for source errors.
        if (type != ExoPlaybackException.TYPE_SOURCE) return false
        var sourceException: Throwable? = sourceException
        while (sourceException != null) {
            if (sourceException is UnknownHostException || sourceException is HttpDataSource.HttpDataSourceException) {
                return true
            }
            sourceException = sourceException.cause
        }
        return false
    }

/**
 * Gives the response code of the first InvalidResponseCodeException found walking the cause chain,
 * or null if there is none.
 */
val ExoPlaybackException.httpExceptionCode: Int?
    get() {
        if (type != ExoPlaybackException.TYPE_SOURCE) return null
        var sourceException: Throwable? = sourceException
        while (sourceException != null) {
            if (sourceException is HttpDataSource.InvalidResponseCodeException) {
                return sourceException.responseCode
            }
            sourceException = sourceException.cause
        }
        return null
    }

val ExoPlaybackException.isHttpException: Boolean
    get() {
        if (type != ExoPlaybackException.TYPE_SOURCE) return false
        var sourceException: Throwable? = sourceException
        while (sourceException != null) {
            if (sourceException is HttpDataSource.InvalidResponseCodeException) {
                return true
            }
            sourceException = sourceException.cause
        }
        return false
    }

/**
 * Detects a BehindLiveWindowException anywhere in the cause chain of a source error.
 */
val ExoPlaybackException.isBehindLiveWindow: Boolean
    get() {
        if (type != ExoPlaybackException.TYPE_SOURCE) return false
        var sourceException: Throwable? = sourceException
        while (sourceException != null) {
            if (sourceException is BehindLiveWindowException) {
                return true
            }
            sourceException = sourceException.cause
        }
        return false
    }

/**
 * True only for HTTP 403 (Forbidden): a 403 response gives true, while a 404 response or a
 * non-HTTP error gives false.
 */
val ExoPlaybackException.isLinkExpiredException: Boolean
    get() {
        return if (isHttpException) {
            val httpExceptionCode = httpExceptionCode
            httpExceptionCode != null && httpExceptionCode == 403
        } else false
    }

/**
 * Maps a Player state constant to its name; an unknown value falls back to its number, e.g. 7
 * becomes "7".
 */
fun Int.getReadableExoState(): String = when (this) {
    Player.STATE_BUFFERING -> "BUFFERING"
    Player.STATE_IDLE -> "IDLE"
    Player.STATE_READY -> "READY"
    Player.STATE_ENDED -> "ENDED"
    else -> this.toString()
}
