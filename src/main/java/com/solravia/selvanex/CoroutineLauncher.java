/*
 * Wraps one of two static text-selection helpers in a no-argument Function0. It holds the
 * coroutine scope and the one-argument block those helpers need until invoke is called. The
 * integer code fixed at construction picks the helper, and invoke returns that helper's result
 * unchanged.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLauncher implements Function0 {
    public final int action;
    public final CoroutineScope scope;
    public final Function1 block;

    public CoroutineLauncher(CoroutineScope coroutineScope, Function1 function1, int i) {
        this.action = i;
        this.scope = coroutineScope;
        this.block = function1;
    }

    @Override
    public final Object invoke() {
        // Only code 0 selects the TextFieldSelectionManager helper; every other value selects the
        // TextFieldSelectionState one.
        switch (this.action) {
            case 0:
                return TextFieldSelectionManager_androidKt.autumnHarvest(this.scope, this.block);
            default:
                return TextFieldSelectionState_androidKt.autumnGold(this.scope, this.block);
        }
    }
}
