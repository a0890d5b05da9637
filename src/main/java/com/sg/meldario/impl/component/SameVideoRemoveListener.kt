/*
 * Detaches the given listener from the player when the effect is disposed.
 */
package com.sg.meldario.impl.component

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player

/** SameVideoPlayer 的 DisposableEffectResult，dispose 时移除 Player 监听器。 */
class SameVideoRemoveListener(
    private val currentPlayer: Player,
    private val listener: SameVideoPlayerListener,
) : DisposableEffectResult {
    override fun dispose() {
        // This must be the same listener instance that was added, or nothing is removed.
        currentPlayer.removeListener(listener)
    }
}
