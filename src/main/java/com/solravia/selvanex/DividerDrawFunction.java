/*
 * Draw callback for a Compose divider that hands the captured thickness and color to one of two
 * DividerKt drawing functions with the DrawScope it receives.
 */
package com.solravia.selvanex;

import androidx.compose.material3.DividerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DividerDrawFunction implements Function1 {
    public final int caseIndex;
    public final long color;
    public final float thickness;

    /**
     * The constructor takes color before thickness, while both draw calls take thickness first.
     */
    public DividerDrawFunction(int i, long j, float f) {
        this.caseIndex = i;
        this.thickness = f;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // caseIndex 0 uses afterRain; every other value uses alderBark.
        switch (this.caseIndex) {
            case 0:
                return DividerKt.afterRain(this.thickness, this.color, (DrawScope) obj);
            default:
                return DividerKt.alderBark(this.thickness, this.color, (DrawScope) obj);
        }
    }
}
