package com.sg.almenex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup

/**
 * The state a [Media] shows: the player, its observed [playerState], and whether the controller
 * is showing.
 */
@Stable
class MediaState(initPlayer: Player? = null) {
    val player: Player? = initPlayer

    /** Null while there is no player. */
    val playerState: PlayerState? = initPlayer?.let(::PlayerState)

    var isControllerShowing by mutableStateOf(false)

    /** True while idle, ended or paused, so the controller should not hide on its own. */
    val shouldShowControllerIndefinitely: Boolean
        get() = playerState?.let {
            it.playbackState == Player.STATE_IDLE || it.playbackState == Player.STATE_ENDED || !it.playWhenReady
        } ?: true
}

/** Snapshot-observable copy of the player's fields, refreshed after every batch of player events. */
@Stable
class PlayerState(private val player: Player) {
    var isPlaying by mutableStateOf(player.isPlaying)
        private set
    var playbackState by mutableIntStateOf(player.playbackState)
        private set
    var playWhenReady by mutableStateOf(player.playWhenReady)
        private set
    var playerError by mutableStateOf<PlaybackException?>(player.playerError)
        private set
    var tracks by mutableStateOf<Tracks>(player.currentTracks)
        private set
    var mediaMetadata by mutableStateOf<MediaMetadata>(player.mediaMetadata)
        private set
    var cues by mutableStateOf<List<Cue>>(player.currentCues.cues)
        private set

    private val listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            isPlaying = player.isPlaying
            playbackState = player.playbackState
            playWhenReady = player.playWhenReady
            playerError = player.playerError
            tracks = player.currentTracks
            mediaMetadata = player.mediaMetadata
        }

        override fun onCues(cueGroup: CueGroup) {
            cues = cueGroup.cues
        }
    }

    init {
        player.addListener(listener)
    }

    internal fun dispose() = player.removeListener(listener)
}

/** A [MediaState] for [player]; a new player gives a new state, and the old one stops listening. */
@Composable
fun rememberMediaState(player: Player?): MediaState {
    val state = remember(player) { MediaState(player) }
    DisposableEffect(state) {
        onDispose { state.playerState?.dispose() }
    }
    return state
}
