/*
 * Adapts one CameraController setting call to a single-argument Function: the Object input is cast
 * and forwarded, kind picks which setting, and the controller's return value is passed back
 * unchanged.
 */
package com.solravia.selvanex;

import androidx.arch.core.util.Function;
import androidx.camera.view.CameraController;

public final class CameraControlFunction implements Function {
    public final int kind;
    public final CameraController controller;

    public CameraControlFunction(CameraController cameraController, int kind) {
        this.kind = kind;
        this.controller = cameraController;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                return this.controller.enableTorch(((Boolean) input).booleanValue());
            case 1:
                return this.controller.setLinearZoom(((Float) input).floatValue());
            default:
                // Any kind other than 0 or 1 lands here, so input must then be a Float or the cast
                // throws.
                return this.controller.setZoomRatio(((Float) input).floatValue());
        }
    }
}
