/*
 * Runs a Robolectric test that builds a real ExoPlayer, wraps it in ControllerState, loads ten
 * seconds of silence and checks that seeking moves both the player and the state's position.
 */
package com.sg.almenex

import android.app.Application
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.SilenceMediaSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ControllerStateTest {
    /** The time bar's scrub end calls seekTo: the player moves and the shown position follows. */
    @Test
    fun seekToMovesPlayerAndShownPosition() {
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        try {
            val state = ControllerState(player)
            assertEquals(0L, state.durationMs) // unknown duration shows as 0

            player.setMediaSource(SilenceMediaSource.Factory().setDurationUs(10_000_000).createMediaSource())
            player.prepare()
            // Preparation finishes on the main looper, so the loop idles it every 10 ms until the
            // duration is known, giving up after ten seconds of wall time.
            val deadline = System.currentTimeMillis() + 10_000
            while (player.duration == C.TIME_UNSET && System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            state.seekTo(4_000)
            assertEquals(4_000L, player.currentPosition)
            assertEquals(4_000L, state.positionMs)
            assertEquals(10_000L, state.durationMs)
        } finally {
            // Releasing in finally frees the player even when an assertion fails.
            player.release()
        }
    }
}
