/*
 * Turns one of twelve no-argument static calls into a Runnable selected by kind alone. No object
 * is captured, so two instances with the same kind behave identically, and run() returns nothing.
 */
package com.solravia.selvanex;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.compose.ui.platform.AndroidComposeView;

import com.sg.brisarex.utils.MicrophoneUtils$startSystemLevelMonitoring$1;
import com.sg.logan.LoganUtils;
import com.therouter.router.RouteMapKt;

public final class Blazingstar implements Runnable {
    // Selects which call run() makes.
    public final int kind;

    /**
     * Any int is accepted without checks; values outside 0 to 10 run the default call.
     */
    public Blazingstar(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AndroidComposeView.Companion.abloom();
                return;
            case 1:
                Camera2CameraControlImpl.acornShell();
                return;
            case 2:
                Camera2CameraControlImpl.abloom();
                return;
            case 3:
                DefaultSurfaceProcessor.autumnWind();
                return;
            case 4:
                DualSurfaceProcessor.acornShell();
                return;
            // Kinds 5, 6 and 7 each run one LoganUtils task method as a separate instance, so any
            // ordering between them depends entirely on how the caller schedules the three
            // Runnables.
            case 5:
                LoganUtils.initLoganTask();
                return;
            case 6:
                LoganUtils.flushLoganTask();
                return;
            case 7:
                LoganUtils.uploadLoganTask();
                return;
            case 8:
                MicrophoneUtils$startSystemLevelMonitoring$1.monitorSystemLevel();
                return;
            case 9:
                RouteMapKt.abloom();
                return;
            case 10:
                com.qiyukf.nimlib.apm.event.a_2.afterRain();
                return;
            default:
                com.qiyukf.nimlib.biz.b.c.d.abloom();
                return;
        }
    }
}
