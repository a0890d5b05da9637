/*
 * Callback contract for a web view wrapper: answering JavaScript prompts and reacting when a page
 * is loaded.
 */
package com.solravia.selvanex;

import android.webkit.JsPromptResult;

public interface JsPromptHandler {
    boolean onJsPrompt(com.alipay.sdk.m.c0.e webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult);

    void onPageLoaded(com.alipay.sdk.m.c0.e webView, String url);
}
