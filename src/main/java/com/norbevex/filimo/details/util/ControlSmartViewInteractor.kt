/*
 * Adapts the SmartViewInteraction callback interface to lambdas supplied by the caller. Cast,
 * connect, play failure, stream, buffering, volume, player and mute events are forwarded
 * unchanged, and the four remaining callbacks are dropped. No state is kept, and each lambda runs
 * synchronously on whatever thread delivers the callback.
 */
package com.norbevex.filimo.details.util

import com.sabaidea.smartviewsdk.CastStates
import com.sabaidea.smartviewsdk.ConnectStates
import com.sabaidea.smartviewsdk.SmartViewInteraction
import com.samsung.multiscreen.Error
import com.samsung.multiscreen.Service

class ControlSmartViewInteractor(
        val onCastStateChanged: ((CastStates) -> Unit), val onConnectStateChanged: ((ConnectStates) -> Unit),
        val onPlayFailed: (Error?) -> Unit, val onStreamStarted: ((Int) -> Unit),
        val onStreamProgress: ((Int) -> Unit), val onStreamFinished: (() -> Unit),
        val onBufferingStarted: (() -> Unit), val onBufferingCompleted: (() -> Unit),
        val onBufferingProgress: ((Int) -> Unit), val onInitialVolume: ((Int, Boolean) -> Unit),
        val onVolumeChanged: ((Int) -> Unit), val onPlayerStateChanged: ((Boolean) -> Unit),
        val onMuteStateChanged: ((Boolean) -> Unit)
) : SmartViewInteraction {
    /**
     * These four events are ignored here, unlike DetailsSmartViewInteractor, which forwards device
     * list updates.
     */
    override fun onNotSupportedDeviceSelected(service: Service) {}

    override fun onPlayContentSuccess() {}

    override fun onConnectFailed(connectionError: Error?) {}

    override fun onDeviceListUpdated(currentDevicesList: MutableList<out Service>) {}

    /**
     * Each override shares its name with a constructor property. Without call parentheses the name
     * resolves to the property, so .invoke calls the lambda instead of recursing into the
     * override.
     */
    override fun onCastStateChanged(newCastStates: CastStates) = onCastStateChanged.invoke(newCastStates)

    override fun onConnectStateChanged(newConnectState: ConnectStates) = onConnectStateChanged.invoke(newConnectState)

    /**
     * The SDK's onPlayContentFailed is routed to the onPlayFailed lambda, and the Error passed may
     * be null.
     */
    override fun onPlayContentFailed(playError: Error?) = onPlayFailed.invoke(playError)

    override fun onStreamStarted(streamDuration: Int) = onStreamStarted.invoke(streamDuration)

    override fun onStreamProgress(streamProgress: Int) = onStreamProgress.invoke(streamProgress)

    override fun onStreamFinished() = onStreamFinished.invoke()

    override fun onBufferingStarted() = onBufferingStarted.invoke()

    override fun onBufferingCompleted() = onBufferingCompleted.invoke()

    override fun onBufferingProgress(bufferingProgress: Int) = onBufferingProgress.invoke(bufferingProgress)

    /**
     * The volume level and the mute flag arrive together in one call, for example (30, false).
     */
    override fun onInitialVolume(initialVolume: Int, isMute: Boolean) = onInitialVolume.invoke(initialVolume, isMute)

    override fun onVolumeChanged(volumeLevel: Int) = onVolumeChanged.invoke(volumeLevel)

    override fun onPlayerStateChanged(isPlaying: Boolean) = onPlayerStateChanged.invoke(isPlaying)

    override fun onMuteStateChanged(isMuted: Boolean) = onMuteStateChanged.invoke(isMuted)
}
