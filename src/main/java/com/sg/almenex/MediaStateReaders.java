package com.sg.almenex;

import androidx.media3.common.Player;

// The four state readers that MediaSupplier runs for Media (index 0 to 3, in order).

/** Whether the controller should show without timing out. */
final class MediaKt$Media$2$1 {
    static Object abloom(MediaState state) {
        return state.getShouldShowControllerIndefinitely();
    }
}

/** Buffering while playback is wanted: ShowBuffering.WhenPlaying. */
final class MediaKt$Media$6$2$1$1 {
    static Object abloom(MediaState state) {
        PlayerState playerState = state.getPlayerState();
        return playerState != null && playerState.getPlaybackState() == Player.STATE_BUFFERING
                && playerState.getPlayWhenReady();
    }
}

/** Buffering at all: ShowBuffering.Always. */
final class MediaKt$Media$6$2$2$1 {
    static Object abloom(MediaState state) {
        PlayerState playerState = state.getPlayerState();
        return playerState != null && playerState.getPlaybackState() == Player.STATE_BUFFERING;
    }
}

/** The player's error, or null. */
final class MediaKt$Media$6$5$1 {
    static Object abloom(MediaState state) {
        PlayerState playerState = state.getPlayerState();
        return playerState == null ? null : playerState.getPlayerError();
    }
}
