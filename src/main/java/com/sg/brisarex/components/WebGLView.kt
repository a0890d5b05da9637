/*
 * Shows a local HTML page from the app's assets in a WebView configured for WebGL content, filling
 * the available space. Inside the AndroidView factory, createWebGLWebView builds the view once;
 * the factory then starts loading the page and keeps the instance in state. The dispose callback
 * uses that stored instance to pause and destroy the WebView when the composable leaves
 * composition.
 */
package com.sg.brisarex.components

import android.content.Context
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.solravia.selvanex.WebSettingsPatcher

@Composable
fun WebGLView(assetPath: String, modifier: Modifier = Modifier) {
    var webView by remember { mutableStateOf<WebView?>(null) }

    Box(modifier = modifier.fillMaxSize()) {
        AndroidView(
            factory = { ctx ->
                createWebGLWebView(ctx).apply {
                    loadUrl("file:///android_asset/$assetPath")
                    webView = this
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }

    // Because the key is Unit, the effect is set up once each time WebGLView enters composition.
    // Its teardown runs only when WebGLView is removed, not on recomposition.
    DisposableEffect(Unit) {
        onDispose {
            webView?.apply {
                // onPause pauses this WebView alone; pauseTimers would pause JavaScript timers for
                // every WebView in the process, with nothing to resume them.
                onPause()
                // Destroy runs last because the WebView must not be used after it.
                destroy()
            }
        }
    }
}

/**
 * 创建并配置 WebView（支持 WebGL）
 */
private fun createWebGLWebView(context: Context): WebView {
    return WebView(context).apply {
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        // 使用硬件加速层渲染
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // 必须开启 JavaScript 支持
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            databaseEnabled = true
            // LOAD_NO_CACHE skips the cache, so every load fetches the content again.
            cacheMode = WebSettings.LOAD_NO_CACHE
            // This lets page media start playing without a user tap.
            mediaPlaybackRequiresUserGesture = false
            javaScriptCanOpenWindowsAutomatically = true

            // Android 10 及以上的额外设置
            if (Build.VERSION.SDK_INT >= 29) {
                WebSettingsPatcher.applyApi29Settings(this)
            }
        }

        // 设置 WebView Client（处理页面加载）
        webViewClient = WebViewClient()
    }
}
