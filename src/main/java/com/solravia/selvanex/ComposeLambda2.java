/*
 * Adapts a two-argument function call into one of two composable calls. The first argument is cast
 * to a Composer and the second is unboxed to an int. Both are then passed, with the stored
 * modifier and flags, to the handler chosen by kind.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int flags;

    public ComposeLambda2(Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException when the second argument is null, and
        // ClassCastException when it is not an Integer.
        int intValue = ((Integer) changedArg).intValue();
        int flags = this.flags;
        // Kind 0 calls BoxKt.abloom; every other kind value, not only 1, goes to
        // TimePickerKt.bambooGrove.
        switch (kind) {
            case 0:
                return BoxKt.abloom(modifier, flags, composer, intValue);
            default:
                return TimePickerKt.bambooGrove(modifier, flags, composer, intValue);
        }
    }
}
