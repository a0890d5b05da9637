/*
 * Removes the wrapped fullscreen back callback from its dispatcher when the owning
 * DisposableEffect is disposed.
 */
package com.sg.brisarex.components.media

import androidx.compose.runtime.DisposableEffectResult

class BackCallbackRemover(private val onBackPressedCallback: FullscreenBackCallback) : DisposableEffectResult {
    override fun dispose() {
        onBackPressedCallback.remove()
    }
}
