/*
 * Holds no state apart from abloom. Invoking it casts the single argument to
 * Placeable.PlacementScope and forwards that scope to one of nine measure-policy or modifier
 * placement helpers, returning its result. Nothing is captured, so the helpers can only work
 * through the scope itself.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class Alder implements Function1 {
    // Selects the lambda body run by invoke.
    public final int abloom;

    public Alder(int i) {
        this.abloom = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast runs before the switch, so a wrong argument type throws ClassCastException
        // whichever branch abloom selects.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (this.abloom) {
            case 0:
                return BoxKt$EmptyBoxMeasurePolicy$1.abloom(placementScope);
            case 1:
                return BoxMeasurePolicy.abloom(placementScope);
            case 2:
                return DerivedHeightModifierNode.afterRain(placementScope);
            case 3:
                return DerivedWidthModifierNode.alderBark(placementScope);
            case 4:
                return FlexBoxMeasurePolicy.abloom(placementScope);
            case 5:
                return FlowMeasureLazyPolicy.autumnBreeze(placementScope);
            case 6:
                return FlowMeasurePolicy.afterRain(placementScope);
            case 7:
                return FlowMeasurePolicy.acornShell(placementScope);
            // abloom 8 and any value outside 0 to 7 reach SpacerMeasurePolicy.
            default:
                return SpacerMeasurePolicy.abloom(placementScope);
        }
    }
}
