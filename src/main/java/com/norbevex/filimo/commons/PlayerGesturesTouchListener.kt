/*
 * Turns drags on a video player view into seeking, volume and screen-brightness changes, and turns
 * a plain tap into a request to show the controls. onTouch records the down point. On the first
 * move past 80 px it picks one mode and keeps it until the finger lifts. Each later move
 * recomputes the target from the values captured when the mode was chosen, so changes do not pile
 * up. Seeking goes through the injected callbacks, volume through the system music stream, and
 * brightness through the given window's attributes; three reusable dialogs show feedback and are
 * dismissed on release, when a seek is committed.
 */
package com.norbevex.filimo.commons

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.norbevex.filimo.R
import com.norbevex.filimo.utils.StringUtils
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.materialize.util.UIUtils

/**
 * The function parameters are called again on every relevant move event, so they must reflect the
 * player's live state. A null from getCurrentPosition keeps a seek from starting, and a null from
 * getTotalDuration stops an active seek from updating.
 */
class PlayerGesturesTouchListener(val context: Context, val window: Window?,
                                  private val getCurrentPosition: () -> Long?,
                                  private val getTotalDuration: () -> Long?,
                                  private val isPlayingAd: () -> Boolean,
                                  private val seekTo: (Long) -> Unit,
                                  private val showControls: () -> Unit) : View.OnTouchListener {

    companion object {
        /**
         * Both thresholds are compared with raw MotionEvent deltas, so they are measured in
         * pixels.
         */
        private const val HORIZONTAL_SWIPE_THRESHOLD = 80
        private const val VERTICAL_SWIPE_THRESHOLD = 80
        /**
         * 180000 ms, the seek distance of one drag across the whole screen width.
         */
        private const val MAX_SEEK_TIME_MILLIS: Int = 3 * 60 * 1000
    }

    /**
     * Screen size is read once in init and serves as the full-swipe span when seek, volume and
     * brightness changes are scaled.
     */
    private var mScreenWidth: Int = 0
    private var mScreenHeight: Int = 0
    private var mAudioManager: AudioManager
    private var mDownX: Float = 0.toFloat()
    private var mDownY: Float = 0.toFloat()
    private var mChangePosition: Boolean = false
    private var mChangeVolume: Boolean = false
    private var mChangeBrightness: Boolean = false
    /**
     * mGestureDownPosition, mGestureDownBrightness and mGestureDownVolume are snapshots taken when
     * a mode is chosen; every move adds its offset to them instead of to the last applied value.
     */
    private var mGestureDownPosition: Long = 0
    private var mGestureDownBrightness: Float = 0.toFloat()
    private var mGestureDownVolume: Int = 0
    private var mSeekTimePosition: Long = 0
    private var mTouchingProgressBar: Boolean = false
    private var mVolumeDialog: Dialog? = null
    private var mDialogVolumeProgressBar: ProgressBar? = null
    private var mBrightnessDialog: Dialog? = null
    private var mDialogBrightnessProgressBar: ProgressBar? = null
    private var mDialogSeekTime: TextView? = null
    private var mDialogTotalTime: TextView? = null
    private var mDialogIcon: ImageView? = null
    private var mProgressDialog: Dialog? = null
    private var mDialogProgressBar: ProgressBar? = null
    /**
     * This is the screen width minus the navigation bar height, used as an x limit: a seek starts
     * only if the finger went down left of it.
     */
    private var mNavigationBarStartHeight: Int = 0

    init {
        mScreenWidth = context.resources.displayMetrics.widthPixels
        mScreenHeight = context.resources.displayMetrics.heightPixels

        mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        this.mNavigationBarStartHeight = mScreenWidth - UIUtils.getNavigationBarHeight(context)
    }

    /**
     * The three dismiss helpers only hide their dialog and keep the instance, so the next gesture
     * shows the same dialog again without inflating it.
     */
    private fun dismissBrightnessDialog() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog!!.dismiss()
        }
    }

    private fun dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
    }

    private fun dismissVolumeDialog() {
        if (mVolumeDialog != null) {
            mVolumeDialog!!.dismiss()
        }
    }

    /**
     * Integer halving of the width: with 1080 px, x must exceed 540. The caller passes the current
     * x, not the down x.
     */
    private fun isRightHalfTouched(touchedX: Float): Boolean {
        return touchedX > mScreenWidth / 2
    }

    /**
     * The dialog is inflated on first use and cached. Later calls only swap the icon, show it if
     * hidden and update the progress bar.
     */
    private fun showBrightnessDialog(brightnessPercent: Int) {
        if (mBrightnessDialog == null) {
            val layout: View = LayoutInflater.from(context).inflate(R.layout.player_visual_options_dialog, null)
            mDialogBrightnessProgressBar = layout.findViewById<View>(R.id.visual_option_progressbar) as ProgressBar?

            mBrightnessDialog = Dialog(context,
                R.style.player_visual_options_style_dialog_progress).apply {
                setContentView(layout)
                // These three flags keep the dialog from taking focus or touches, so the finger
                // still drags over the player and its move events keep reaching this listener.
                window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val localLayoutParams: WindowManager.LayoutParams? = window?.attributes
                localLayoutParams?.gravity = Gravity.START
                localLayoutParams?.x = context.resources.getDimensionPixelOffset(R.dimen.jc_volume_dialog_margin_left)
                window?.attributes = localLayoutParams
            }
        }
        // The icon comes from ten buckets of ten percent, each bound exclusive. For example, 80
        // fails > 80 but passes > 70, so it gets gmd_brightness_6; 10 and below get
        // gmd_brightness_low.
        if (mBrightnessDialog != null) {
            val imageView = mBrightnessDialog!!.findViewById<View>(R.id.visual_option_icon_iv) as ImageView?

            if (imageView != null) {
                val drawable = when {
                    brightnessPercent > 90 -> IconicsDrawable(imageView.context, GoogleMaterial.Icon.gmd_brightness_high)
                        .color(Color.WHITE)
                        .sizeDp(24)
                    brightnessPercent > 80 -> IconicsDrawable(imageView.context, GoogleMaterial.Icon.gmd_brightness_7)
                        .color(Color.WHITE)
                        .sizeDp(24)
                    brightnessPercent > 70 -> IconicsDrawable(imageView.context, GoogleMaterial.Icon.gmd_brightness_6)
                        .color(Color.WHITE)
                        .sizeDp(24)
                    brightnessPercent > 60 -> IconicsDrawable(imageView.context, GoogleMaterial.Icon.gmd_brightness_5)
                        .color(Color.WHITE)
                        .sizeDp(24)
                    brightnessPercent > 50 -> IconicsDrawable(imageView.context, GoogleMaterial.Icon.gmd_brightness_medium)
                        .color(Color.WHITE)
                        .sizeDp(24)
                    brightnessPercent > 40 -> IconicsDrawable(imageView.context, GoogleMaterial.Icon.gmd_brightness_4)
                        .color(Color.WHITE)
                        .sizeDp(24)
                    brightnessPercent > 30 -> IconicsDrawable(imageView.context, GoogleMaterial.Icon.gmd_brightness_3)
                        .color(Color.WHITE)
                        .sizeDp(24)
                    brightnessPercent > 20 -> IconicsDrawable(imageView.context, GoogleMaterial.Icon.gmd_brightness_2)
                        .color(Color.WHITE)
                        .sizeDp(24)
                    brightnessPercent > 10 -> IconicsDrawable(imageView.context, GoogleMaterial.Icon.gmd_brightness_1)
                        .color(Color.WHITE)
                        .sizeDp(24)
                    else -> IconicsDrawable(imageView.context, GoogleMaterial.Icon.gmd_brightness_low)
                        .color(Color.WHITE)
                        .sizeDp(24)
                }
                imageView.setImageDrawable(drawable)
            }
        }
        if (mBrightnessDialog != null && !mBrightnessDialog!!.isShowing) {
            mBrightnessDialog!!.show()
        }
        mDialogBrightnessProgressBar?.progress = brightnessPercent
    }

    /**
     * Builds its views on first use like the other dialogs, then refreshes the time labels, the
     * percent bar and the direction icon on every seek move.
     */
    @SuppressLint("SetTextI18n")
    private fun showProgressDialog(deltaX: Float,
                                   seekTime: String,
                                   seekTimePosition: Long,
                                   totalTime: String,
                                   totalTimeDuration: Long) {
        if (mProgressDialog == null) {
            val localView: View = LayoutInflater.from(context).inflate(R.layout.jc_progress_dialog, null)
            mDialogProgressBar = localView.findViewById<View>(R.id.duration_progressbar) as ProgressBar
            mDialogSeekTime = localView.findViewById<View>(R.id.tv_current) as TextView
            mDialogTotalTime = localView.findViewById<View>(R.id.tv_duration) as TextView
            mDialogIcon = localView.findViewById<View>(R.id.duration_image_tip) as ImageView

            mProgressDialog = Dialog(context,
                R.style.player_visual_options_style_dialog_progress).apply {
                setContentView(localView)
                window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val localLayoutParams: WindowManager.LayoutParams? = window?.attributes
                // The dialog is centred horizontally near the top, pushed down by the margin
                // dimension.
                localLayoutParams?.gravity = Gravity.CENTER or Gravity.TOP
                localLayoutParams?.y = context.resources.getDimensionPixelOffset(R.dimen.jc_progress_dialog_margin_top)
                window?.attributes = localLayoutParams
            }
        }
        if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
            mProgressDialog!!.show()
        }

        mDialogSeekTime?.text = seekTime
        mDialogTotalTime?.text = " / $totalTime"

        // Shows the seek position as a percentage of the duration, with integer division: 150000
        // of 600000 ms gives 25. A duration of zero or less shows 0 and avoids dividing by zero.
        mDialogProgressBar?.progress = if (totalTimeDuration <= 0) 0 else (seekTimePosition * 100 / totalTimeDuration).toInt()
        // The arrow reflects the net drag direction from the down point, not the last step: a drag
        // right of the start shows forward even while moving back left.
        if (deltaX > 0) {
            mDialogIcon?.setBackgroundResource(R.drawable.jc_forward_icon)
        } else {
            mDialogIcon?.setBackgroundResource(R.drawable.jc_backward_icon)
        }
    }

    /**
     * The volume dialog uses the same layout as the brightness dialog but sits on the END side,
     * offset by the negated left-margin dimension.
     */
    private fun showVolumeDialog(volumePercent: Float) {
        if (mVolumeDialog == null) {
            val localView = LayoutInflater.from(context).inflate(R.layout.player_visual_options_dialog, null)
            mDialogVolumeProgressBar = localView.findViewById<View>(R.id.visual_option_progressbar) as ProgressBar?

            mVolumeDialog = Dialog(context,
                R.style.player_visual_options_style_dialog_progress).apply {
                setContentView(localView)
                window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val localLayoutParams: WindowManager.LayoutParams? = window?.attributes
                localLayoutParams?.gravity = Gravity.END
                localLayoutParams?.x = 0 - context.resources.getDimensionPixelOffset(R.dimen.jc_volume_dialog_margin_left)
                window?.attributes = localLayoutParams
            }

        }
        if (mVolumeDialog != null) {
            val imageView = mVolumeDialog!!.findViewById<View>(R.id.visual_option_icon_iv) as ImageView?
            if (imageView != null) {
                // Exactly 50 falls to the volume_down icon, and any value at or below zero shows
                // mute.
                val id = when {
                    volumePercent > 50 -> R.drawable.ic_action_volume_up
                    volumePercent <= 0 -> R.drawable.ic_action_volume_mute
                    else -> R.drawable.ic_action_volume_down
                }
                imageView.setImageResource(id)
            }
        }
        if (mVolumeDialog != null && !mVolumeDialog!!.isShowing) {
            mVolumeDialog!!.show()
        }
        mDialogVolumeProgressBar?.progress = volumePercent.toInt()
    }

    @SuppressLint("NewApi")
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        // With no event there is nothing to track, so the touch is reported as unhandled.
        if (motionEvent == null) return false
        val screenTouchX = motionEvent.x
        val screenTouchY = motionEvent.y

        when (motionEvent.action) {
            // Every new touch clears all three modes, so a mode chosen in an earlier gesture never
            // carries over.
            MotionEvent.ACTION_DOWN -> {
                mTouchingProgressBar = true
                mDownX = screenTouchX
                mDownY = screenTouchY
                mChangeVolume = false
                mChangePosition = false
                mChangeBrightness = false
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = screenTouchX - mDownX
                val deltaY = screenTouchY - mDownY
                val absDeltaX = Math.abs(deltaX)
                val absDeltaY = Math.abs(deltaY)
                // A mode is chosen only once per gesture. Until a drag passes a threshold, move
                // events change nothing.
                if (!mChangePosition && !mChangeVolume && !mChangeBrightness) {
                    // Horizontal swipes seek; vertical swipes change brightness on the right half, volume on the left
                    if (absDeltaX > HORIZONTAL_SWIPE_THRESHOLD || absDeltaY > VERTICAL_SWIPE_THRESHOLD) {
                        // Horizontal wins whenever it has reached the threshold, even if the
                        // vertical distance is larger: dx 90 with dy 200 still counts as a seek
                        // attempt.
                        if (absDeltaX >= HORIZONTAL_SWIPE_THRESHOLD) {
                            // If any of these checks fail, no mode is set, so the next move event
                            // makes the choice again.
                            if (getCurrentPosition() != null && !isPlayingAd() && mDownX < this.mNavigationBarStartHeight) {
                                mChangePosition = true
                                mGestureDownPosition = getCurrentPosition()!!
                                mSeekTimePosition = mGestureDownPosition
                            }
                        } else {
                            if (isRightHalfTouched(screenTouchX)) {
                                mChangeBrightness = true
                                val lp = window?.attributes
                                if (lp != null) {
                                    // The brightness starts on a 0–255 scale. A window with no
                                    // brightness override reports -1, which abs turns into 255,
                                    // full brightness.
                                    mGestureDownBrightness = Math.abs(lp.screenBrightness) * 255
                                }
                            } else {
                                mChangeVolume = true
                                // Only the music stream is read here and set later, so the gesture
                                // does not touch other volume streams.
                                mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                            }
                        }
                    }
                } else if (mChangePosition) {
                    // If the duration becomes unknown mid-drag, this move is reported as unhandled
                    // and the last position stays pending.
                    val totalDuration: Long = getTotalDuration() ?: return false

                    // A swipe across the full screen width seeks by MAX_SEEK_TIME_MILLIS. For
                    // example, with a 1080 px width, dragging 540 px right from 60000 ms gives
                    // 60000 + 540 * 180000 / 1080 = 150000 ms. The result is clamped to 0 and
                    // totalDuration.
                    mSeekTimePosition = (mGestureDownPosition + deltaX * MAX_SEEK_TIME_MILLIS / mScreenWidth).toLong()
                    if (mSeekTimePosition > totalDuration) {
                        mSeekTimePosition = totalDuration
                    }
                    if (mSeekTimePosition < 0) {
                        mSeekTimePosition = 0
                    }

                    val seekTime: String = StringUtils.formatMilliseconsToReadableTime(mSeekTimePosition)
                    val totalTime: String = StringUtils.formatMilliseconsToReadableTime(totalDuration)

                    if (mSeekTimePosition >= 0) showProgressDialog(deltaX, seekTime, mSeekTimePosition, totalTime,
                        totalDuration)
                } else if (mChangeVolume) {
                    (-deltaY).let {
                        // Dragging up a third of the screen height covers the full volume range.
                        // For example, with max 15, height 1920, down volume 5 and a 192 px drag
                        // up: deltaV = 15 * 192 * 3 / 1920 = 4.5, so the volume set is (5 +
                        // 4.5).toInt() = 9.
                        val max: Int = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        val deltaV: Float = max * it * 3 / mScreenHeight

                        // Flags 0 means the system shows no volume UI of its own; this class's
                        // dialog is the only feedback.
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (mGestureDownVolume + deltaV).toInt(), 0)

                        // The start volume is turned into a percent with integer division, then
                        // the drag part is added as a float. With the numbers above: 5 * 100 / 15
                        // = 33, plus 192 * 300 / 1920 = 30, gives 63.
                        val volumePercent: Float = (mGestureDownVolume * 100 / max + it * 3 * 100 / mScreenHeight)
                        showVolumeDialog(volumePercent)
                    }
                } else if (mChangeBrightness) {
                    (-deltaY).let {
                        // Like volume, a third of the screen height spans the full 0–255 range.
                        // From 0.5 (127.5) and a 192 px drag up at height 1920, deltaBrightness =
                        // (192 * 765 / 1920).toInt() = 76, so the window gets 203.5 / 255, about
                        // 0.8, and the dialog shows 50 + 30 = 80.
                        val deltaBrightness: Int = (it * 255 * 3 / mScreenHeight).toInt()

                        val lpa: WindowManager.LayoutParams? = window?.attributes

                        val brightnessPercent: Float = mGestureDownBrightness * 100 / 255 + it * 3 * 100 / mScreenHeight
                        // The value is clamped between 0.1 and 1. A drag below zero stops at 0.1
                        // rather than 0.
                        if (mGestureDownBrightness + deltaBrightness > 255) {
                            lpa?.screenBrightness = 1f
                        } else if ((mGestureDownBrightness + deltaBrightness) < 0) {
                            lpa?.screenBrightness = 0.1f
                        } else {
                            lpa?.screenBrightness = (mGestureDownBrightness + deltaBrightness) / 255f
                        }
                        // Writing the attributes back to the window is what applies the new
                        // brightness; if window is null, brightness and the snapshot stay
                        // unchanged.
                        window?.attributes = lpa
                        showBrightnessDialog(brightnessPercent.toInt())
                    }
                }
            }
            // All dialogs are hidden on release whatever the mode was. Only a seek needs a final
            // action, since volume and brightness were already applied on each move.
            MotionEvent.ACTION_UP -> {
                mTouchingProgressBar = false
                dismissProgressDialog()
                dismissVolumeDialog()
                dismissBrightnessDialog()
                when {
                    // The seek is committed once, at release; during the drag only the dialog
                    // moves.
                    mChangePosition -> seekTo(mSeekTimePosition)
                    mChangeVolume || mChangeBrightness -> Unit
                    else -> {
                        this.showControls.invoke()
                        // A release with no mode chosen counts as a tap. The controls are shown
                        // and false is returned, unlike every other handled event.
                        return false
                    }
                }
            }
        }
        // Returning true for the down event keeps the rest of the gesture coming to this listener.
        return true
    }
}
