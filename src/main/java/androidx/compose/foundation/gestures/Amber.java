/*
 * Wraps an AnchoredDraggableState as a Kotlin Function0 whose invoke passes it to one of two
 * static helpers. abloom 0 selects the $anchoredDrag$2 helper, and any other value selects the
 * $anchoredDrag$4 helper.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function0;

// Dispatches to one of several call targets, selected by abloom.
public final class Amber implements Function0 {
    public final AnchoredDraggableState acornShell;
    public final int abloom;
    public Amber(AnchoredDraggableState p, int i) {
        this.abloom = i;
        this.acornShell = p;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.abloom) {
            case 0:
                return AnchoredDraggableState$anchoredDrag$2.abloom(this.acornShell);

            default:
                return AnchoredDraggableState$anchoredDrag$4.abloom(this.acornShell);
        }
    }

}
