/*
 * Forwards each Integer that arrives through Consumer2.accept to the static acornShell handler of
 * WindowAreaControllerImpl$windowAreaInfos$1. The stored controller and producer scope are passed
 * along with it.
 */
package androidx.window.area;

import androidx.window.reflection.Consumer2;

import kotlinx.coroutines.channels.ProducerScope;

public final class Acorn implements Consumer2 {
    public final WindowAreaControllerImpl abloom;
    public final ProducerScope acornShell;

    public Acorn(WindowAreaControllerImpl controller, ProducerScope scope) {
        this.abloom = controller;
        this.acornShell = scope;
    }

    @Override // androidx.window.reflection.Consumer2
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any value that is not an Integer.
        WindowAreaControllerImpl$windowAreaInfos$1.acornShell(this.abloom, this.acornShell, (Integer) obj);
    }
}
