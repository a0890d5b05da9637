/*
 * Acts as a one-argument function that turns a Context into a web view result. It does so by
 * calling one of two provider functions with the stored WebView. Kind 0 selects the emoji variant,
 * and any other kind selects the plain one.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.webkit.WebView;

import com.sg.brisarex.components.EmojiWebViewComponentKt;
import com.sg.brisarex.components.WebViewComponentKt;

import kotlin.jvm.functions.Function1;

public final class WebViewFactory implements Function1 {
    public final int kind;
    public final WebView webView;

    public WebViewFactory(WebView webView, int i) {
        this.kind = i;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Context, otherwise the cast in either branch throws a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return EmojiWebViewComponentKt.provideEmojiWebView(webView, (Context) obj);
            default:
                return WebViewComponentKt.provideWebView(webView, (Context) obj);
        }
    }
}
