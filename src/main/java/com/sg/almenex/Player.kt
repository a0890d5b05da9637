/*
 * Ties an ExoPlayer's life to the lifecycle. PlayerManager, as a lifecycle observer, builds the
 * player from its factory on ON_START and releases it on ON_STOP. It exposes the player as Compose
 * State, so readers recompose when it appears or goes away.
 */
package com.sg.almenex

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/** Holds a player that exists only while the observed lifecycle is started. */
class PlayerManager(private val factory: () -> Player) : LifecycleEventObserver {
    private val playerState = mutableStateOf<Player?>(null)
    val player: State<Player?> get() = playerState

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // A START while a player already exists keeps that player rather than building a
            // second.
            Lifecycle.Event.ON_START -> if (playerState.value == null) playerState.value = factory()
            Lifecycle.Event.ON_STOP -> release()
            else -> Unit
        }
    }

    fun release() {
        // With no player this only writes null again, as when disposal follows ON_STOP.
        playerState.value?.release()
        playerState.value = null
    }
}

/**
 * An ExoPlayer created when the lifecycle reaches STARTED and released at STOPPED or when this
 * leaves composition; the value is null in between.
 */
@Composable
fun rememberManagedExoPlayer(): State<Player?> {
    val context = LocalContext.current.applicationContext
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val manager = remember(context) { PlayerManager { createExoPlayer(context) } }
    DisposableEffect(lifecycle, manager) {
        lifecycle.addObserver(manager)
        onDispose {
            lifecycle.removeObserver(manager)
            // Also releases on leaving composition, which the lifecycle alone would not do while
            // still started.
            manager.release()
        }
    }
    return manager.player
}

private fun createExoPlayer(context: Context): Player = ExoPlayer.Builder(context).build()
