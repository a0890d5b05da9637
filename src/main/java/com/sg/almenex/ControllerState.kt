package com.sg.almenex

import androidx.annotation.OptIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util

/**
 * What a playback controller shows and does. Positions are read from the player only in
 * [triggerPositionUpdate], which runs on every player event and whenever a caller polls it.
 */
@OptIn(UnstableApi::class)
@Stable
class ControllerState(private val player: Player?) {
    var showPause by mutableStateOf(player != null && !Util.shouldShowPlayButton(player))
        private set
    var positionMs by mutableLongStateOf(0L)
        private set
    var durationMs by mutableLongStateOf(0L)
        private set
    var bufferedPositionMs by mutableLongStateOf(0L)
        private set

    internal val listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            showPause = !Util.shouldShowPlayButton(player)
            triggerPositionUpdate()
        }
    }

    init {
        triggerPositionUpdate()
    }

    /** Plays when paused, idle or ended (re-preparing or restarting as needed), else pauses. */
    fun playOrPause() {
        player?.let { Util.handlePlayPauseButtonAction(it) }
    }

    fun seekTo(positionMs: Long) {
        val player = player ?: return
        player.seekTo(positionMs)
        triggerPositionUpdate()
    }

    fun triggerPositionUpdate() {
        val player = player ?: return
        positionMs = player.currentPosition
        // An unknown duration (C.TIME_UNSET) shows as 0.
        durationMs = player.duration.takeIf { it != C.TIME_UNSET } ?: 0L
        bufferedPositionMs = player.bufferedPosition
    }
}

/** A [ControllerState] over the media state's player that follows the player's events. */
@Composable
fun rememberControllerState(mediaState: MediaState): ControllerState {
    val player = mediaState.player
    val state = remember(player) { ControllerState(player) }
    DisposableEffect(state) {
        player?.addListener(state.listener)
        onDispose { player?.removeListener(state.listener) }
    }
    return state
}
