/*
 * Tracks recording activity across the system through an AudioManager recording callback and tells
 * one registered listener on the main thread when the count of active recording configurations
 * goes up. A caller must supply an AudioManager with startMonitoring(AudioManager) before
 * monitoring can begin. The isMonitoring flag guards against registering twice and is reset by
 * stopMonitoring. Monitoring and listener state is held in this singleton.
 */
package com.sg.brisarex.utils

import android.annotation.SuppressLint
import android.media.AudioManager
import android.media.AudioRecordingConfiguration
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.internal.StabilityInferred
import com.sg.beldelix.Logger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 系统级录音状态监听工具类
 *
 * 核心原理：
 * 1. 通过 AudioManager.AudioRecordingCallback 监听系统录音状态
 * 2. 当录音配置数量增加且大于 0 时，说明有应用开始录音/语音输入
 * 3. 通过 Handler 将通知抛到主线程
 */
@StabilityInferred(parameters = 0)
object MicrophoneUtils {

    /**
     * Every listener notification is posted through this handler, so onVoiceInputStarted runs on
     * the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Kept after stopMonitoring, so a later no-argument startMonitoring can reuse it.
     */
    private var audioManager: AudioManager? = null
    private var audioRecordingCallback: AudioManager.AudioRecordingCallback? = null

    // 语音输入事件监听器
    private var voiceInputListener: VoiceInputListener? = null

    // 标记是否正在监听
    private val isMonitoring = AtomicBoolean(false)

    /**
     * 语音输入事件监听器接口
     */
    interface VoiceInputListener {
        /**
         * 当检测到语音输入开始时调用
         */
        fun onVoiceInputStarted()
    }

    /**
     * 设置语音输入事件监听器
     */
    fun setVoiceInputListener(listener: VoiceInputListener?) {
        voiceInputListener = listener
    }
    fun setListener(listener: Any?) { /* no-op */ }
    fun isMicOccupied(): Boolean {
        return false
    }

    /**
     * 开始监听系统级语音输入状态
     */
    @SuppressLint("NewApi")
    fun startMonitoring() {
        // A second start while active only logs and returns, so only one callback is registered at
        // a time.
        if (isMonitoring.get()) {
            Logger.error("Voice input monitoring already started")
            return
        }

        startSystemLevelMonitoring()
    }

    /**
     * 开始监听系统级语音输入状态
     * 
     * @param audioManager 系统音频管理器
     */
    fun startMonitoring(audioManager: AudioManager) {
        // Replaces any manager stored earlier, then runs the same guarded start path.
        this.audioManager = audioManager
        startMonitoring()
    }

    /**
     * 系统级监听
     */
    @SuppressLint("NewApi")
    private fun startSystemLevelMonitoring() {
        val manager = audioManager ?: run {
            Logger.error("AudioManager is null, cannot start monitoring")
            // Without a manager nothing is registered and isMonitoring stays false.
            return
        }

        try {
            // 记录上一次的活跃配置数量
            var previousConfigCount = 0

            audioRecordingCallback = object : AudioManager.AudioRecordingCallback() {
                override fun onRecordingConfigChanged(configs: List<AudioRecordingConfiguration>) {
                    val currentConfigCount = configs.size
                    Logger.error("System recording config changed: count=$currentConfigCount")
                    
                    // 配置数量增加时，在主线程通知监听器
                    if (currentConfigCount > previousConfigCount && currentConfigCount > 0) {
                        Logger.error("Detected new voice input session started!")
                        mainHandler.post {
                            voiceInputListener?.onVoiceInputStarted()
                        }
                    }
                    
                    previousConfigCount = currentConfigCount
                }
            }

            manager.registerAudioRecordingCallback(audioRecordingCallback!!, null)
            // Set only after registration succeeds; if registration throws, the flag stays false
            // and a later start can retry.
            isMonitoring.set(true)
            Logger.error("System-level voice input monitoring started")
        } catch (e: Exception) {
            Logger.error("Failed to start system-level monitoring: ${e.message}")
        }
    }

    /**
     * 停止监听系统级语音输入状态
     */
    @SuppressLint("NewApi")
    fun stopMonitoring() {
        if (!isMonitoring.get()) {
            return
        }

        try {
            audioRecordingCallback?.let { callback ->
                audioManager?.unregisterAudioRecordingCallback(callback)
            }
        } catch (e: Exception) {
            Logger.error("Error stopping monitoring: ${e.message}")
        } finally {
            // Runs even if unregistering throws, so state is cleared and the next start builds a
            // fresh callback.
            isMonitoring.set(false)
            audioRecordingCallback = null
            Logger.error("Voice input monitoring stopped")
       }
    }


}
