/*
 * Wraps a no-argument action in a Function1 that takes an Offset. Both are passed to a scrim
 * helper for either the modal bottom sheet or the navigation drawer.
 */
package androidx.compose.material3;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Daisy implements Function1 {
    public final int abloom;
    public final Function0 acornShell;

    public Daisy(int kind, Function0 action) {
        this.abloom = kind;
        this.acornShell = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 selects the bottom sheet scrim helper, and every other value selects the drawer
        // scrim helper.
        switch (this.abloom) {
            case 0:
                return ModalBottomSheetKt$Scrim$dismissSheet$1$1.abloom(this.acornShell, (Offset) obj);
            default:
                return NavigationDrawerKt$Scrim$dismissDrawer$1$1.abloom(this.acornShell, (Offset) obj);
        }
    }
}
