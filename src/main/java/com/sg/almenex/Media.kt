/*
 * Lays out the player's video with ContentFrame and stacks artwork, subtitles, buffering, error,
 * overlay and controller on a box matched to it. Player-derived values are read through
 * MediaSupplier(state, index), wrapped in snapshotFlow or derivedStateOf so that only changes in
 * those values cause work. Touches and the auto-show effect both write isControllerShowing.
 */
package com.sg.almenex

import android.graphics.BitmapFactory
import androidx.annotation.OptIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.text.Cue
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.compose.ContentFrame
import androidx.media3.ui.compose.SURFACE_TYPE_SURFACE_VIEW
import androidx.media3.ui.compose.SurfaceType

/**
 * Shows the player of [state]: its video scaled by [resizeMode], covered with [shutterColor] until
 * the first frame (and after a reset unless [keepContentOnPlayerReset]), then, over the video's
 * bounds, the artwork of a track without video, [subtitles], [buffering], [errorMessage],
 * [overlay] and [controller]. The controller is always composed; it reads
 * [MediaState.isControllerShowing] itself.
 */
@OptIn(UnstableApi::class)
@Composable
fun Media(
    state: MediaState,
    modifier: Modifier = Modifier,
    surfaceType: @SurfaceType Int = SURFACE_TYPE_SURFACE_VIEW,
    resizeMode: ResizeMode = ResizeMode.Fit,
    shutterColor: Color = Color.Black,
    keepContentOnPlayerReset: Boolean = false,
    useArtwork: Boolean = true,
    defaultArtworkPainter: Painter? = null,
    subtitles: (@Composable (List<Cue>) -> Unit)? = null,
    showBuffering: ShowBuffering = ShowBuffering.Never,
    buffering: (@Composable () -> Unit)? = null,
    errorMessage: (@Composable (PlaybackException) -> Unit)? = null,
    overlay: (@Composable () -> Unit)? = null,
    controllerHideOnTouch: Boolean = true,
    controllerAutoShow: Boolean = true,
    controller: (@Composable (MediaState) -> Unit)? = null,
) {
    if (controllerAutoShow) {
        // Shows the controller each time playback goes idle, ends or pauses.
        LaunchedEffect(state) {
            // snapshotFlow drops repeated values. A controller hidden by touch while paused
            // therefore stays hidden until the reader turns false and then true again, for
            // instance on play and then pause.
            snapshotFlow(MediaSupplier(state, 0)).collect {
                // The reader's result is compared with true, so false or null never hides the
                // controller.
                if (it == true) state.isControllerShowing = true
            }
        }
    }
    val toggleOnTouch = if (controller != null && controllerHideOnTouch) {
        Modifier.clickable(interactionSource = null, indication = null) {
            state.isControllerShowing = !state.isControllerShowing
        }
    } else {
        Modifier
    }
    // The caller's modifier comes first, so the toggle covers the whole box, including any area
    // around a letterboxed picture.
    Box(modifier.then(toggleOnTouch), contentAlignment = Alignment.Center) {
        ContentFrame(
            player = state.player,
            surfaceType = surfaceType,
            contentScale = resizeMode.contentScale,
            keepContentOnReset = keepContentOnPlayerReset,
            shutter = { Box(Modifier.fillMaxSize().background(shutterColor)) },
        )
        // Sized to the video frame above, so overlays line up with the picture.
        Box(Modifier.matchParentSize(), contentAlignment = Alignment.Center) {
            // Null without a player; then artwork, subtitles, buffering and error are skipped,
            // while overlay and controller still compose.
            val playerState = state.playerState
            if (useArtwork && playerState != null) Artwork(playerState, defaultArtworkPainter, resizeMode)
            if (subtitles != null && playerState != null) subtitles(playerState.cues)
            if (buffering != null && showBuffering != ShowBuffering.Never) {
                // Index 1 reads buffering with playWhenReady, for WhenPlaying; index 2 reads any
                // buffering, for Always.
                val index = if (showBuffering == ShowBuffering.WhenPlaying) 1 else 2
                // Keyed on state and index, so switching showBuffering rebuilds the derived state
                // instead of reading through the old index.
                val isBuffering by remember(state, index) { derivedStateOf(MediaSupplier(state, index)) }
                if (isBuffering == true) buffering()
            }
            if (errorMessage != null) {
                // The value is cast to PlaybackException; null or any other type shows nothing.
                val error by remember(state) { derivedStateOf(MediaSupplier(state, 3)) }
                (error as? PlaybackException)?.let { errorMessage(it) }
            }
            overlay?.invoke()
            controller?.invoke(state)
        }
    }
}

/** The media's artwork, or [defaultArtworkPainter], while the loaded tracks hold no video. */
@Composable
private fun Artwork(playerState: PlayerState, defaultArtworkPainter: Painter?, resizeMode: ResizeMode) {
    val tracks = playerState.tracks
    // Empty groups mean nothing is known about the tracks yet, so this also returns then, not only
    // when video is selected.
    if (tracks.groups.isEmpty() || tracks.isTypeSelected(C.TRACK_TYPE_VIDEO)) return
    val data = playerState.mediaMetadata.artworkData
    // Keyed on the array, so it decodes once per new artwork. Bytes that BitmapFactory cannot
    // decode give null and fall back to the default painter; with no default, nothing is drawn.
    val painter = remember(data) {
        data?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.let { BitmapPainter(it.asImageBitmap()) }
    } ?: defaultArtworkPainter ?: return
    Image(painter, null, Modifier.fillMaxSize(), contentScale = resizeMode.contentScale)
}
