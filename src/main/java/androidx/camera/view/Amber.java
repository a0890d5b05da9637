/*
 * Packages one of two deferred actions as a Runnable. With abloom 0 it hands the stored
 * CameraController$2 to a static helper; with any other value it tells the stored listener that
 * its surface is no longer in use.
 */
package androidx.camera.view;

// Dispatches to one of several call targets, selected by abloom.
public final class Amber implements Runnable {
    public final Object acornShell;
    public final int abloom;
    public Amber(Object p, int i) {
        this.abloom = i;
        this.acornShell = p;
    }

    @Override
    public final void run() {
        switch (this.abloom) {
            case 0:
                CameraController$2.abloom((CameraController$2)this.acornShell);
                return;

            default:
                ((PreviewViewImplementation.OnSurfaceNotInUseListener)this.acornShell).onSurfaceNotInUse();
                return;
        }
    }

}
