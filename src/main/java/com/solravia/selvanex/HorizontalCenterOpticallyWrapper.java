/*
 * Function3 measure callback that forwards scope, measurable and constraints, together with two
 * stored floats and a shape, to one of two HorizontalCenterOpticallyKt functions.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.HorizontalCenterOpticallyKt;
import androidx.compose.material3.ShapeWithHorizontalCenterOptically;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class HorizontalCenterOpticallyWrapper implements Function3 {

    public final float primary;
    public final int kind;
    public final Shape shape;
    public final float secondary;

    public HorizontalCenterOpticallyWrapper(float primary, float secondary, Shape shape, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        // Kind 0 calls acornShell and needs the shape to be a CornerBasedShape. Any other kind
        // calls abloom and needs a ShapeWithHorizontalCenterOptically. Otherwise the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return HorizontalCenterOpticallyKt.acornShell(this.primary, this.secondary, (CornerBasedShape) this.shape, (MeasureScope) scope, (Measurable) measurable, (Constraints) constraints);
            default:
                return HorizontalCenterOpticallyKt.abloom(this.primary, this.secondary, (ShapeWithHorizontalCenterOptically) this.shape, (MeasureScope) scope, (Measurable) measurable, (Constraints) constraints);
        }
    }
}
