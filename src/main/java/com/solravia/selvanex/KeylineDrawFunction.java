/*
 * Function1 adapter that routes its argument, with a captured target and scale, to one of three
 * drawing or keyline functions chosen by intValue. For 0 and 1 the target must be a Rect and the
 * argument a DrawScope. For any other value they must be a KeylineList and a KeylineListScope, or
 * the casts throw.
 */
package com.solravia.selvanex;

import androidx.compose.material3.carousel.KeylineList;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.StrategyKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.sg.meldario.impl.component.BaseGuideStepContentKt;

import kotlin.jvm.functions.Function1;

public final class KeylineDrawFunction implements Function1 {
    public final int intValue;
    public final Object target;
    public final float scale;

    @Override
    public final Object invoke(Object obj) {
        switch (intValue) {
            case 0:
                return BaseGuideStepContentKt.drawGuideRect((Rect) target, scale, (DrawScope) obj);
            case 1:
                return BaseGuideStepContentKt.drawGuideRectOverlay((Rect) target, scale, (DrawScope) obj);
            default:
                return StrategyKt.acornShell((KeylineList) target, scale, (KeylineListScope) obj);
        }
    }

    /**
     * Parameters come in a different order from the fields: scale first, then the selector, then
     * the target.
     */
    public KeylineDrawFunction(float f, int i, Object obj) {
        this.intValue = i;
        this.target = obj;
        this.scale = f;
    }
}
