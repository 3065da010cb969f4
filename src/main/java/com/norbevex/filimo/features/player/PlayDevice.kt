/*
 * Models where playback runs: on the phone, or on one of two external cast targets.
 */
package com.norbevex.filimo.features.player

sealed class PlayDevice {
  object Phone : PlayDevice()

  sealed class External : PlayDevice() {
    object ChromeCast : External()
    object SmartView : External()
  }

  fun isExternal(): Boolean {
    return this == External.ChromeCast || this == External.SmartView
  }
}
