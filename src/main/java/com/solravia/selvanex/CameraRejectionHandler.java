/*
 * Thread-pool rejection policy that passes each rejected task, together with its executor,
 * straight to CameraExecutor.abloom, which decides what happens to the task.
 */
package com.solravia.selvanex;

import androidx.camera.core.CameraExecutor;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        CameraExecutor.abloom(runnable, threadPoolExecutor);
    }
}
