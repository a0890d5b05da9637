/*
 * A no-argument function object that captures one object and passes it to one of six static
 * helpers selected by kind. It casts the object to the type that helper takes:
 * BottomSheetScaffoldState, ClockDialNode, Transition of Boolean, ModalBottomSheetDialogWrapper,
 * Function0, or TextFieldState for any value outside 0 to 4.
 */
package androidx.compose.material3;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.text.input.TextFieldState;

import kotlin.jvm.functions.Function0;

public final class TargetFunction0 implements Function0 {

    public final int kind;
    public final Object target;

    /**
     * The caller must pair kind with a target of the matching type. A mismatch shows up only as a
     * ClassCastException when invoke runs.
     */
    public TargetFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BottomSheetScaffoldState bottomSheetScaffoldState = (BottomSheetScaffoldState) this.target;
                return BottomSheetScaffoldKt$BottomSheetScaffold$1$1.abloom(bottomSheetScaffoldState);
            case 1:
                ClockDialNode clockDialNode = (ClockDialNode) this.target;
                return ClockDialNode$pointerInputDragNode$1.abloom(clockDialNode);
            case 2:
                // The Boolean type argument is erased at runtime, so this cast does not catch a
                // Transition over another type.
                Transition<Boolean> animatedContentTransition = (Transition) this.target;
                return FloatingActionButtonKt$ExtendedFloatingActionButton$5.afterRain(animatedContentTransition);
            case 3:
                ModalBottomSheetDialogWrapper dialog = (ModalBottomSheetDialogWrapper) this.target;
                return ModalBottomSheetDialogWrapper.acornShell(dialog);
            case 4:
                // Kind 4 captures a callback rather than a state object and hands it on without
                // calling it here.
                Function0 setLifecycleRegistryState = (Function0) this.target;
                return ModalBottomSheetKt$ModalBottomSheetContent$7$2$1.acornShell(setLifecycleRegistryState);
            default:
                TextFieldState textFieldState = (TextFieldState) this.target;
                return SearchBarDefaults$InputField$9$1.abloom(textFieldState);
        }
    }
}
