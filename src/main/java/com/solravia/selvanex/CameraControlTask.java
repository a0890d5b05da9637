/*
 * Deferred call into Camera2CameraControl that runs the stored control and completer through one
 * of three static methods when executed. id 0 selects afterRain, 1 selects autumnGold, and any
 * other value selects autumnLeaf.
 */
package com.solravia.selvanex;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlTask implements Runnable
{
    public final int id;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;
    
    public CameraControlTask(final Camera2CameraControl control, final CallbackToFutureAdapter.Completer completer, final int id) {
        this.id = id;
        this.control = control;
        this.completer = completer;
    }
    
    @Override
    public final void run() {
        // run has no return value, so any outcome can only travel through the objects handed to
        // the chosen method, not back to the executor.
        switch (this.id) {
            default: {
                Camera2CameraControl.autumnLeaf(this.control, this.completer);
                return;
            }
            case 1: {
                Camera2CameraControl.autumnGold(this.control, this.completer);
                return;
            }
            case 0: {
                Camera2CameraControl.afterRain(this.control, this.completer);
                return;
            }
        }
    }
}
