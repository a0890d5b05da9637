/*
 * Adapts a two-argument function call into a call to one of five composable methods, chosen by the
 * id fixed at construction. The modifier, content, changed and defaultFlags values are captured
 * once and passed, in that order, to the chosen method. The composer and the int received at call
 * time follow them, and the chosen method's result is returned as is.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.skydoves.balloon.BalloonHostKt;

import kotlin.jvm.functions.Function2;

// 可组合函数调用适配器：持有 Modifier、内容函数与两组标志位，
// 收到 composer 与状态位后按 id 转交给对应的可组合方法。

public final class ComposableInvoker implements Function2 {
    public final int id;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;
    public final int defaultFlags;

    public ComposableInvoker(Modifier modifier, Function2 content, int changed, int defaultFlags, int id) {
        this.id = id;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerLike, Object bitsLike) {
        // The first argument is cast without a check, so it must be a Composer.
        Composer composer = (Composer) composerLike;
        // The second argument must be a boxed Integer; null throws NullPointerException, and any
        // other type throws ClassCastException.
        int fraction = (int) bitsLike;
        switch (this.id) {
            case 0:
                return AndroidTextContextMenuToolbarProvider_androidKt.autumnGold(this.modifier, this.content, this.changed, this.defaultFlags, composer, fraction);
            case 1:
                return BalloonHostKt.autumnBreeze(this.modifier, this.content, this.changed, this.defaultFlags, composer, fraction);
            case 2:
                return PlatformDefaultTextContextMenuProviders_androidKt.alderBark(this.modifier, this.content, this.changed, this.defaultFlags, composer, fraction);
            case 3:
                return SelectionContainerKt.acornShell(this.modifier, this.content, this.changed, this.defaultFlags, composer, fraction);
            // Every id other than 0 to 3, including negative ones, lands here.
            default:
                return SimpleLayoutKt.abloom(this.modifier, this.content, this.changed, this.defaultFlags, composer, fraction);
        }
    }
}
