/*
 * A two-argument function object holding one target, with kind selecting the helper. Kind 0 passes
 * a ClockDialNode with a PointerInputChange and an Offset. Kind 1 passes a DateRangePickerState
 * with two Longs. Any other kind passes a DrawerPredictiveBackState with two Floats.
 */
package androidx.compose.material3;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;

public final class TargetFunction2 implements Function2 {

    public final int kind;
    public final Object target;

    public TargetFunction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ClockDialNode clockDialNode = (ClockDialNode) this.target;
                return ClockDialNode$pointerInputDragNode$1.acornShell(clockDialNode, (PointerInputChange) obj, (Offset) obj2);
            case 1:
                DateRangePickerState dateRangePickerState = (DateRangePickerState) this.target;
                // Both Longs stay boxed, so null values are forwarded without unboxing.
                Long newSelection = (Long) obj;
                Long l = (Long) obj2;
                return DateRangePickerKt$DateRangePicker$6.abloom(dateRangePickerState, newSelection, l);
            default:
                DrawerPredictiveBackState predictiveBackState = (DrawerPredictiveBackState) this.target;
                // The Floats are cast, not unboxed, so nulls pass through to the helper unchanged.
                return NavigationDrawerKt$DrawerPredictiveBackHandler$2$1$2.abloom(predictiveBackState, (Float) obj, (Float) obj2);
        }
    }
}
