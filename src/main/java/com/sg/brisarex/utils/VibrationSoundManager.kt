/*
 * Gives vibration and click-sound feedback from a process-wide singleton whose system services are
 * looked up once in init and cleared in release. Each effect has a plain and a throttled form, and
 * the throttled forms drop calls that arrive within 80 ms of the last accepted call for that
 * effect. Every playback path catches its own exceptions. Before init the service fields are null,
 * so calls do nothing instead of failing.
 */
package com.sg.brisarex.utils

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/**
 * 信息反馈工具类, 震动声音
 */
object VibrationSoundManager {

    @Volatile
    private var appContext: Context? = null
    @Volatile
    private var vibrator: Vibrator? = null
    @Volatile
    private var audioManager: AudioManager? = null
    @Volatile
    private var isInitialized = false
    private val initLock = Any()

    @Volatile
    private var lastVibrationTime: Long = 0L
    @Volatile
    private var lastSoundTime: Long = 0L
    private const val MIN_VIBRATION_INTERVAL = 80L
    private const val MIN_SOUND_INTERVAL = 80L

    /**
     * 执行震动
     * @param milliseconds 震动持续时间
     */
    fun performVibration(milliseconds: Long) {
        runCatching {
            // This return leaves performVibration itself, because runCatching is inline.
            // Exceptions from vibrate, such as a SecurityException without the VIBRATE permission,
            // are swallowed.
            if (!hasVibrator()) return
            vibrator?.vibrate(
                VibrationEffect.createOneShot(
                    milliseconds,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        }
    }

    /**
     * 执行震动 - 重载方法，使用默认持续时间10ms
     */
    fun performVibration() {
        performVibration(10)
    }

    /**
     * 取消震动
     */
    fun cancelVibration() {
        try {
            vibrator?.cancel()
        } catch (_: Exception) { }
    }

    /**
     * 检查设备是否支持震动
     */
    fun hasVibrator(): Boolean {
        try {
            ensureInitialized()
            return vibrator?.hasVibrator() == true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 执行震动提醒, 带节流
     * @param milliseconds 震动持续时间，默认10ms
     */
    fun performVibrationThrottled(milliseconds: Long = 10L) {
        val currentTime = System.currentTimeMillis()
        // A rejected call leaves the timestamp alone: if a call is accepted at 1000, a call at
        // 1050 is dropped (50 < 80) and one at 1090 plays (90 ≥ 80).
        if (currentTime - lastVibrationTime < MIN_VIBRATION_INTERVAL) return
        lastVibrationTime = currentTime
        performVibration(milliseconds)
    }

    /**
     * 执行声音提醒
     */
    fun performSound() {
        runCatching {
            ensureInitialized()
            val sound = audioManager ?: return
            sound.playSoundEffect(
                AudioManager.FX_KEY_CLICK,
                0.4f  // volume 0.0 ~ 1.0
            )
        }
    }


    /**
     * 执行声音提醒, 带节流
     */
    fun performSoundThrottled() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastSoundTime < MIN_SOUND_INTERVAL) {
            return
        }
        lastSoundTime = currentTime
        performSound()
    }

    /**
     * 同时执行震动和声音提醒
     */
    fun performVibrationAndSound() {
       performVibration()
       performSound()
    }

    /**
     * 执行震动和声音, 带节流
     */
    fun performVibrationAndSoundThrottled() {
       performVibrationThrottled()
       performSoundThrottled()
    }


    fun init(context: Context) {
        if (isInitialized) return
        // The volatile flag lets later calls skip the lock, and the second check inside the lock
        // stops two racing callers from both creating services.
        synchronized(initLock) {
            if (isInitialized) return
            // Only the application context is kept, so a passed Activity is not held by this
            // singleton.
            appContext = context.applicationContext
            vibrator = createVibrator(appContext!!)
            audioManager =
                appContext?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            isInitialized = true
        }
    }

    fun release() {
        synchronized(initLock) {
            cancelVibration()

            vibrator = null
            audioManager = null
            appContext = null

            isInitialized = false
            // With the timestamps reset to zero, the first throttled call after a later init is
            // never dropped.
            lastVibrationTime = 0L
            lastSoundTime = 0L
        }
    }

    private fun createVibrator(context: Context): Vibrator? {
        // Android 12 (API 31) and later get the default vibrator from VibratorManager; older
        // versions read the vibrator service directly.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vm =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            vm?.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
    }

    private fun ensureInitialized() {
        runCatching {
            check(isInitialized) {
                "VibrationSoundManager not initialized. Call init() first."
            }
        }
    }
}
