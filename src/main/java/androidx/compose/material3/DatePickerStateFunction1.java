/*
 * A one-argument function object bound to a DatePickerState that routes its argument to a helper
 * chosen by kind. Kind 0 expects a DisplayMode, kind 1 a Long forwarded boxed, and any other kind
 * a Long unboxed to a primitive long.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;

public final class DatePickerStateFunction1 implements Function1 {

    public final int kind;
    public final DatePickerState state;

    public DatePickerStateFunction1(DatePickerState datePickerState, int i) {
        this.kind = i;
        this.state = datePickerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DatePickerState state = this.state;
                DisplayMode mode = (DisplayMode) obj;
                return DatePickerKt$DatePicker$5.abloom(state, mode);
            case 1:
                DatePickerState state2 = this.state;
                // The boxed Long is passed unchanged, so a null argument reaches
                // DatePickerKt$DatePicker$6.acornShell as null.
                Long l = (Long) obj;
                return DatePickerKt$DatePicker$6.acornShell(state2, l);
            default:
                DatePickerState state3 = this.state;
                // Unboxing here means a null argument throws NullPointerException before abloom is
                // called.
                long longValue = ((Long) obj).longValue();
                return DatePickerKt$DatePicker$6.abloom(state3, longValue);
        }
    }
}
