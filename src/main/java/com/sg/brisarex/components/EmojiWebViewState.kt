package com.sg.brisarex.components

import android.webkit.WebView
import com.sg.brisarex.bean.EmojiWBEnum

/**
 * 3D 表情 WebView 的状态持有者
 *
 * @Composable
 * fun EmojiTestScreen() {
 *     val emojiState = rememberEmojiWebViewState()
 *
 *     EmojiWebViewComponent(
 *         state = emojiState,
 *         emojiType = EmojiWBEnum.Listening
 *     )
 *
 *     Button(onClick = {
 *         emojiState.setEmojiState(EmojiWBEnum.Speaking)
 *     }) {
 *         Text("切换到说话表情")
 *     }
 * }
 */
class EmojiWebViewState {
    /**
     * Set and cleared only by EmojiWebViewComponent; null before it is composed and after
     * disposal.
     */
    internal var webView: WebView? = null

    /**
     * 动态设置 3D 表情状态
     *
     * @param emojiType 要设置的表情类型
     */
    fun setEmojiState(emojiType: EmojiWBEnum) {
        // Does nothing while null. Unlike the component's own update path, it does not wait for
        // the page-loaded flag.
        webView?.let { webView ->
            val js = "window.AgentAvatar.setState('${emojiType.type}')"
            webView.evaluateJavascript(js, null)
        }
    }
}
