/*
 * Extends View with a single callback that restarts a timer.
 */
package com.norbevex.filimo.mvp.views

interface PlayerView : View {
    fun restartTimer()

}
