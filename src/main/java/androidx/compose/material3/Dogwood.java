/*
 * Presents a DrawerState as a FloatProducer. Each read returns a primitive float computed by one
 * of two drawer sheet helpers, chosen by kind.
 */
package androidx.compose.material3;

import androidx.compose.material3.internal.FloatProducer;

public final class Dogwood implements FloatProducer {
    public final int abloom;
    public final DrawerState acornShell;

    public Dogwood(DrawerState drawerState, int kind) {
        this.abloom = kind;
        this.acornShell = drawerState;
    }

    @Override // androidx.compose.material3.internal.FloatProducer
    public final float invoke() {
        // Kind 0 reads through the dismissible drawer sheet helper, and every other kind uses the
        // modal drawer sheet helper.
        switch (this.abloom) {
            case 0:
                return NavigationDrawerKt$DismissibleDrawerSheet$2.abloom(this.acornShell);
            default:
                return NavigationDrawerKt$ModalDrawerSheet$2.abloom(this.acornShell);
        }
    }
}
