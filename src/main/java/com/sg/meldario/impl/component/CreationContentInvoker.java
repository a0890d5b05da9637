/*
 * Stateless function that casts its argument to Long, forwards it to the creation sheet's handle
 * routine and returns the result.
 */
package com.sg.meldario.impl.component;

import kotlin.jvm.functions.Function1;

public final class CreationContentInvoker implements Function1 {
    public CreationContentInvoker() {
    }

    @Override
    public final Object invoke(Object obj) {
        return CreationContentSheetKt$CreationContentSheet$7$3$1.handle((Long) obj);
    }
}
