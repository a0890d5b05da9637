/*
 * Function that dispatches on a fixed kind to one of four CameraX conversions. Kind 0 wraps a
 * DynamicRange in a new DefaultSurfaceProcessor, and kinds 1 and 2 pass a List to library static
 * helpers. Any other kind passes a VideoEncoderConfig to a VideoEncoderInfoImpl helper.
 */
package com.solravia.selvanex;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.internal.encoder.VideoEncoderConfig;
import androidx.camera.video.internal.encoder.VideoEncoderInfoImpl;

import java.util.List;

public final class MultiFunction implements Function {
    public final int kind;

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        // Each branch casts its input without checking, so an argument of the wrong type for the
        // kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return new DefaultSurfaceProcessor((DynamicRange) o);
            case 1:
                List secondPassConfigs = (List) o;
                return ImageCapture.abloom(secondPassConfigs);
            case 2:
                List configs = (List) o;
                return RequestMonitor.acornShell(configs);
            default:
                VideoEncoderConfig videoEncoderConfig = (VideoEncoderConfig) o;
                return VideoEncoderInfoImpl.abloom(videoEncoderConfig);
        }
    }
}
