/*
 * Hosts a full-screen container for a splash ad, records a splash request statistic, and leaves
 * through onAdFinished after a timeout. Flags kept with remember survive recomposition, and the
 * single main-looper handler reads them when its messages arrive. When the AndroidView factory
 * creates the FrameLayout and stores it, the effect keyed on that reference starts a 6-second
 * timer and calls checkShowSplashAd. Both the handler and finishAd check and set isFinished before
 * calling onAdFinished.
 */
package com.sg.welrovan.impl.component

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.sg.um.StatConstants
import com.sg.um.UmManager
import com.sg.beldelix.Logger

@SuppressLint("InflateParams")
@Composable
fun SplashAdPage(
    splashAdId: String,
    onAdFinished: () -> Unit
) {
    val context = LocalContext.current
    // Starts as null, and the effect keyed on it reruns once the factory sets it.
    var viewGroupRef by remember { mutableStateOf<FrameLayout?>(null) }
    // Makes the timer and check start only once, even if viewGroupRef changes again.
    var isAdLoaded by remember { mutableStateOf(false) }
    var isAdShown by remember { mutableStateOf(false) }
    var isFinished by remember { mutableStateOf(false) }
    // Kept in state so the handler, built once, reads the current lambda when a message is
    // handled.
    var retryCheckSplashAd : (() -> Unit)? by remember { mutableStateOf(null) }

    // Main looper, so handleMessage writes Compose state on the UI thread.
    val handler = remember {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    1001 -> {
                        // 广告结束处理
                        if (!isAdShown && !isFinished) {
                            isFinished = true
                            onAdFinished()
                        }
                    }

                    // A null callback means nothing happens.
                    1002 -> {
                        // 重试加载开屏广告
                        if (!isAdShown && !isFinished) {
                            retryCheckSplashAd?.invoke()
                        }
                    }
                }
            }

        }
    }

    // 设置重试回调：SDK未初始化时记录日志并重新检查
    fun checkShowSplashAd(viewGroup: ViewGroup) {
        // Only stores the callback, and invoking it logs and stores a new one bound to the same
        // viewGroup.
        retryCheckSplashAd = {
            Logger.error("穿山甲广告-SDK未初始化，1秒后重试加载开屏广告")
            checkShowSplashAd(viewGroup)
        }
    }

    fun finishAd() {
        if (!isFinished) {
            isFinished = true

            // 需要取消所有任务
            handler.removeMessages(1001)
            handler.removeMessages(1002)
            onAdFinished()
        }
    }

    // A Unit key means this runs once per entry into composition.
    LaunchedEffect(Unit) {
        // Request Splash AD.
        UmManager.stat(StatConstants.Splash_Request)
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            factory = {
                FrameLayout(it).apply {
                    viewGroupRef = this
                }
            },
            modifier = Modifier.fillMaxSize()
        )

        DisposableEffect(Unit) {
            onDispose {
                // 清除Handle消息
                handler.removeMessages(1001)
            }
        }

        LaunchedEffect(viewGroupRef) {
            if (viewGroupRef != null && !isAdLoaded) {
                isAdLoaded = true
                // 6s后若广告仍未展示则退出
                val finishMessage = Message.obtain()
                finishMessage.what = 1001
                // Example: if the timer is armed at t=0 and isAdShown stays false, the handler
                // sets isFinished at t=6s and calls onAdFinished.
                handler.sendMessageDelayed(finishMessage, 6000)

                val viewGroup = viewGroupRef!!
                checkShowSplashAd(viewGroup)
            }
        }
    }
}
