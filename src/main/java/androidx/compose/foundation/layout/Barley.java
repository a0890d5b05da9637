/*
 * Acts as a two-argument function over two captured objects. For abloom 0 and 1 it calls
 * FlowMeasureLazyPolicy helpers with the policy and a SubcomposeMeasureScope. Otherwise it calls
 * BoxWithConstraintsKt with the captured content and scope, plus the Composer and int it receives.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Barley implements Function2 {
    // Selects the lambda body run by invoke.
    public final int abloom;
    public final Object acornShell;
    public final Object afterRain;

    public Barley(Object obj, Object obj2, int i) {
        this.abloom = i;
        this.afterRain = obj;
        this.acornShell = obj2;
    }

    /**
     * Fixes abloom at 1; the policy goes to acornShell and the scope to afterRain, matching the
     * casts in branch 1.
     */
    public Barley(FlowMeasureLazyPolicy flowMeasureLazyPolicy, SubcomposeMeasureScope subcomposeMeasureScope) {
        this.abloom = 1;
        this.acornShell = flowMeasureLazyPolicy;
        this.afterRain = subcomposeMeasureScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.abloom) {
            case 0:
                // Here obj2 is a FlowLineInfo, while in branch 1 it is an Integer, so callers must
                // box arguments to suit the branch.
                return FlowMeasureLazyPolicy.afterRain((SubcomposeMeasureScope) this.afterRain, (FlowMeasureLazyPolicy) this.acornShell, ((Integer) obj).intValue(), (FlowLineInfo) obj2);
            case 1:
                return FlowMeasureLazyPolicy.alderBark((FlowMeasureLazyPolicy) this.acornShell, (SubcomposeMeasureScope) this.afterRain, ((Boolean) obj).booleanValue(), ((Integer) obj2).intValue());
            default:
                Composer composer = (Composer) obj;
                return BoxWithConstraintsKt.abloom((Function3) this.afterRain, (BoxWithConstraintsScopeImpl) this.acornShell, composer, ((Integer) obj2).intValue());
        }
    }
}
