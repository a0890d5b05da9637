/*
 * Logs a playback error and shows a toast chosen by its error code, but only when isActive is
 * true.
 */
package com.sg.meldario.impl.component

import androidx.media3.common.PlaybackException

import com.sg.beldelix.Logger
import com.sg.beldelix.ToastUtils

suspend fun reportPlaybackError(
    isActive: Boolean,
    playbackError: PlaybackException,
) {
    if (isActive) {
        Logger.error(
            "MediaError: ${playbackError.errorCodeName}, ${playbackError.message}, cause=${playbackError.cause}",
        )
        // Decoder init, query and decoding failures share one message, formats beyond the device's
        // capabilities or unsupported share another, and every other code gets the generic text;
        // for example, ERROR_CODE_DECODING_FAILED yields the decode-failure message.
        val message =
            when (playbackError.errorCode) {
                PlaybackException.ERROR_CODE_DECODER_INIT_FAILED,
                PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED,
                PlaybackException.ERROR_CODE_DECODING_FAILED,
                -> "视频解码失败"

                PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES,
                PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED,
                -> "当前设备不支持此视频规格"

                else -> "视频播放失败"
            }
        ToastUtils.toast(message)
    }
}
