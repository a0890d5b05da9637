/*
 * A no-argument action that captures two objects and calls one of six helpers chosen by kind.
 * Kinds 0 to 4 read state as a SheetState and target as a CoroutineScope. They pass these to
 * BottomSheetScaffoldKt$StandardBottomSheet$3$1$1 (0 to 3) or
 * ModalBottomSheetKt$ModalBottomSheetContent$7$2$1 (4). Any other kind reads state as a
 * FadeInFadeOutState and target as SnackbarData. The two constructors fill the fields in opposite
 * orders, so argument order depends on which one is called.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SheetActionFunction0 implements Function0 {

    public final int kind;
    public final Object state;
    public final Object target;

    /**
     * Typed constructor for the sheet kinds: the first argument becomes state and the second
     * becomes target.
     */
    public SheetActionFunction0(SheetState sheetState, CoroutineScope coroutineScope, int i) {
        this.kind = i;
        this.state = sheetState;
        this.target = coroutineScope;
    }

    /**
     * Untyped constructor with the opposite mapping: the first argument becomes target and the
     * second state. For the snackbar branch, pass the SnackbarData first and the
     * FadeInFadeOutState second.
     */
    public SheetActionFunction0(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.state = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SheetState sheetState = (SheetState) this.state;
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                return BottomSheetScaffoldKt$StandardBottomSheet$3$1$1.alderBark(sheetState, coroutineScope);
            case 1:
                SheetState sheetState2 = (SheetState) this.state;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.target;
                return BottomSheetScaffoldKt$StandardBottomSheet$3$1$1.autumnBreeze(sheetState2, coroutineScope2);
            case 2:
                SheetState sheetState3 = (SheetState) this.state;
                CoroutineScope coroutineScope3 = (CoroutineScope) this.target;
                return BottomSheetScaffoldKt$StandardBottomSheet$3$1$1.afterRain(sheetState3, coroutineScope3);
            case 3:
                SheetState sheetState4 = (SheetState) this.state;
                CoroutineScope coroutineScope4 = (CoroutineScope) this.target;
                return BottomSheetScaffoldKt$StandardBottomSheet$3$1$1.acornShell(sheetState4, coroutineScope4);
            case 4:
                SheetState sheetState5 = (SheetState) this.state;
                CoroutineScope coroutineScope5 = (CoroutineScope) this.target;
                return ModalBottomSheetKt$ModalBottomSheetContent$7$2$1.afterRain(sheetState5, coroutineScope5);
            default:
                FadeInFadeOutState state = (FadeInFadeOutState) this.state;
                SnackbarData data = (SnackbarData) this.target;
                // Here target is passed before state, the reverse of the sheet branches.
                return SnackbarHostKt$FadeInFadeOutWithScale$1$1.alderBark(data, state);
        }
    }
}
