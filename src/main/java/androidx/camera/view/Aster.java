/*
 * Supplies a CallbackToFutureAdapter resolver that forwards the completer, with two captured
 * objects, to a static helper chosen by abloom. That helper's return value becomes the result of
 * attachCompleter.
 */
package androidx.camera.view;

import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// Dispatches to one of several call targets, selected by abloom.
public final class Aster implements CallbackToFutureAdapter.Resolver {
    public final Object acornShell;
    public final Object afterRain;
    public final int abloom;
    public Aster(Object p, Object p2, int i) {
        this.abloom = i;
        this.acornShell = p;
        this.afterRain = p2;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer p) {
        // With abloom 0 it expects a PendingValue and a value of any type. Any other abloom
        // expects a TextureViewImplementation and a Surface, and a mismatch throws
        // ClassCastException only when the resolver runs.
        switch (this.abloom) {
            case 0:
                return PendingValue.abloom((PendingValue)this.acornShell, this.afterRain, p);

            default:
                return TextureViewImplementation.abloom((TextureViewImplementation)this.acornShell, (Surface)this.afterRain, p);
        }
    }

}
