/*
 * Adapts a one-argument function into one of four static calls, chosen by proxyKind, each
 * receiving the toolbar provider bound at construction.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// 工具栏 provider 单参调用桥：按 proxyKind 把参数与持有的 provider 转交给对应的静态方法

public final class ProviderUnaryInvoker implements Function1 {
    public final int proxyKind;
    public final AndroidTextContextMenuToolbarProvider provider;

    public ProviderUnaryInvoker(AndroidTextContextMenuToolbarProvider provider, int proxyKind) {
        this.proxyKind = proxyKind;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.proxyKind) {
            case 0:
                // The argument must be a Function0 here.
                return AndroidTextContextMenuToolbarProvider.autumnLeaf(provider, (Function0) arg);
            case 1:
                // Kinds 1 and 2 pass the argument uncast.
                return AndroidTextContextMenuToolbarProvider.afterRain(provider, arg);
            case 2:
                return AndroidTextContextMenuToolbarProvider.autumnGold(provider, arg);
            // Kind 3 and every other value land here; the argument must be a
            // DisposableEffectScope, and the call goes to the file-level class rather than the
            // provider class.
            default:
                return AndroidTextContextMenuToolbarProvider_androidKt.afterRain(provider, (DisposableEffectScope) arg);
        }
    }
}
