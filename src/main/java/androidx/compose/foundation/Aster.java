/*
 * Binds a CombinedClickableNode to one of three static Offset handlers, giving a Kotlin Function1
 * that receives one Offset per call.
 */
package androidx.compose.foundation;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several call targets, selected by abloom.
public final class Aster implements Function1 {
    public final CombinedClickableNode acornShell;
    public final int abloom;
    public Aster(CombinedClickableNode p, int i) {
        this.abloom = i;
        this.acornShell = p;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // Value 0 calls acornShell on the helper class, 1 calls afterRain, and every other value
        // calls abloom. All three calls get the same node and Offset and differ only in the helper
        // method.
        switch (this.abloom) {
            case 0:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.acornShell(this.acornShell, (Offset)p);

            case 1:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.afterRain(this.acornShell, (Offset)p);

            default:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.abloom(this.acornShell, (Offset)p);
        }
    }

}
