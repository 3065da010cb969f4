/*
 * Blocks until the watch-time request finishes; a null formAction throws NullPointerException.
 */
package com.norbevex.filimo.features.player

import com.norbevex.filimo.models.entities.SendViewStats

fun PlayerViewModel.sendWatchTime(sendViewStats: SendViewStats, viewStatParams: Map<String, Any>) =
    sendWatchTimeUsecase.execute(
        sendViewStats.formAction!!,
        viewStatParams
    ).blockingGet()
