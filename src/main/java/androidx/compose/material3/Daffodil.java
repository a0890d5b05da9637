/*
 * Packages a SheetState, a coroutine scope and one extra value into a no-argument Function0. Each
 * of the two constructors sets the kind and decides what the extra value holds, and both kinds
 * call into ModalBottomSheetKt$ModalBottomSheetContent$7$2$1.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class Daffodil implements Function0 {
    public final int abloom;
    public final SheetState acornShell;
    // a Function0 for kind 0, a SheetState for kind 1
    public final Object alderBark;
    public final CoroutineScope afterRain;

    public Daffodil(SheetState sheetState, Function0 action, CoroutineScope scope) {
        // This constructor always sets kind 0, so the extra value is the Function0 passed in.
        this.abloom = 0;
        this.acornShell = sheetState;
        this.alderBark = action;
        this.afterRain = scope;
    }

    public Daffodil(SheetState sheetState, CoroutineScope scope, SheetState secondState) {
        // This constructor always sets kind 1, so the extra value is a second SheetState. Here the
        // scope parameter comes before it.
        this.abloom = 1;
        this.acornShell = sheetState;
        this.afterRain = scope;
        this.alderBark = secondState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.abloom) {
            case 0:
                return ModalBottomSheetKt$ModalBottomSheetContent$7$2$1.abloom(this.acornShell, (Function0) this.alderBark, this.afterRain);
            default:
                // The extra value is cast to SheetState in this branch. The argument order also
                // differs from kind 0: the scope is second and the extra value is third.
                return ModalBottomSheetKt$ModalBottomSheetContent$7$2$1.autumnBreeze(this.acornShell, this.afterRain, (SheetState) this.alderBark);
        }
    }
}
