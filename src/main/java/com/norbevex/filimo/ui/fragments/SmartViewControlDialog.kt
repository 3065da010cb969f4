/*
 * Shows a full-screen dialog that remotely controls playback of one stream on a connected TV
 * through SmartViewHelper. show() packs the movie details into the fragment arguments, onAttach
 * gets the helper, and onViewCreated wires the buttons, registers controlInteractor and starts the
 * content on first creation. After that, the interactor's callbacks from the TV drive the UI and
 * the shared isPlaying and isMuted flags that the buttons read. onDestroyView unregisters the
 * interactor, drops the pending overlay timer and disconnects, except during a configuration
 * change.
 */
package com.norbevex.filimo.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.norbevex.filimo.R
import com.norbevex.filimo.details.util.ControlSmartViewInteractor
import com.norbevex.filimo.models.entities.Subtitle
import com.norbevex.filimo.utils.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import com.sabaidea.smartviewsdk.ConnectStates
import com.sabaidea.smartviewsdk.SmartViewHelper
import kotlinx.android.synthetic.main.view_cast_control_dialog.*
import timber.log.Timber

class SmartViewControlDialog : DialogFragment() {

    /**
     * Assigned in onAttach, so touching it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smartViewHelper: SmartViewHelper

    companion object {
        private const val ARG_THUMB_URL = "arg_thumb_url"
        private const val ARG_MOVIE_TITLE = "arg_movie_title"
        private const val ARG_DURATION = "arg_duration"
        private const val ARG_HLS_SRC = "arg_hls_src"
        private const val ARG_HAS_SUBTITLE = "arg_has_subtitle"
        private const val ARG_SUBTITLE = "arg_subtitle"
        private const val ARG_SEEK_POSITION = "arg_seek_position"

        /**
         * The subtitle is added only when it is non-null, so a missing key later reads back as
         * null. The dialog is shown under a fixed tag, and the fragment is returned so the caller
         * can keep a reference to it.
         */
        fun show(
            fragmentManager: FragmentManager,
            thumbUrl: String,
            movieTitle: String,
            duration: String,
            hasSubtitle: Boolean,
            subtitle: Subtitle?,
            hlsSrc: String,
            seekPosition: Long
        ): SmartViewControlDialog {

            val fragment = SmartViewControlDialog()
            val bnd = bundleOf(
                ARG_THUMB_URL to thumbUrl,
                ARG_MOVIE_TITLE to movieTitle,
                ARG_DURATION to duration,
                ARG_HLS_SRC to hlsSrc,
                ARG_HAS_SUBTITLE to hasSubtitle,
                ARG_SEEK_POSITION to seekPosition
            )
            if (subtitle != null) {
                bnd.putParcelable(ARG_SUBTITLE, subtitle)
            }
            fragment.arguments = bnd
            fragment.show(fragmentManager, "SmartViewControlDialog")
            return fragment
        }


    }

    /**
     * Read from the arguments on every access. It is null when no subtitle was passed or there are
     * no arguments.
     */
    val subtitle: Subtitle?
        get() = arguments?.getParcelable<Subtitle>(ARG_SUBTITLE)

    /**
     * Falls back to false both when the key is absent and when arguments is null.
     */
    fun hasSubtitle(): Boolean = arguments?.getBoolean(ARG_HAS_SUBTITLE, false) ?: false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The helper is fetched with the application context rather than the attaching activity.
        smartViewHelper = SmartViewHelper.getInstance(context.applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NewAppTheme_CastControlDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back asks before quitting; volume keys control the TV's volume
        dialog.setOnKeyListener { _, keyCode, keyEvent ->
            when (keyCode) {
                // Only the release of Back opens the confirmation. The press itself falls through
                // to the final return false and is not consumed.
                KeyEvent.KEYCODE_BACK -> {
                    if (keyEvent.action == KeyEvent.ACTION_UP) {
                        showQuitDialog()
                        return@setOnKeyListener true
                    }
                }

                // Both the press and the release are consumed so the phone's own volume never
                // changes. Only ACTION_DOWN, including key repeats while held, sends a step to the
                // TV.
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        smartViewHelper.volumeUp()
                    }
                    return@setOnKeyListener true
                }

                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        smartViewHelper.volumeDown()
                    }
                    return@setOnKeyListener true
                }

                else -> {
                    return@setOnKeyListener false
                }
            }
            // Reached only for a Back event that is not ACTION_UP.
            return@setOnKeyListener false
        }
        // Stretches the dialog window to fill the screen, dims what lies behind it by 0.7 and
        // applies the cast animation style.
        dialog?.window?.let {
            it.attributes = dialog.window?.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                dimAmount = 0.7f
                windowAnimations = R.style.CastControlDialogAnimation
            } as WindowManager.LayoutParams
        }
        return dialog
    }

    private fun showQuitDialog() {
        // activity!! throws if the fragment is no longer attached when Back is released.
        MaterialDialog.Builder(activity!!)
            .title(R.string.smartview_cast)
            .content(R.string.really_quit_smartview_cast)
            .positiveText(R.string.finish_playback)
            .negativeText(R.string.cancel)
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    // Dismissing tears down the view, and onDestroyView then disconnects from the
                    // TV.
                    dismiss()
                }

            })
            .show()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_cast_control_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed first so callbacks stop reaching views that are being destroyed.
        // Pending hide runnables are cleared so none fires against a destroyed overlay.
        smartViewHelper.removeInteractionListener(controlInteractor)
        volumeTimeoutHandler.removeCallbacksAndMessages(null)
        // During a configuration change the session is kept open for the recreated dialog. This
        // pairs with the savedInstanceState check that skips replaying the content.
        if (activity?.isChangingConfigurations != true) {
            smartViewHelper.disconnect()
        }

    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        closeButton.setOnClickListener {
            dismiss()
        }
        // The device label is set only when both a connected service and its name exist; otherwise
        // it keeps the layout's text.
        smartViewHelper.connectedService?.let {
            it.name?.let {
                cast_view_device_name_tv.text = getString(R.string.playing_on_token, it)
            }
        }
        // The button only asks the TV to mute or unmute. isMuted and the icon change later, when
        // onMuteStateChanged reports back.
        cast_control_view_volume_btn.setOnClickListener {
            if (isMuted) {
                smartViewHelper.unmute()
            } else {
                smartViewHelper.mute()
            }
        }
        cast_title_tv.text = arguments?.getString(ARG_MOVIE_TITLE)
        Glide.with(this)
            .load(arguments?.getString(ARG_THUMB_URL))
            .apply(RequestOptions().fitCenter())
            .transition(DrawableTransitionOptions().crossFade())
            .into(cast_cover_iv)

        // Stays disabled until onStreamStarted sets max to the stream length and enables it.
        stream_seek_bar.isEnabled = false
        stream_seek_bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Seeking happens only when the thumb is released, not while dragging, and is ignored
            // unless the stream is playing. Progress uses the units of max, which are milliseconds
            // as the duration text shows.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                Timber.d("isPlaying:[%s]", isPlaying)
                if (isPlaying) {
                    seekBar?.let {
                        val progress = it.progress
                        Timber.d("seekTo:[%s]", progress)
                        smartViewHelper.seekTo(progress)
                    }
                }

            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

        })

        // Rewind and fast-forward are ignored while paused or before the stream has started.
        rewindButton.setOnClickListener {
            if (isPlaying)
                smartViewHelper.rewind()
        }
        fastForwardButton.setOnClickListener {
            if (isPlaying)
                smartViewHelper.forward()
        }

        // Registered before playContent so that the start and state callbacks for this stream are
        // received.
        smartViewHelper.addInteractionListener(controlInteractor)
        // A null state means this is the first creation. On recreation after a configuration
        // change, the TV is already playing and the content is not sent again.
        if (savedInstanceState == null) {
            smartViewHelper.playContent(arguments?.getString(ARG_HLS_SRC), cast_title_tv.text.toString(),
                arguments?.getString(ARG_THUMB_URL))
        }
        // Uses the last state reported by the TV, so a tap before any report sends play.
        play_pause_view.setOnClickListener {
            if (isPlaying)
                smartViewHelper.pause()
            else
                smartViewHelper.play()
        }

    }


    /**
     * Set true by onStreamStarted and then tracked by onPlayerStateChanged. Seek, rewind, forward
     * and play/pause all read it.
     */
    private var isPlaying = false
    private var isMuted = false
    /**
     * Created when the fragment is constructed, and bound to that thread's looper.
     */
    var volumeTimeoutHandler = Handler()
    /**
     * Each lambda runs when SmartViewHelper reports an event and writes straight to the views.
     * Buffering progress is a percentage scaled by max / 100 using integer division. For example,
     * with max 5,430,000 a value of 40 gives 40 * 54,300 = 2,172,000.
     */
    private val controlInteractor = ControlSmartViewInteractor(
        onPlayFailed = {
            MaterialDialog.Builder(activity!!)
                .title(R.string.smartview_cast)
                .content(R.string.smartview_play_failed)
                .positiveText(R.string.ok)
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    // Playback failure can only be acknowledged, and acknowledging it closes the
                    // control dialog.
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        dismiss()
                    }

                })
                .cancelable(false)
                .show()
        },
        onConnectStateChanged = {
            when (it) {
                // Only DISCONNECTED is acted on; other connection states are ignored. The
                // non-cancelable prompt forces OK, which dismisses.
                ConnectStates.DISCONNECTED -> {
                    MaterialDialog.Builder(activity!!)
                        .title(R.string.smartview_cast)
                        .content(R.string.smartview_device_disconnected)
                        .positiveText(R.string.ok)
                        .onPositive(object : MaterialDialog.SingleButtonCallback {
                            override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                                dismiss()
                            }

                        })
                        .cancelable(false)
                        .show()
                }
                else -> {
                }
            }
        },
        onCastStateChanged = {

        },
        onStreamStarted = {
            stream_duration.text = StringUtils.formatMilliseconsToReadableTime(it.toLong())
            stream_seek_bar.isEnabled = true
            stream_seek_bar.max = it
            stream_seek_bar.progress = 0
            isPlaying = true
            play_pause_view.change(false)
            cast_media_control_container?.visibility = View.VISIBLE
            arguments?.let { bundle ->
                bundle.getLong(ARG_SEEK_POSITION, 0L).let {
                    // A saved position of zero or less means start from the beginning. Otherwise
                    // the stored value is treated as seconds and multiplied into the seek bar's
                    // millisecond units: 90 becomes 90,000.
                    if (it > 0) {
                        smartViewHelper.seekTo(it.toInt() * 1000)
                    }

                }
            }


        },
        onStreamProgress = {
            stream_position.text = StringUtils.formatMilliseconsToReadableTime(it.toLong())
            stream_seek_bar.progress = it
        },
        onStreamFinished = {
            MaterialDialog.Builder(activity!!)
                .title(R.string.smartview_cast)
                .content(R.string.smartview_cast_finished)
                .cancelable(false)
                .positiveText(R.string.ok)
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    // The finished prompt is not cancelable, so the user must press OK, which
                    // dismisses the controls.
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        dismiss()
                    }

                })
                .show()
        },
        onBufferingStarted = {
            stream_seek_bar.secondaryProgress = 0
        },
        onBufferingProgress = {
            stream_seek_bar.secondaryProgress = it * (stream_seek_bar.max / 100)
        },
        onBufferingCompleted = {
            cast_loading_pb.toGone()
            stream_seek_bar.secondaryProgress = stream_seek_bar.max
        },
        onInitialVolume = { level: Int, muted: Boolean ->
            isMuted = muted
            showVolumeOverlay(level)
        },
        onVolumeChanged = {
            showVolumeOverlay(it)

        },
        onPlayerStateChanged = {
            Timber.d("isPlaying:[%s]", it)
            play_pause_view.change(!it)
            isPlaying = it
        },
        onMuteStateChanged = {
            isMuted = it
            updateVolumeIcon()
        }
    )

    /**
     * Shows the muted icon, or the low-volume icon when not muted, whatever the actual level.
     */
    private fun updateVolumeIcon() {

        if (isMuted) {
            cast_control_view_volume_btn.setImageResource(R.drawable.ic_action_volume_off)
        } else {
            cast_control_view_volume_btn.setImageResource(R.drawable.ic_action_volume_down)
        }
    }

    /**
     * The icon is chosen from the level: above 50 shows loud, 0 or below shows mute, anything else
     * shows low. For example, 30 shows the low icon unless muted.
     */
    private fun showVolumeOverlay(level: Int) {
        Timber.d("showVolumeDialog:[%s]", level)
        cast_control_view_volume_container.toVisible()
        cast_control_view_volume_tv.text = level.toString()
        cast_control_view_volume_pb.progress = level
        if (level > 50) {
            cast_control_view_volume_btn.setImageResource(R.drawable.ic_action_volume_up)
        } else if (level <= 0) {
            cast_control_view_volume_btn.setImageResource(R.drawable.ic_action_volume_mute)
        } else {
            cast_control_view_volume_btn.setImageResource(R.drawable.ic_action_volume_down)
        }
        // Muted overrides the level icon. For example, level 70 while muted ends on the volume-off
        // icon.
        if (isMuted) {
            updateVolumeIcon()
        }
        volumeTimeoutHandler.removeCallbacks(null)
        // Clearing all pending messages first means each volume event restarts the five-second
        // countdown instead of stacking hides.
        volumeTimeoutHandler.removeCallbacksAndMessages(null)
        // Hide the volume overlay after five seconds
        volumeTimeoutHandler.postDelayed(object : Runnable {
            // Runs on the handler's looper five seconds after the most recent volume event.
            override fun run() {
                Timber.d("gonna hide volume container")
                cast_control_view_volume_container.toGone()
            }

        }, 5000)
    }


}
