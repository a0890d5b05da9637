/*
 * Adapts a no-argument function into one of three static calls on
 * AndroidTextContextMenuToolbarProvider, each given the provider and the data provider bound at
 * construction.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;

import kotlin.jvm.functions.Function0;

// 无参工具栏提供者调用桥：按 proxyKind 调用 AndroidTextContextMenuToolbarProvider 的对应静态方法，封装为 Function0

public final class ToolbarProviderInvoker implements Function0 {
    public final int proxyKind;
    public final AndroidTextContextMenuToolbarProvider provider;
    public final TextContextMenuDataProvider silentSink;

    public ToolbarProviderInvoker(AndroidTextContextMenuToolbarProvider provider, TextContextMenuDataProvider silentSink, int proxyKind) {
        this.proxyKind = proxyKind;
        this.provider = provider;
        this.silentSink = silentSink;
    }

    @Override
    public final Object invoke() {
        // Only proxyKind picks the call; both bound objects go to every branch in the same order.
        switch (proxyKind) {
            case 0:
                return AndroidTextContextMenuToolbarProvider.autumnBreeze(provider, silentSink);
            case 1:
                return AndroidTextContextMenuToolbarProvider.alderBark(provider, silentSink);
            // proxyKind 2 and any other value except 0 or 1 land here.
            default:
                return AndroidTextContextMenuToolbarProvider.acornShell(provider, silentSink);
        }
    }
}
