/*
 * Keeps this service registered as an interaction listener on the smart view helper singleton for
 * as long as the service lives: onCreate fetches the helper and adds the listener, and onDestroy
 * removes it. onBind returns null, so the service can be started but not bound. Every callback
 * body is empty, so the casting, connection, playback and volume events it receives cause no
 * action here.
 */
package com.norbevex.filimo.features.smartview

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.sabaidea.smartviewsdk.CastStates
import com.sabaidea.smartviewsdk.ConnectStates
import com.sabaidea.smartviewsdk.SmartViewHelper
import com.sabaidea.smartviewsdk.SmartViewInteraction

class SmartViewService : Service(), SmartViewInteraction {
    private var helper: SmartViewHelper? = null
    override fun onCreate() {
        super.onCreate()
        helper = SmartViewHelper.getInstance(this)
        helper?.addInteractionListener(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the helper obtained in onCreate, so the listener removed is the one added there.
        helper?.removeInteractionListener(this)
    }

    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    companion object {
        /**
         * Only builds the explicit intent; nothing here starts the service.
         */
        fun starter(context: Context) = Intent(context, SmartViewService::class.java)
    }

    override fun onBufferingCompleted() {
    }

    override fun onBufferingProgress(bufferingProgress: Int) {
    }

    override fun onBufferingStarted() {
    }

    override fun onCastStateChanged(newCastStates: CastStates) {
    }

    override fun onConnectFailed(connectionError: com.samsung.multiscreen.Error?) {
    }

    override fun onConnectStateChanged(newConnectState: ConnectStates) {
    }

    override fun onDeviceListUpdated(currentDevicesList: List<com.samsung.multiscreen.Service>) {
    }

    override fun onInitialVolume(initialVolume: Int, isMute: Boolean) {
    }

    override fun onMuteStateChanged(isMuted: Boolean) {
    }

    override fun onNotSupportedDeviceSelected(service: com.samsung.multiscreen.Service) {
    }

    override fun onPlayContentFailed(playError: com.samsung.multiscreen.Error?) {
    }

    override fun onPlayContentSuccess() {
    }

    override fun onPlayerStateChanged(isPlaying: Boolean) {
    }

    override fun onStreamFinished() {
    }

    override fun onStreamProgress(streamProgress: Int) {
    }

    override fun onStreamStarted(streamDuration: Int) {
    }

    override fun onVolumeChanged(volumeLevel: Int) {
    }

}
