/*
 * One-argument function that pairs two captured strings with its argument and forwards all three
 * to a static method chosen by kind, returning that method's result.
 */
package com.solravia.selvanex;

import android.webkit.WebView;

import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.sg.brisarex.components.WebViewComponentKt;

import kotlin.jvm.functions.Function1;

public final class StringArgFunction implements Function1 {
    public final int kind;
    public final String first;
    public final String second;

    public StringArgFunction(String str, String str2, int i) {
        this.kind = i;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 treats the argument as a SemanticsPropertyReceiver for DateRangePickerDefaults.
        // Other kinds treat it as a WebView for WebViewComponentKt.
        switch (this.kind) {
            case 0:
                return DateRangePickerDefaults.alderBark(this.first, this.second, (SemanticsPropertyReceiver) obj);
            default:
                return WebViewComponentKt.abloom(this.first, this.second, (WebView) obj);
        }
    }
}
