/*
 * Zero-argument callback that evaluates one of three boolean checks on a TextLinkScope and returns
 * the result boxed. The which field picks the check: zero calls BasicTextKt.autumnBreeze, one
 * calls BasicTextKt.bambooGrove, and any other value calls TextLinkScope.bambooShoot.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;

import kotlin.jvm.functions.Function0;

public final class TextLinkInvoker implements Function0 {
    public final int which;
    public final TextLinkScope scope;

    public TextLinkInvoker(TextLinkScope textLinkScope, int i) {
        this.which = i;
        this.scope = textLinkScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return Boolean.valueOf(BasicTextKt.autumnBreeze(this.scope));
            case 1:
                return Boolean.valueOf(BasicTextKt.bambooGrove(this.scope));
            default:
                return Boolean.valueOf(TextLinkScope.bambooShoot(this.scope));
        }
    }
}
