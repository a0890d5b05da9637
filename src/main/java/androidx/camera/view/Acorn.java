/*
 * Adapts two static helpers to the androidx Function interface. The constructor fixes which helper
 * runs, and apply casts the stored object and its input to that helper's types.
 */
package androidx.camera.view;

import androidx.arch.core.util.Function;

// Dispatches to one of several call targets, selected by abloom.
public final class Acorn implements Function {
    public final Object acornShell;
    public final int abloom;
    public Acorn(Object p, int i) {
        this.abloom = i;
        this.acornShell = p;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object p) {
        // Every value other than 0 takes the default branch, negative values included.
        switch (this.abloom) {
            case 0:
                return CameraController.abloom((CameraController)this.acornShell, (ProcessCameraProviderWrapper)p);

            default:
                return PreviewStreamStateObserver.afterRain((PreviewStreamStateObserver)this.acornShell, (Void)p);
        }
    }

}
