/*
 * Carries one Placeable into a Function1 that receives a Placeable.PlacementScope. Both are passed
 * to a static placement helper chosen by kind.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class Cotton implements Function1 {
    public final int abloom;
    public final Placeable acornShell;

    public Cotton(Placeable placeable, int kind) {
        this.abloom = kind;
        this.acornShell = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 goes to the floating action button helper. Every other kind goes to
        // VisibleModifier, not just kind 1.
        switch (this.abloom) {
            case 0:
                return FloatingActionButtonKt$ExtendedFloatingActionButton$5.abloom(this.acornShell, (Placeable.PlacementScope) obj);
            default:
                return VisibleModifier.acornShell(this.acornShell, (Placeable.PlacementScope) obj);
        }
    }
}
