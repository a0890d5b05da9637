/*
 * Wraps one SettableSurface and a kind code into a Runnable that, when run, closes the surface
 * (0), decrements its use count (1), or passes it to a static helper.
 */
package androidx.camera.core.processing;

public final class Amber implements Runnable {
    public final int abloom;
    public final SurfaceEdge.SettableSurface acornShell;

    public Amber(SurfaceEdge.SettableSurface settableSurface, int kind) {
        this.abloom = kind;
        this.acornShell = settableSurface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.abloom) {
            case 0:
                this.acornShell.close();
                return;
            case 1:
                this.acornShell.decrementUseCount();
                return;
            // Every value other than 0 and 1 takes this branch.
            default:
                SurfaceEdge.SettableSurface.alderBark(this.acornShell);
                return;
        }
    }
}
