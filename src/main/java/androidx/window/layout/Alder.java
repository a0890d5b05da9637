/*
 * Wraps a no-argument callback bound to a WindowInfoTrackerImpl and a consumer. Invoke returns the
 * result of the abloom handler in WindowInfoTrackerImpl$windowLayoutInfo$1 for code 0, or in
 * $windowLayoutInfo$2 for any other code.
 */
package androidx.window.layout;

import androidx.core.util.Consumer;

import kotlin.jvm.functions.Function0;

public final class Alder implements Function0 {
    public final int abloom;
    public final WindowInfoTrackerImpl acornShell;
    public final Consumer afterRain;

    public Alder(WindowInfoTrackerImpl windowInfoTrackerImpl, Consumer consumer, int type) {
        this.abloom = type;
        this.acornShell = windowInfoTrackerImpl;
        this.afterRain = consumer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.abloom) {
            case 0:
                // The consumer is cast to the layout Acorn on each call, so passing any other
                // Consumer type fails here.
                return WindowInfoTrackerImpl$windowLayoutInfo$1.abloom(this.acornShell, (Acorn) this.afterRain);
            default:
                return WindowInfoTrackerImpl$windowLayoutInfo$2.abloom(this.acornShell, (Acorn) this.afterRain);
        }
    }
}
