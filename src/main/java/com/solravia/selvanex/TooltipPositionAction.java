/*
 * One-argument Kotlin function that pairs the stored TooltipScope with the MeasureScope passed to
 * invoke. It forwards both to TooltipKt.autumnBreeze for id 0, or to TooltipKt.acornShell for any
 * other id.
 */
package com.solravia.selvanex;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.functions.Function1;

public final class TooltipPositionAction implements Function1 {
    public final int id;

    public final TooltipScope scope;

    public TooltipPositionAction(TooltipScope tooltipScope, int i) {
        this.id = i;
        this.scope = tooltipScope;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // The argument must be a MeasureScope, or the cast throws ClassCastException.
                return TooltipKt.autumnBreeze(this.scope, (MeasureScope) obj);
            default:
                return TooltipKt.acornShell(this.scope, (MeasureScope) obj);
        }
    }
}
