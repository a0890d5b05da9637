/*
 * Wraps a call to CommonUtilsKt.throttledClickModifier as a three-argument Kotlin function: the
 * enabled flag, the long value and the action are captured at construction, and the modifier,
 * composer and changed flags are supplied at each invocation.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.sg.brisarex.utils.CommonUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeWrapperLambda implements Function3 {
    public final boolean enabled;
    public final long longValue;
    public final Function0 action;

    public ComposeWrapperLambda(long longValue, Function0 action, boolean enabled) {
        super();
        this.enabled = enabled;
        this.longValue = longValue;
        this.action = action;
    }

    public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier)modifierArg;
        Composer composer = (Composer)composerArg;
        // changedArg must be a boxed Integer, which is unboxed to int before the call.
        int changed = ((int)changedArg);
        return CommonUtilsKt.throttledClickModifier(this.enabled, this.longValue, this.action, modifier, composer, changed);
    }
}
