/*
 * Wraps a State as a Function1 and routes each call to one of four static helpers picked by a kind
 * code. Three of the helpers take a GraphicsLayerScope and one takes a Density.
 */
package androidx.compose.material3;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class Cornflower implements Function1 {
    /**
     * Kind 0, 1 and 2 select the floating action button, navigation bar and navigation rail
     * helpers. Any other value selects the tab indicator helper.
     */
    public final int abloom;
    public final State acornShell;

    public Cornflower(State state, int kind) {
        this.abloom = kind;
        this.acornShell = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.abloom) {
            case 0:
                return FloatingActionButtonKt$ExtendedFloatingActionButton$5.acornShell(this.acornShell, (GraphicsLayerScope) obj);
            case 1:
                return NavigationBarKt$NavigationBarItem$2$indicator$1.abloom(this.acornShell, (GraphicsLayerScope) obj);
            case 2:
                return NavigationRailKt$NavigationRailItem$1$indicator$1.abloom(this.acornShell, (GraphicsLayerScope) obj);
            // Only this default branch casts the argument to Density instead of
            // GraphicsLayerScope, so the caller must pass an argument that matches the kind.
            default:
                return TabRowDefaults$tabIndicatorOffset$2.abloom(this.acornShell, (Density) obj);
        }
    }
}
