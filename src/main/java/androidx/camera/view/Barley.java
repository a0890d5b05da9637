/*
 * Defers one of three calls as a Runnable, each taking both captured objects. With abloom 0 or 1
 * the second object is a SurfaceRequest; the default branch passes a frame-update listener and a
 * SurfaceTexture.
 */
package androidx.camera.view;

import android.graphics.SurfaceTexture;

import androidx.camera.core.SurfaceRequest;

// Dispatches to one of several call targets, selected by abloom.
public final class Barley implements Runnable {
    public final Object acornShell;
    public final Object afterRain;
    public final int abloom;
    /**
     * The first constructor argument goes to afterRain and the second to acornShell, the reverse
     * of the other two-object dispatchers. Callers must therefore pass the call target first.
     */
    public Barley(Object p, Object p2, int i) {
        this.abloom = i;
        this.afterRain = p;
        this.acornShell = p2;
    }

    @Override
    public final void run() {
        switch (this.abloom) {
            case 0:
                PreviewView$1.abloom((PreviewView$1)this.afterRain, (SurfaceRequest)this.acornShell);
                return;

            case 1:
                TextureViewImplementation.afterRain((TextureViewImplementation)this.afterRain, (SurfaceRequest)this.acornShell);
                return;

            default:
                TextureViewImplementation$1.abloom((PreviewView.OnFrameUpdateListener)this.afterRain, (SurfaceTexture)this.acornShell);
                return;
        }
    }

}
