/*
 * Plays the video at a URL in a full-size player area, with an optional bottom section below it. A
 * managed ExoPlayer gets a MediaItem built from the URL, and the derived media state feeds both
 * the Media surface and SimpleController. Fullscreen is done by requesting a landscape or portrait
 * orientation on the activity. The orientation actually applied, read from the configuration, then
 * decides the controller's fullscreen flag, whether bottomContent shows, and whether the back
 * callback is enabled.
 */
package com.sg.brisarex.components.media

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.media3.common.PlaybackException
import com.sg.beldelix.Logger
import com.sg.beldelix.ToastUtils
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.media3.common.MediaItem
import com.sg.almenex.Media
import com.sg.almenex.ShowBuffering
import com.sg.almenex.rememberControllerState
import com.sg.almenex.rememberManagedExoPlayer
import com.sg.almenex.rememberMediaState

@Composable
fun playbackErrorContent(e: PlaybackException) {
    showPlaybackError(e)
}

@Composable
fun loadingContent() {
    LoadingIndicator()
}

@Composable
private fun showPlaybackError(error: PlaybackException) {
    // This runs as part of composition, so the log line and the toast with the exception message
    // happen each time this composable is composed.
    Logger.e("MediaError: ${error.message}")
    ToastUtils.toast("视频播放失败:${error.message}")
}

@Composable
private fun LoadingIndicator() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun MediaContent(
    activity: ComponentActivity,
    videoUrl: String,
    bottomContent: @Composable () -> Unit
) {
    // This comes from the applied configuration, not from requestedOrientation, so it changes only
    // once the system has really rotated.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    val exoPlayerState = rememberManagedExoPlayer()

    // Updates the player's declarative state if and when the mediaItem changes
    val mediaItem = remember(videoUrl) {
        // An empty URL yields null, and the effect below then leaves the player's current item
        // untouched.
        if (videoUrl.isNotEmpty()) {
            MediaItem.fromUri(videoUrl)
        } else {
            null
        }
    }
    // The effect is keyed on both the item and the player instance. This lets it re-run and
    // prepare the item once a non-null player becomes available, even if the URL has not changed.
    LaunchedEffect(mediaItem, exoPlayerState.value) {
        mediaItem?.let {
            exoPlayerState.value?.run {
                setMediaItem(it)
                prepare()
            }
        }
    }
    val mediaState = rememberMediaState(exoPlayerState.value)

    // Each lambda is remembered per activity, so the same instance is passed down on every
    // recomposition.
    val openFullscreen = remember(activity) {
        {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        }
    }

    val closeFullscreen = remember(activity) {
        {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }
    }
    // A single source is shared by the tap handler; with indication set to null, taps draw no
    // ripple.
    val interactionState = remember { MutableInteractionSource() }

    val controllerState = rememberControllerState(mediaState)
    // The same near-black is used for the column, the media background and the shutter, so
    // letterbox bars and the shutter blend together.
    val mediaColor = Color(0xFF0D0D0D)
    Column(
        modifier = Modifier.fillMaxSize().background(mediaColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the player whatever height bottomContent leaves; in landscape
        // bottomContent is absent, so the player takes the full height.
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Media(
                state = mediaState,
                modifier = Modifier
                    .wrapContentHeight()
                    .background(mediaColor)
                    .align(Alignment.Center),
                shutterColor = mediaColor,
                showBuffering = ShowBuffering.Always,
                buffering = {
                    CircularProgressIndicator()
                },
                errorMessage = {
                    Text(text = it.message.orEmpty())
                },
            ) {
                // Single tap toggles the controller, double tap toggles playback
                val tapModifier = Modifier
                    .fillMaxSize()
                    .combinedClickable(
                        onClick = { mediaState.isControllerShowing = !mediaState.isControllerShowing },
                        indication = null,
                        interactionSource = interactionState,
                        onDoubleClick = controllerState::playOrPause
                    )
                // The toggle branches on the applied orientation: in landscape it requests
                // portrait, otherwise it requests landscape.
                SimpleController(
                    mediaState = it,
                    controllerState = controllerState,
                    modifier = tapModifier,
                    isFullScreen = isLandscape,
                    toggleFullScreenCallBack = {
                        if (isLandscape) {
                            closeFullscreen()
                        } else {
                            openFullscreen()
                        }
                    }
                )
            }
        }
        if (!isLandscape) {
            bottomContent()
        }
    }

    // The callback is created once with no key, holding the closeFullscreen instance from the
    // first composition.
    val onBackPressedCallback = remember { FullscreenBackCallback(closeFullscreen) }

    // The callback is registered with the dispatcher when this enters composition, and again only
    // if the dispatcher or callback changes.
    DisposableEffect(activity.onBackPressedDispatcher, onBackPressedCallback) {
        activity.onBackPressedDispatcher.addCallback(onBackPressedCallback)
        BackCallbackRemover(onBackPressedCallback)
    }

    // Back leaves fullscreen only while in landscape; portrait unlocks the orientation again
    SideEffect {
        // Back is intercepted only while landscape is applied, so in portrait the back press
        // reaches the rest of the activity.
        onBackPressedCallback.isEnabled = isLandscape
        if (isLandscape) {
            // If the user rotates to landscape while the request is USER, this locks the request
            // to USER_LANDSCAPE, just as the fullscreen button would have.
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            }
        } else {
            // Example: closeFullscreen requests USER_PORTRAIT, the configuration turns portrait,
            // and this resets the request to USER so a later device rotation can enter landscape
            // again.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        }
    }
}
