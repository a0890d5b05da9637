/*
 * Adapts an eight-argument Kotlin function call into a typed call to
 * ComposableSingletons$ContextMenuUiKt.acornShell, casting each Object argument to its expected
 * type in order and returning that call's result.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public final class ContextMenuUiInvoker implements Function8 {
    public ContextMenuUiInvoker() {
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        Modifier modifier = (Modifier) p1;
        String text = (String) p2;
        Boolean boolObj = (Boolean) p3;
        ContextMenuColors colors = (ContextMenuColors) p4;
        Function3 contentLambda = (Function3) p5;
        Function0 footerLambda = (Function0) p6;
        Composer composer = (Composer) p7;
        Integer flagInt = (Integer) p8;
        // Unboxing throws NullPointerException if the Boolean is null, and the same holds for the
        // Integer flags passed below.
        boolean value = boolObj.booleanValue();
        return ComposableSingletons$ContextMenuUiKt.acornShell(
                modifier,
                text,
                value,
                colors,
                contentLambda,
                footerLambda,
                composer,
                flagInt.intValue()
        );
    }
}
