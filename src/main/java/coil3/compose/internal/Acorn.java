/*
 * Adapts a static placement handler to Function1 by casting its argument to
 * Placeable.PlacementScope and returning the handler's result.
 */
package coil3.compose.internal;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class Acorn implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return UtilsKt$UseMinConstraintsMeasurePolicy$1.abloom((Placeable.PlacementScope) obj);
    }
}
