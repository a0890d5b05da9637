/*
 * Plays one audio source at a time through a single shared MediaPlayer and keeps its path and the
 * caller's completion and error callbacks in fields. play sends http and https addresses to the
 * online path and everything else to the local path. Both paths release any previous player with
 * stop(false), store the new callbacks, prepare asynchronously and start from the prepared
 * listener. Completion clears the player and callback before notifying the caller. A separate
 * helper reads a file's duration from its metadata without playing it.
 */
package com.sg.brisarex.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import java.io.File

/**
 * 音频播放工具类
 */
object VoiceUtils {
    private var mediaPlayer: MediaPlayer? = null
    private var currentUrl: String? = null
    private var currentOnCompletion: (() -> Unit)? = null
    private var currentOnError: ((String) -> Unit)? = null

    /**
     * 获取音频时长，单位为毫秒
     * @param filePath 音频完整路径
     * @return 音频时长，单位为毫秒。失败返回-1
     */
    fun getAudioDurationByPath(filePath: String): Long {
        val file = File(filePath)
        // A missing path, a directory, absent duration metadata or any extraction error all yield
        // -1; metadata of "3500" yields 3500.
        if (!file.exists() || !file.isFile) return -1
        var duration = -1L
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(filePath)
            val durationStr = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            if (durationStr != null) {
                duration = durationStr.toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The retriever is released in every case, and a failure while releasing is only
            // logged, so the result is still returned.
            try {
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return duration
    }

    /**
     * 播放音频
     *
     * @param context  上下文
     * @param path     音频 URL / 路径
     * @param onCompletion 播放完成回调
     * @param onError  错误回调
     */
    fun play(
        context: Context,
        path: String?,
        onCompletion: (() -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
    ) {
        if (path.isNullOrEmpty()) {
            onError?.invoke("音频路径为空")
            return
        }
        // Only the scheme prefix is checked, so plain file paths and any other URI strings take
        // the local branch.
        val isOnline = path.startsWith("http://") || path.startsWith("https://")
        if (isOnline) {
            playOnlineAudio(context, path, onCompletion, onError)
        } else {
            playLocalAudio(context, path, onCompletion, onError)
        }
        currentUrl = path
    }

    fun playLocalAudio(
        context: Context,
        filePath: String,
        onCompletion: (() -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
    ) {
        try {
            // Asking for the path that is already playing acts as a toggle: stop() halts it and
            // fires the pending completion callback instead of restarting.
            if (currentUrl == filePath && isPlaying()) {
                stop()
                currentOnCompletion?.invoke()
                return
            }
            // stop(false) releases the old player without firing its completion callback, and that
            // callback is then replaced, so the previous caller is not notified.
            stop(false)
            currentOnCompletion = onCompletion
            currentOnError = onError
            mediaPlayer = MediaPlayer().apply {
                setDataSource(filePath)
                prepareAsync()
                setOnPreparedListener(::localPrepared)
                setOnCompletionListener(::localCompletion)
                setOnErrorListener(::localError)
                currentUrl = filePath
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Setup failures, such as a bad data source, reach the error callback stored just
            // above, with the exception message appended.
            currentOnError?.invoke("播放失败: ${e.message}")
            release()
        }
    }

    private fun localPrepared(mp: MediaPlayer) {
        mp.start()
    }

    private fun localCompletion(mp: MediaPlayer) {
        // The callback is read and cleared before it runs, so a callback that starts new playback
        // keeps its own fresh callbacks. The identity check stops an older player's completion
        // from clearing a newer player.
        val callback = currentOnCompletion
        currentOnCompletion = null
        if (mediaPlayer === mp) mediaPlayer = null
        callback?.invoke()
        mp.release()
    }

    private fun localError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        currentOnError?.invoke("播放错误: what=$what, extra=$extra")
        mp.release()
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true
    }


    fun playOnlineAudio(
        context: Context,
        url: String,
        onCompletion: (() -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
    ) {
        try {
            // Toggling an online source off only calls stop(), which still fires the pending
            // completion callback.
            if (currentUrl == url && isPlaying()) {
                stop()
                return
            }
            stop(false)
            currentOnCompletion = onCompletion
            currentOnError = onError
            mediaPlayer = MediaPlayer().apply {
                setDataSource(context, Uri.parse(url))
                prepareAsync()
                setOnPreparedListener(::onlinePrepared)
                setOnCompletionListener(::onlineCompletion)
                setOnErrorListener(::onlineError)
                setOnBufferingUpdateListener(::onlineBuffering)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            currentOnError?.invoke("播放失败: ${e.message}")
            release()
        }
    }

    private fun onlinePrepared(mp: MediaPlayer) {
        mp.start()
    }

    private fun onlineCompletion(mp: MediaPlayer) = localCompletion(mp)

    private fun onlineError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        currentOnError?.invoke("播放错误: what=$what, extra=$extra")
        mp.release()
        return true
    }

    private fun onlineBuffering(mp: MediaPlayer, percent: Int) = Unit

    /**
     * 暂停
     */
    fun pause() {
        try {
            // takeIf skips pause on a player that is not playing; after completion the player has
            // already been cleared, so nothing happens.
            mediaPlayer?.takeIf { it.isPlaying }?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 继续
     */
    fun resume() {
        try {
            // Only an existing paused player restarts; once playback completes or stops the player
            // is gone, and play must be called again.
            mediaPlayer?.takeIf { !it.isPlaying }?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止播放
     */
    fun stop(isStopLast: Boolean = true) {
        try {
            mediaPlayer?.apply {
                if (isPlaying) stop()
                release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // With true, the pending completion callback fires and is cleared even on a user stop;
            // the error callback, player and path are cleared in every case.
            if (isStopLast) {
                currentOnCompletion?.invoke()
                currentOnCompletion = null
            }
            currentOnError = null
            mediaPlayer = null
            currentUrl = null
        }
    }

    /**
     * 跳转到指定位置
     */
    fun seekTo(position: Int) {
        try {
            mediaPlayer?.seekTo(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 释放资源
     */
    private fun release() {
        // Unlike stop, this keeps the callbacks and does not stop the player before releasing it.
        try {
            mediaPlayer?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mediaPlayer = null
            currentUrl = null
        }
    }

    /**
     * 是否正在播放
     */
    fun isPlaying(): Boolean {
        return try {
            mediaPlayer?.isPlaying == true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 当前播放位置（毫秒）
     */
    fun getCurrentPosition(): Int {
        // This getter and getDuration return 0 when there is no current player or the query
        // throws.
        return try {
            mediaPlayer?.currentPosition ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 音频总时长（毫秒）
     */
    fun getDuration(): Int {
        return try {
            mediaPlayer?.duration ?: 0
        } catch (e: Exception) {
            0
        }
    }

    fun getCurrUrl(): String? = currentUrl
}
