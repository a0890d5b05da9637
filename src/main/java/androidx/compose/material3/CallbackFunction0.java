/*
 * A no-argument function object that holds a one-argument callback and passes it to
 * DatePickerKt$DisplayModeToggleButton$1, calling abloom when kind is 0 and acornShell for any
 * other kind.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackFunction0 implements Function0 {

    public final int kind;
    public final Function1 callback;

    /**
     * The callback comes first and kind second, the reverse of the field declaration order.
     */
    public CallbackFunction0(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 onDisplayModeChange = this.callback;
                return DatePickerKt$DisplayModeToggleButton$1.abloom(onDisplayModeChange);
            default:
                Function1 onDisplayModeChange2 = this.callback;
                return DatePickerKt$DisplayModeToggleButton$1.acornShell(onDisplayModeChange2);
        }
    }
}
