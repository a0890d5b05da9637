/*
 * Gives CameraX a camera device surface manager by passing the context, the extra object and the
 * set of available lens facings straight to a static factory on Camera2Config.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class Camera2SurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {
    @Override // androidx.camera.core.impl.CameraDeviceSurfaceManager.Provider
    public final CameraDeviceSurfaceManager newInstance(Context context, Object obj, Set availableLensFacing) throws InitializationException {
        return Camera2Config.acornShell(context, obj, availableLensFacing);
    }
}
