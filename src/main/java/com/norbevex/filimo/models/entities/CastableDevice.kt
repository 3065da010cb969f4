/*
 * Models cast targets as a closed set of device kinds, each with a mutable connection state.
 */
package com.norbevex.filimo.models.entities

import com.samsung.multiscreen.Service

/**
 * Every subtype starts DISCONNECTED, because none of them passes a castState.
 */
sealed class CastableDevice(var castState: CastState = CastState.DISCONNECTED) {

    data class SmartViewDevice(val service: Service) : CastableDevice()
    class WebOsDevice : CastableDevice()
    class Phone : CastableDevice()

    enum class CastState { DISCONNECTED, CONNECTING, CONNECTED }
}
