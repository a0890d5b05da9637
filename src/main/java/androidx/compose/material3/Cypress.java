/*
 * Wraps an Animatable as a Function1 over GraphicsLayerScope. Each call goes to either a modal
 * bottom sheet helper or a search bar helper, according to kind.
 */
package androidx.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class Cypress implements Function1 {
    public final int abloom;
    public final Animatable acornShell;

    public Cypress(Animatable animatable, int kind) {
        this.abloom = kind;
        this.acornShell = animatable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 picks the bottom sheet helper and any other value picks the search bar helper.
        // Both receive the same stored Animatable.
        switch (this.abloom) {
            case 0:
                return ModalBottomSheetKt$ModalBottomSheetContent$7.abloom(this.acornShell, (GraphicsLayerScope) obj);
            default:
                return SearchBarKt$SearchBarImpl$wrappedContent$1.abloom(this.acornShell, (GraphicsLayerScope) obj);
        }
    }
}
