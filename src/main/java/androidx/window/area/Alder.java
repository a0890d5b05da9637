/*
 * Forwards each ExtensionWindowAreaStatus that arrives through Consumer2.accept to the static
 * abloom handler of WindowAreaControllerImpl$windowAreaInfos$1. The stored controller and producer
 * scope are passed along with it. This is the status counterpart of the Integer-forwarding Acorn
 * in this package.
 */
package androidx.window.area;

import androidx.window.extensions.area.ExtensionWindowAreaStatus;
import androidx.window.reflection.Consumer2;

import kotlinx.coroutines.channels.ProducerScope;

public final class Alder implements Consumer2 {
    public final WindowAreaControllerImpl abloom;
    public final ProducerScope acornShell;

    public Alder(WindowAreaControllerImpl controller, ProducerScope scope) {
        this.abloom = controller;
        this.acornShell = scope;
    }

    @Override // androidx.window.reflection.Consumer2
    public final void accept(Object obj) {
        WindowAreaControllerImpl$windowAreaInfos$1.abloom(this.abloom, this.acornShell, (ExtensionWindowAreaStatus) obj);
    }
}
