/*
 * Waits 600 ms, then emits the next serial part, which must be non-null.
 */
package com.norbevex.filimo.features.player

import com.norbevex.filimo.core.utils.Event
import kotlinx.coroutines.delay

suspend fun PlayerViewModel.showNextSerialPartLater() {
    delay(600)
    _showNextSerialPart.value = Event(this.playerDataSource.nextSerialPart!!)
}
