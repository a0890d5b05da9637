/*
 * Forwards each WindowLayoutInfo that accept receives, together with the stored producer scope, to
 * a static handler. Type code 0 uses WindowInfoTrackerImpl$windowLayoutInfo$1, and any other code
 * uses WindowInfoTrackerImpl$windowLayoutInfo$2.
 */
package androidx.window.layout;

import androidx.core.util.Consumer;

import kotlinx.coroutines.channels.ProducerScope;

public final class Acorn implements Consumer {
    public final int abloom;
    public final ProducerScope acornShell;

    public Acorn(ProducerScope producerScope, int type) {
        this.abloom = type;
        this.acornShell = producerScope;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.abloom) {
            case 0:
                WindowInfoTrackerImpl$windowLayoutInfo$1.acornShell(this.acornShell, (WindowLayoutInfo) obj);
                return;
            // Any code other than 0 falls through to the second handler, so an unknown code is
            // never rejected.
            default:
                WindowInfoTrackerImpl$windowLayoutInfo$2.acornShell(this.acornShell, (WindowLayoutInfo) obj);
                return;
        }
    }
}
