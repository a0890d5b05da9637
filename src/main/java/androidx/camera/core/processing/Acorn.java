/*
 * Packs a target, an argument and a kind code into one Runnable so either of two static calls can
 * be handed to an executor and run later; the kind picks the call.
 */
package androidx.camera.core.processing;

import java.util.concurrent.atomic.AtomicReference;

public final class Acorn implements Runnable {
    public final int abloom;
    public final Object acornShell;
    public final Object afterRain;

    public Acorn(Object target, Object argument, int kind) {
        this.abloom = kind;
        this.acornShell = target;
        this.afterRain = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.abloom) {
            case 0:
                // Kind 0 must be built with a DefaultSurfaceProcessor and a PendingSnapshot, or
                // these casts throw ClassCastException.
                DefaultSurfaceProcessor.abloom((DefaultSurfaceProcessor) this.acornShell,
                        (DefaultSurfaceProcessor.PendingSnapshot) this.afterRain);
                return;
            // Every kind other than 0 lands here.
            default:
                SurfaceOutputImpl.acornShell((SurfaceOutputImpl) this.acornShell, (AtomicReference) this.afterRain);
                return;
        }
    }
}
