/*
 * Draws with a fixed color and three float parameters on a Compose DrawScope; the index picks
 * between a shape helper and an overlay helper.
 */
package com.solravia.selvanex;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.sg.brisarex.utils.CommonUtilsKt;

import kotlin.jvm.functions.Function1;

public final class DrawScopeAction implements Function1 {
    public final int index;
    public final float firstFloat;
    public final float secondFloat;
    public final float thirdFloat;
    public final long colorValue;

    /**
     * The constructor takes the floats first and the color last, while both helpers take the color
     * first and the DrawScope last, so argument order changes here.
     */
    public DrawScopeAction(float firstFloat, float secondFloat, float thirdFloat, int index, long colorValue) {
        this.index = index;
        this.colorValue = colorValue;
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
        this.thirdFloat = thirdFloat;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 draws a shape; any other index draws an overlay with the same four values.
        switch (index) {
            case 0:
                float thirdFloat = this.thirdFloat;
                return CommonUtilsKt.drawColorShape(this.colorValue, this.firstFloat, this.secondFloat, thirdFloat, (DrawScope) obj);
            default:
                float thirdFloat2 = this.thirdFloat;
                return CommonUtilsKt.drawColorOverlay(this.colorValue, this.firstFloat, this.secondFloat, thirdFloat2, (DrawScope) obj);
        }
    }
}
