/*
 * Wraps a target object and a boolean into a no-argument function whose invoke calls one of five
 * static helpers chosen by kind, casting target to the type that helper takes and returning its
 * result. Both constructors fill the same three fields and differ only in argument order.
 */
package com.solravia.selvanex;

import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.BackHandlerKt$BackHandler$backCallback$1$1;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.ui.focus.FocusRequester;

import com.sg.almenex.MediaKt;
import com.sg.almenex.MediaState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ComposeFunctionThunk implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;


    public ComposeFunctionThunk(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    // reversed-order constructor (boolean first, object second)
    public ComposeFunctionThunk(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Each kind expects its own target type: 0 a BackHandler callback, 1 a MutableSharedFlow,
        // 2 a LegacyPlatformTextInputServiceAdapter, 3 a FocusRequester, any other value a
        // MediaState; a mismatch surfaces only here as ClassCastException.
        return switch (kind) {
            case 0 -> BackHandlerKt.afterRain((BackHandlerKt$BackHandler$backCallback$1$1) target, flag);
            case 1 -> BasicTextFieldKt.bambooGrove(flag, (MutableSharedFlow) target);
            case 2 -> CoreTextFieldKt.basilScent(flag, (LegacyPlatformTextInputServiceAdapter) target);
            case 3 -> ExposedDropdownMenuKt.acornShell(flag, (FocusRequester) target);
            default -> MediaKt.updateMediaState((MediaState) target, flag);
        };
    }
}
