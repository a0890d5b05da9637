/*
 * Hosts a WebView that loads a bundled WebGL avatar page and sets the avatar's expression by
 * running JavaScript in it. The composable creates and configures one WebView per context and
 * waits for the page to finish loading. After that, it sends the current emojiType whenever the
 * type changes or the loaded flag turns true. While composed, the same WebView is stored in an
 * EmojiWebViewState, so callers can also change the expression outside recomposition. On dispose,
 * that reference is cleared before the view is destroyed.
 */
package com.sg.brisarex.components

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import com.sg.brisarex.bean.EmojiWBEnum
import com.sg.beldelix.Logger

/**
 * 通过webview展示js封装的webGL页面, 并可以通过方法setState调用JS代码设置表情,
 * <br><br/>
 *
 * <h2>使用示例:</h2>
 * <pre>{@code
 * // 创建状态
 * val emojiState = rememberEmojiWebViewState()
 *
 * // 显示 WebView
 * EmojiWebViewComponent(
 *     state = emojiState,
 *     emojiType = EmojiWBEnum.Listening,
 *     modifier = Modifier.fillMaxWidth().height(300.dp)
 * )
 *
 * // ✅ 动态设置状态（在任意地方）
 * emojiState.setEmojiState(EmojiWBEnum.Thinking)
 * }</pre>
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun EmojiWebViewComponent(
    context: Context,
    modifier: Modifier = Modifier,
    emojiType: EmojiWBEnum,
    state: EmojiWebViewState = rememberEmojiWebViewState(),
    onPageFinished: (() -> Unit)? = null,
) {
    // 检测是否在预览模式
    if (LocalInspectionMode.current) {
        // Preview rendering draws only an empty Box sized by the modifier, so no WebView is
        // created there.
        Box(modifier = modifier)
        return
    }

    // 记录页面是否已加载完成
    val pageLoaded = remember { mutableStateOf(false) }

    // Keyed on context, so a new context builds a new WebView. Because the DisposableEffect below
    // is keyed on this instance, the old view is then disposed and destroyed.
    val webView = remember(context) {
        WebView(context).apply {
            setupWebViewSettings(this)
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)

                    // Both delays count from page finish. At 300 ms audio is enabled and
                    // pageLoaded flips, which makes the LaunchedEffect send the first expression.
                    // The caller's callback runs at 2800 ms, which is 2500 ms after that.
                    postDelayed({
                        evaluateJavascript("window.AgentAvatar.enableAudio()", null)
                        pageLoaded.value = true
                    }, 300)
                    // 延迟执行
                    postDelayed({
                        onPageFinished?.invoke()
                    }, 2800)
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Load errors are only logged. Because error is nullable, a missing code or
                    // description prints as null.
                    Logger.error("onReceivedError: " + error?.errorCode + " >>> " + error?.description)
                }


            }
            loadUrl("file:///android_asset/webgl/AgentAvatarWebGL_v23_8_SFX_v9.html")
        }
    }

    // ✅ 将创建的 WebView 注入到 state 中
    DisposableEffect(webView) {
        // Exposes the view to EmojiWebViewState so that its setEmojiState can reach the page.
        state.webView = webView

        onDispose {
            // Cleared before destroy so the state never holds a destroyed WebView.
            state.webView = null
            webView.destroy()
        }
    }

    // 监听 emojiType 变化并调用 JavaScript
    LaunchedEffect(pageLoaded.value, emojiType) {
        // Expression changes made before the page loads are not sent. Because both values are
        // keys, the latest emojiType is applied once pageLoaded becomes true.
        if (pageLoaded.value) {
            setEmojiState(webView, emojiType)
        }
    }

    // The factory returns the remembered instance, so AndroidView never builds its own view, and
    // its lifetime stays with the DisposableEffect.
    AndroidView(
        factory = { webView },
        modifier = modifier
    )
}


/**
 * 记住 EmojiWebViewState 实例
 */
@Composable
fun rememberEmojiWebViewState(): EmojiWebViewState {
    return remember { EmojiWebViewState() }
}

/**
 * 在JavaScript中调用方法,来设置表情类型
 */
private fun setEmojiState(webView: WebView, emojiType: EmojiWBEnum) {
    // Builds a setState call with the enum's type string as a quoted argument. The callback is
    // null, so any return value is ignored.
    val js = "window.AgentAvatar.setState('${emojiType.type}')"
    webView.evaluateJavascript(js, null)
}


@SuppressLint("SetJavaScriptEnabled")
private fun setupWebViewSettings(webView: WebView) {
    webView.settings.apply {
        // ✅ 启用 JS
        javaScriptEnabled = true

        // ✅ 允许DOM存储
        domStorageEnabled = true

        // ✅ 允许自动播放（audio.play）
        mediaPlaybackRequiresUserGesture = false

        // ✅ 允许文件访问
        allowFileAccess = true

        // ✅ 允许内容访问
        allowContentAccess = true

        // ✅ 编码
        defaultTextEncodingName = "UTF-8"

        // ✅ 适配屏幕
        loadWithOverviewMode = true
        useWideViewPort = true

        // ✅ 缩放控制
        layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // A fixed textZoom keeps the system font-size setting from rescaling the page.
        textZoom = 100
        setSupportZoom(false)
        builtInZoomControls = false
        displayZoomControls = false

        // ✅ 缓存策略
        cacheMode = WebSettings.LOAD_NO_CACHE

        // ✅ 混合内容
        mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // ✅ 允许JavaScript自动打开窗口
        javaScriptCanOpenWindowsAutomatically = true

        // ✅ 禁用地理位置
        setGeolocationEnabled(false)
    }

    // ✅ WebView 优化
    webView.apply {
        // 设置背景透明
        setBackgroundColor(0x00000000)

        // 硬件加速
        setLayerType(WebView.LAYER_TYPE_HARDWARE, null)

        // ✅ 禁用滚动条
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        // ✅ 禁用过度滚动
        overScrollMode = WebView.OVER_SCROLL_NEVER
    }
}
