/*
 * Captures two objects and, when invoked with a Placeable.PlacementScope, hands them with the
 * scope to the placement helper selected by abloom. Branch 0 works from grid track sizes and
 * resolved item indices. The other branches take a layout node and the Placeable it measured.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class Basil implements Function1 {
    public final Object acornShell;
    public final Object afterRain;
    // Selects the lambda body run by invoke.
    public final int abloom;

    public Basil(Object obj, Object obj2, int i) {
        this.abloom = i;
        this.acornShell = obj;
        this.afterRain = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.abloom) {
            case 0:
                // The casts on acornShell and afterRain are checked only when invoked, so a
                // constructor call with types that do not match abloom fails later with
                // ClassCastException.
                return GridMeasurePolicy.abloom((GridTrackSizes) this.acornShell, (ResolvedGridItemIndicesResult) this.afterRain, (Placeable.PlacementScope) obj);
            case 1:
                return OffsetNode.abloom((OffsetNode) this.acornShell, (Placeable) this.afterRain, (Placeable.PlacementScope) obj);
            case 2:
                return OffsetPxNode.abloom((OffsetPxNode) this.acornShell, (Placeable) this.afterRain, (Placeable.PlacementScope) obj);
            case 3:
                return PaddingNode.abloom((PaddingNode) this.acornShell, (Placeable) this.afterRain, (Placeable.PlacementScope) obj);
            default:
                return VisibilityNode.abloom((VisibilityNode) this.acornShell, (Placeable) this.afterRain, (Placeable.PlacementScope) obj);
        }
    }
}
