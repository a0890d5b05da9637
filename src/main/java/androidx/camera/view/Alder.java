/*
 * Maps each ProcessCameraProvider passed to apply to a new ProcessCameraProviderWrapperImpl. The
 * class holds no fields, so one instance can be reused.
 */
package androidx.camera.view;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;

// Wraps a ProcessCameraProvider in a ProcessCameraProviderWrapperImpl.
public final class Alder implements Function {
    public Alder() {
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object p) {
        return new ProcessCameraProviderWrapperImpl((ProcessCameraProvider)p);
    }

}
