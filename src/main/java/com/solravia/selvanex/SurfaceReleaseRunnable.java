/*
 * Runs one release step on a CameraX deferrable surface, chosen by kind.
 */
package com.solravia.selvanex;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceReleaseRunnable implements Runnable {
    public final int kind;
    public final DeferrableSurface surface;

    public SurfaceReleaseRunnable(DeferrableSurface deferrableSurface, int kind) {
        this.kind = kind;
        this.surface = deferrableSurface;
    }

    @Override
    public final void run() {
        // Kind 0 closes the surface. Every other kind only lowers its use count and leaves it
        // open.
        switch (this.kind) {
            case 0:
                this.surface.close();
                return;
            default:
                this.surface.decrementUseCount();
                return;
        }
    }
}
