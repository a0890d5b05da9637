/*
 * Wraps a yes-or-no query on a captured OffsetProvider as a Boolean supplier that takes no
 * arguments. Kind 0 asks autumnMoon and any other kind asks abloom. The primitive result is boxed
 * through Boolean.valueOf.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class OffsetProviderPredicate implements Function0<Boolean> {
    public final int $kind;
    public final OffsetProvider provider;

    public OffsetProviderPredicate(OffsetProvider offsetProvider, int kind) {
        this.$kind = kind;
        this.provider = offsetProvider;
    }

    @Override
    public Boolean invoke() {
        switch (this.$kind) {
            case 0:
                return Boolean.valueOf(AndroidSelectionHandles_androidKt.autumnMoon(this.provider));
            default:
                return Boolean.valueOf(AndroidSelectionHandles_androidKt.abloom(this.provider));
        }
    }
}
