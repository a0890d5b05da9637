/*
 * Forwards a three-argument call to one of two static targets, always passing the captured
 * Function1 first. Variant 0 goes to a cancellation handler that takes a Throwable, a value and a
 * CoroutineContext. Any other variant goes to a drag detector that takes two pointer changes and
 * an Offset.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ForwardingFunction3 implements Function3 {
    public final int variant;
    public final Function1 function;

    public ForwardingFunction3(Function1 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0:
                return CancellableContinuationImpl.abloom(this.function, (Throwable) p1, p2, (CoroutineContext) p3);
            // Any non-zero variant lands here, so only 0 versus everything else matters.
            default:
                PointerInputChange pointerInputChange = (PointerInputChange) p1;
                PointerInputChange previousChange = (PointerInputChange) p2;
                Offset offset = (Offset) p3;
                return DragGestureDetectorKt.basilScent(this.function, pointerInputChange, previousChange, offset);
        }
    }
}
