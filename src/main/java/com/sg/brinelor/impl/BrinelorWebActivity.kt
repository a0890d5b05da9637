/*
 * Full-screen page with a top bar over a WebView that loads the url extra. Both the system back
 * key and the bar's back button step back through the page history before closing the activity.
 */
package com.sg.brinelor.impl

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.TopBar

/**
 * 网页页面（https://sg/web）：顶部标题栏和 WebView，extras `title`、`url`
 */
class BrinelorWebActivity : BaseActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    override fun ActivityRootComponent() {
        val url = remember { intent?.getStringExtra("url") }
        // remember keeps one WebView across recompositions, so the page loads only once; a missing
        // url leaves the view blank. The plain WebViewClient keeps link taps inside this view.
        val webView = remember {
            WebView(this).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = WebViewClient()
                url?.let { loadUrl(it) }
            }
        }
        val back = {
            // 网页能后退时先后退，否则关闭页面
            if (webView.canGoBack()) webView.goBack() else finish()
        }
        // The system back press follows the same rule as the top bar's button.
        BackHandler { back() }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .statusBarsPadding()
        ) {
            TopBar(title = intent?.getStringExtra("title"), onBackClick = back)
            // The factory returns the remembered view, and weight(1f) gives it all the height left
            // under the bar.
            AndroidView(factory = { webView }, modifier = Modifier.fillMaxWidth().weight(1f))
        }
    }
}
