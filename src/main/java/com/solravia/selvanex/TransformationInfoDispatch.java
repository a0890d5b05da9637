/*
 * A Runnable that delivers a camera surface's transformation info to a listener on whatever thread
 * runs it. It captures the listener, the info and a mode. run passes the listener and the info to
 * one of two static SurfaceRequest helpers, chosen by mode.
 */
package com.solravia.selvanex;

import androidx.camera.core.SurfaceRequest;

public final class TransformationInfoDispatch implements Runnable {
    public final int mode;
    public final SurfaceRequest.TransformationInfoListener listener;
    public final SurfaceRequest.TransformationInfo info;

    public TransformationInfoDispatch(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int modeValue) {
        this.mode = modeValue;
        listener = transformationInfoListener;
        info = transformationInfo;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        SurfaceRequest.TransformationInfoListener transformationInfoListener = this.listener;
        SurfaceRequest.TransformationInfo transformationInfo = this.info;
        // Mode 0 calls autumnMoon; every other mode, such as 1, calls abloom with the same
        // listener and info.
        switch (currentMode) {
            case 0:
                SurfaceRequest.autumnMoon(transformationInfoListener, transformationInfo);
                return;
            default:
                SurfaceRequest.abloom(transformationInfoListener, transformationInfo);
                return;
        }
    }
}
