/*
 * Runs one deferred action on a stored target, with kind deciding both the target's type and the
 * action: static helpers on camera, media, window, fragment and UI classes, quiet closing of three
 * resource types, cancelling a Future, a progress update under a semaphore, a counter increment
 * and plain method calls. Each branch casts target, so a kind paired with a target of another type
 * throws ClassCastException when run.
 */
package com.solravia.selvanex;

import androidx.activity.FullyDrawnReporter;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Recorder;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.compose.material.ripple.RippleHostView;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.session.MediaController;
import androidx.media3.session.MediaSessionService;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.qiyukf.unicorn.widget.FullPopupMenu;
import com.therouter.history.History;
import com.therouter.history.HistoryRecorder;

import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;

import okio.Source;

public final class ReleaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ReleaseRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Each kind runs one deferred action on the target it was created with.
    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 to 28 each have a branch; 29 and above and every negative value reach the
        // default and are treated as a screen-flash listener.
        switch (kind) {
            case 0:
                DualSurfaceProcessorNode.abloom((DualSurfaceProcessorNode) target);
                return;
            case 1:
                ExtensionWindowBackendApi0.abloom((Consumer) target);
                return;
            case 2:
                Fragment.abloom((Fragment) target);
                return;
            case 3:
                FullPopupMenu.abloom((FullPopupMenu) target);
                return;
            case 4:
                FullPopupMenu.DimHelper.abloom((FullPopupMenu.DimHelper) target);
                return;
            case 5:
                FullyDrawnReporter.abloom((FullyDrawnReporter) target);
                return;
            // Passing false lets a task that is already running finish instead of being
            // interrupted; a task not yet started will not run.
            case 6:
                ((Future) target).cancel(false);
                return;
            case 7:
                // Kind 7 casts to History, not HistoryRecorder; the recorder's static helper
                // receives the history object.
                HistoryRecorder.abloom((History) target);
                return;
            case 8:
                // Kinds 8, 9 and 10 differ only in the static type of the cast, which picks the
                // closeQuietly overload for that resource.
                IoUtils.closeQuietly((CloseableResource) target);
                return;
            case 9:
                IoUtils.closeQuietly((Source) target);
                return;
            case 10:
                IoUtils.closeQuietly((InputStream) target);
                return;
            // Kind 11 reads the animator's absolute animated value and pushes it into the
            // drawable's root layer.
            case 11: {
                ProgressDrawable drawable = (ProgressDrawable) target;
                Semaphore semaphore = drawable.progressSemaphore;
                ProgressLayer rootLayer = drawable.rootLayer;
                // No root layer means there is nothing to update, so the semaphore is not touched.
                if (rootLayer != null) {
                    try {
                        // The progress value is set only while a permit of the drawable's
                        // semaphore is held; the inner finally returns it even when setProgress
                        // throws, and an interrupted acquire skips the release because no permit
                        // was taken.
                        semaphore.acquire();
                        try {
                            rootLayer.setProgress(drawable.animator.getAnimatedValueAbsolute());
                        } finally {
                            semaphore.release();
                        }
                    } catch (InterruptedException e) {
                        // Interrupted while waiting; this progress update is skipped.
                    }
                }
                return;
            }
            case 12: {
                ResultTask task = (ResultTask) target;
                Executor executor = ResultTask.EXECUTOR;
                // deliverResult is invoked on the thread running this runnable.
                task.deliverResult();
                return;
            }
            case 13:
                MaterialButton.abloom((MaterialButton) target);
                return;
            case 14:
                MaterialTimePicker.acornShell((MaterialTimePicker) target);
                return;
            // Like kind 6 and the default, kinds 15, 17, 18, 19, 21 and 24 call an instance method
            // on the target instead of a static helper.
            case 15:
                ((MediaController) target).release();
                return;
            case 16:
                MediaSessionService.autumnGold((MediaSessionService) target);
                return;
            case 17:
                ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 18:
                ((PostedAction) target).perform();
                return;
            case 19:
                ((QueuedAction) target).execute();
                return;
            case 20:
                ((CallCounter) target).callCount++;
                return;
            case 21:
                ((DeferredUpdate) target).apply();
                return;
            case 22:
                PlaybackVideoGraphWrapper.acornShell((PlaybackVideoGraphWrapper) target);
                return;
            case 23:
                PreCacheHelper.abloom((PreCacheHelper) target);
                return;
            case 24:
                ((Preview) target).notifyReset();
                return;
            case 25:
                ProcessCameraProvider.acornShell((ProcessCameraProvider) target);
                return;
            case 26:
                ProcessLifecycleOwner.abloom((ProcessLifecycleOwner) target);
                return;
            case 27:
                Recorder.autumnWind((Encoder) target);
                return;
            case 28:
                RippleHostView.abloom((RippleHostView) target);
                return;
            default:
                ((ImageCapture.ScreenFlashListener) target).onCompleted();
                return;
        }
    }
}
