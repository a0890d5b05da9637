/*
 * Stateless single-argument function that casts its argument to a placement scope and returns the
 * toggle placement routine's result.
 */
package com.sg.brisarex.components;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class MeasureToggleInvoker implements Function1 {
    public MeasureToggleInvoker() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ExpandableTextKt$measureToggle$1$1.place((Placeable.PlacementScope) obj);
    }
}
