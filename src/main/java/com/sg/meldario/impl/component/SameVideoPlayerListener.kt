/*
 * Keeps a Compose playing flag and the position updates of a ControllerState in step with player
 * callbacks.
 */
package com.sg.meldario.impl.component

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

import com.sg.almenex.ControllerState

/** SameVideoPlayer 的 Player.Listener，负责保持 UI 播放状态与进度更新同步。 */
class SameVideoPlayerListener(
    private val controllerState: ControllerState,
    private val isPlayerPlaying: MutableState<Boolean>,
) : Player.Listener {
    /**
     * onEvents runs once for each batch of player events, so every state change requests a
     * position update.
     */
    override fun onEvents(
        player: Player,
        events: Player.Events,
    ) {
        // 任何播放事件都触发一次进度更新
        controllerState.triggerPositionUpdate()
    }

    /**
     * Only this callback writes the playing flag.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        isPlayerPlaying.value = isPlaying
        controllerState.triggerPositionUpdate()
    }
}
