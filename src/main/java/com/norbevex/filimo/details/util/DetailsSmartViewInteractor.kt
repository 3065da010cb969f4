/*
 * Bridges the SmartViewInteraction interface to six caller-supplied lambdas. Device list, connect
 * state, cast state, and stream start, progress and finish events are forwarded. All other
 * callbacks are ignored, including play and connect errors, buffering and volume. The lambdas are
 * private, so the object only relays events and holds no other state.
 */
package com.norbevex.filimo.details.util

import com.sabaidea.smartviewsdk.CastStates
import com.sabaidea.smartviewsdk.ConnectStates
import com.sabaidea.smartviewsdk.SmartViewInteraction
import com.samsung.multiscreen.Error
import com.samsung.multiscreen.Service

class DetailsSmartViewInteractor(
        private val onDeviceListUpdated: (List<Service>) -> Unit, private val onConnectStateChanged: (ConnectStates) -> Unit,
        private val onCastStateChanged: (CastStates) -> Unit, private val onStreamProgress: (Int) -> Unit,
        private val onStreamStarted: ((Int) -> Unit), private val onStreamFinished: (() -> Unit)
) : SmartViewInteraction {
    override fun onPlayerStateChanged(isPlaying: Boolean) {}

    override fun onNotSupportedDeviceSelected(service: Service) {}

    override fun onStreamFinished() = onStreamFinished.invoke()

    override fun onVolumeChanged(volumeLevel: Int) {}

    override fun onCastStateChanged(newCastStates: CastStates) = onCastStateChanged.invoke(newCastStates)

    override fun onConnectStateChanged(newConnectState: ConnectStates) = onConnectStateChanged.invoke(newConnectState)

    override fun onStreamStarted(streamDuration: Int) = onStreamStarted.invoke(streamDuration)

    override fun onStreamProgress(streamProgress: Int) = onStreamProgress.invoke(streamProgress)

    override fun onBufferingProgress(bufferingProgress: Int) {}

    override fun onBufferingStarted() {}

    override fun onPlayContentSuccess() {}

    override fun onBufferingCompleted() {}

    /**
     * The SDK's MutableList<out Service> is handed over as a read-only List<Service>. The lambda
     * receives the same list instance, not a copy.
     */
    override fun onDeviceListUpdated(currentDevicesList: MutableList<out Service>) {
        onDeviceListUpdated.invoke(currentDevicesList)
    }

    /**
     * Play and connect failures are dropped here, so a caller relying on this interactor gets no
     * error signal.
     */
    override fun onPlayContentFailed(playError: Error?) {}

    override fun onInitialVolume(initialVolume: Int, isMute: Boolean) {}

    override fun onConnectFailed(connectionError: Error?) {}

    override fun onMuteStateChanged(isMuted: Boolean) {}
}
