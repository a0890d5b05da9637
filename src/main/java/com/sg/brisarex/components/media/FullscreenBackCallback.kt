/*
 * Handles back presses, enabled from construction, by running the supplied close-fullscreen action
 * each time.
 */
package com.sg.brisarex.components.media

import androidx.activity.OnBackPressedCallback

class FullscreenBackCallback(private val closeFullscreen: () -> Unit) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        closeFullscreen()
    }
}
