/*
 * Holds a float and a State so that a three-argument measure callback can hand them to one static
 * measure helper in FloatingActionButtonKt$ExtendedFloatingActionButton$5. The callback passes
 * them along with the scope, measurable and constraints it receives.
 */
package androidx.compose.material3;

import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class Coriander implements Function3 {
    public final float abloom;
    public final State acornShell;

    public Coriander(State state, float progress) {
        this.abloom = progress;
        this.acornShell = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        // The stored float goes first, although the constructor takes it second. The three
        // call-time arguments are then cast in fixed order to MeasureScope, Measurable and
        // Constraints.
        return FloatingActionButtonKt$ExtendedFloatingActionButton$5.autumnBreeze(this.abloom, this.acornShell, (MeasureScope) scope, (Measurable) measurable, (Constraints) constraints);
    }
}
