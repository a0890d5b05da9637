/*
 * Holds one Placeable and, when invoked with a Placeable.PlacementScope, forwards both to the
 * placement helper of one of eight layout nodes chosen by abloom, returning that helper's result.
 * abloom is fixed at construction, so each instance always runs the same branch wherever it is
 * passed as a Function1 over the placement scope.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class Acorn implements Function1 {
    // Selects the lambda body run by invoke.
    public final int abloom;
    public final Placeable acornShell;

    /**
     * The Placeable comes first and the selector last. Both fields are final, so the pairing
     * cannot change after creation.
     */
    public Acorn(Placeable placeable, int i) {
        this.abloom = i;
        this.acornShell = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.abloom) {
            case 0:
                return AspectRatioNode.abloom(this.acornShell, (Placeable.PlacementScope) obj);
            case 1:
                return DerivedHeightModifierNode.alderBark(this.acornShell, (Placeable.PlacementScope) obj);
            case 2:
                return DerivedWidthModifierNode.afterRain(this.acornShell, (Placeable.PlacementScope) obj);
            case 3:
                return FillNode.abloom(this.acornShell, (Placeable.PlacementScope) obj);
            case 4:
                return IntrinsicSizeModifier.abloom(this.acornShell, (Placeable.PlacementScope) obj);
            case 5:
                return RecalculateWindowInsetsModifierNode.alderBark(this.acornShell, (Placeable.PlacementScope) obj);
            case 6:
                return SizeNode.abloom(this.acornShell, (Placeable.PlacementScope) obj);
            // Values 0 to 6 pick a named node; 7 and every other value, including negatives, fall
            // through to UnspecifiedConstraintsNode.
            default:
                return UnspecifiedConstraintsNode.abloom(this.acornShell, (Placeable.PlacementScope) obj);
        }
    }
}
