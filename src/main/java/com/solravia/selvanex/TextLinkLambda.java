/*
 * Single Function1 class used for two callbacks tied to a TextLinkScope. kind, fixed at
 * construction, picks which callback invoke runs, and the stored function is passed to both.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class TextLinkLambda implements Function1 {
    public final int kind;
    public final TextLinkScope scope;
    public final Function1 function;

    public TextLinkLambda(TextLinkScope scope, Function1 function, int flag) {
        this.kind = flag;
        this.scope = scope;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 expects a TextLayoutResult and forwards it with the scope and function to
            // BasicTextKt.autumnHarvest.
            case 0:
                Function1 function = this.function;
                return BasicTextKt.autumnHarvest(scope, function, (TextLayoutResult) obj);
            // Every other kind expects a DisposableEffectScope. A wrong argument type fails the
            // cast with ClassCastException.
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                return TextLinkScope.afterRain(scope, this.function, disposableEffectScope);
        }
    }
}
