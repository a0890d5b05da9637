/*
 * Binds a float and two objects to one of six four-argument calls as a Function1, with the
 * invoke() argument supplying the last parameter. Three constructors fill the same fields but take
 * their parameters in different orders, and one of them fixes kind at 4. The float's position in
 * the target's argument list also varies by case, so invoke() reorders the fields for each call.
 */
package com.solravia.selvanex;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TabIndicatorOffsetNode;
import androidx.compose.material3.internal.DraggableAnchorsConfig;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import com.sg.brisarex.components.CustomSliderKt;
import com.sg.brisarex.components.CustomSliderState;

import kotlin.jvm.functions.Function1;

public final class Blueberry implements Function1 {
    // Selects which call invoke() makes.
    public final int kind;
    public final float $fraction;
    public final Object first;
    public final Object second;

    public Blueberry(float f, Object obj, Object obj2, int i) {
        this.kind = i;
        this.$fraction = f;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind at 4, the case that casts first to Placeable and second to MeasureScope; the
     * float comes last here, unlike in the other two constructors.
     */
    public Blueberry(Placeable placeable, MeasureScope measureScope, float f) {
        this.kind = 4;
        this.first = placeable;
        this.second = measureScope;
        this.$fraction = f;
    }

    /**
     * Fills the same fields as the first constructor, with the float moved to the second
     * parameter; once built, the two objects are indistinguishable.
     */
    public Blueberry(Object obj, float f, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.$fraction = f;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.second;
        float f = this.$fraction;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                // Cases 0, 2 and 3 pass the float first, cases 1 and 5 pass it second after the
                // captured object, and case 4 passes it third.
                return AndroidCursorHandle_androidKt.abloom(f, (ImageBitmap) obj3, (ColorFilter) obj2, (ContentDrawScope) obj);
            case 1:
                return CustomSliderKt.updateSliderState((CustomSliderState) obj3, f, (MutableFloatState) obj2, (Density) obj);
            case 2:
                return LazyLayoutScrollScopeKt.acornShell(f, (ScrollAnimationState) obj3, (LazyLayoutScrollScope) obj2, (AnimationScope) obj);
            case 3:
                return ModalBottomSheetKt.bayLaurel(f, (IntSize) obj3, (SheetState) obj2, (DraggableAnchorsConfig) obj);
            case 4:
                return TabIndicatorOffsetNode.acornShell((Placeable) obj3, (MeasureScope) obj2, f, (Placeable.PlacementScope) obj);
            default:
                // The default branch covers kind 5 and any other value; it unboxes the argument as
                // a Long, so a null argument throws NullPointerException and a non-Long one throws
                // ClassCastException.
                return UpdatableAnimationState.acornShell((UpdatableAnimationState) obj3, f, (Function1) obj2, ((Long) obj).longValue());
        }
    }
}
