/*
 * Small standalone extension helpers for Android views, MaterialDialog alerts, ExoPlayer state, a
 * bottom navigation typeface walk, a debug position label on RecyclerView items, and an
 * unsynchronized lazy. No state is shared between them. The two dialog helpers skip showing when
 * the activity is finishing. addDummyView and updateDummyView pair up through the "dummyView" tag,
 * so the first must run before the second has anything to refresh.
 */
package com.norbevex.filimo.commons

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.BaselineLayout
import com.garrinix.androidcore.commons.textColor

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

fun View.updateHeight(newHeight: Int) {
    // Assigning the params object back through the setter makes the view request a new layout,
    // which changing the height field alone would not do.
    layoutParams = layoutParams.also {
        layoutParams.height = newHeight
    }
}

/**
 * This shows a non-cancelable dialog with a single button, and a null f makes that button run no
 * action.
 */
fun Activity.posDialog(
    title: String,
    content: String,
    posText: String,
    f: (() -> Unit)? = null
) {
    // A dialog shown on a finishing activity can fail to attach to its window, so the call is
    // dropped instead.
    if (isFinishing) return
    MaterialDialog.Builder(this)
        .title(title)
        .content(content)
        .cancelable(false)
        .buttonsGravity(GravityEnum.END)
        .positiveText(posText)
        .onPositive { _, _ -> f?.invoke() }
        .show()
}

/**
 * This is true only when both conditions hold, so a player buffering with playWhenReady set
 * reports false.
 */
fun SimpleExoPlayer.isPlaying(): Boolean {
    return playbackState == Player.STATE_READY && playWhenReady
}

/**
 * Unknown states fall back to their number, so a value of 7 would give "7".
 */
fun SimpleExoPlayer.getReadableState(): String {
    return when (playbackState) {
        Player.STATE_BUFFERING -> "BUFFERING"
        Player.STATE_ENDED -> "ENDED"
        Player.STATE_IDLE -> "IDLE"
        Player.STATE_READY -> "READY"
        else -> playbackState.toString()
    }
}

fun Activity.dialog(
    title: String,
    content: String,
    posText: String,
    negText: String,
    posAction: () -> Unit,
    negAction: () -> Unit
) {
    if (isFinishing) {
        return
    }

    // cancelable(false) blocks back-press and outside-touch dismissal, so the user must pick one
    // of the two buttons.
    MaterialDialog.Builder(this)
        .title(title)
        .content(content)
        .cancelable(false)
        .buttonsGravity(GravityEnum.END)
        .positiveText(posText)
        .negativeText(negText)
        .onNegative { _, _ -> negAction.invoke() }
        .onPositive { _, _ -> posAction.invoke() }
        .show()
}

// Applies the typeface to the labels inside each item of the bottom navigation menu.
fun BottomNavigationView.setTypeface(typeface: Typeface) {
    // The casts expect the first child to be the menu and each tab to be a ViewGroup; any other
    // structure throws ClassCastException.
    val bottomMenu = getChildAt(0) as ViewGroup
    for (i in 0 until bottomMenu.childCount) {
        val tab = bottomMenu.getChildAt(i) as ViewGroup
        for (j in 0 until tab.childCount) {
            val view = tab.getChildAt(j)
            // Only BaselineLayout children are visited, and their non-TextView children are
            // skipped by the safe cast.
            when (view) {
                is BaselineLayout -> {
                    for (z in 0 until view.childCount) {
                        val textView =
                            ((view as ViewGroup).getChildAt(z) as? TextView)
                        textView?.typeface = typeface
                    }
                }
            }
        }
    }
}

/**
 * This does nothing when no tagged label exists; with no adapter position the text becomes "-1".
 */
fun RecyclerView.ViewHolder.updateDummyView() {
    itemView.findViewWithTag<TextView>("dummyView")?.run {
        text = adapterPosition.toString()
    }

}

fun RecyclerView.ViewHolder.addDummyView() {
    // The label is red on black and tagged so updateDummyView can find it after a rebind.
    TextView(itemView.context).apply {
        tag = "dummyView"
        text = adapterPosition.toString()
        setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                15f,
                itemView.resources.displayMetrics
            )
        )
        textColor = Color.RED
        setBackgroundColor(Color.BLACK)
        // Placement depends on the item view's type, and the specific layouts are checked before
        // the generic ViewGroup; a plain View gets no label.
        when (val layout = itemView) {
            is RelativeLayout -> {
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).also {
                    it.addRule(RelativeLayout.CENTER_VERTICAL)
                    it.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }.also { layoutParams = it }
                layout.addView(this)
            }
            is FrameLayout -> {
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    it.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                }.also { layoutParams = it }
                layout.addView(this)
            }
            is RecyclerView -> {
                (layout.parent as? ViewGroup)?.run {
                    // A RecyclerView item puts the label in its parent instead, and nothing is
                    // added if that parent isn't a ViewGroup.
                    addView(
                        this@apply,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
            }
            is ViewGroup -> {
                layout.addView(
                    this,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }
    }
}

fun <T : Any> lazyFast(initializer: () -> T): Lazy<T> {
    // NONE mode takes no lock, so access from several threads can run the initializer more than
    // once.
    return lazy(LazyThreadSafetyMode.NONE, initializer)
}

/**
 * The list is a snapshot, so children added or removed later are not reflected in it.
 */
fun ViewGroup.children() = (0 until childCount).map { getChildAt(it) }
