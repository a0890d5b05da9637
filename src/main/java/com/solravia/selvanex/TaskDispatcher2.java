/*
 * Turns one of thirty static handler calls into a Runnable that can be posted to an executor or a
 * thread. The constructor stores a target, an argument and a kind number. run casts target and
 * argument to the types that kind expects and calls the matching static method once. Nothing is
 * returned or caught here, so exceptions from a handler or from a failed cast propagate to
 * whatever runs the task.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;
import androidx.camera.effects.internal.SurfaceProcessorImpl;
import androidx.camera.video.VideoCapture;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;
import androidx.media3.common.video.SurfaceHolderFrameWriter;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.window.area.RearDisplaySessionImpl;
import androidx.window.area.WindowAreaControllerImpl;

import com.qiyukf.nimlib.biz.b.b_2;
import com.qiyukf.nimlib.net.trace.TraceRoute;
import com.qiyukf.nimlib.sdk.NotificationFoldStyle;
import com.qiyukf.unicorn.m.g_2;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class TaskDispatcher2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The argument order is target, argument, kind. The pairing of kind with object types is
     * enforced only by the casts in run, so a mismatched pair fails with ClassCastException when
     * run executes, not at construction.
     */
    public TaskDispatcher2(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Calls the static handler selected by kind with the stored target and argument.
    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 28 each have their own case; any other value, including a negative one, falls
        // to the default case.
        switch (this.kind) {
            case 0:
                SurfaceHolderFrameWriter.abloom((SurfaceHolderFrameWriter) this.target, (IOException) this.argument);
                return;
            case 1:
                SurfaceProcessorImpl.autumnMoon((SurfaceProcessorImpl) this.target, (Function) this.argument);
                return;
            case 2:
                SurfaceProcessorWithExecutor.acornShell((SurfaceProcessorWithExecutor) this.target, (SurfaceRequest) this.argument);
                return;
            case 3:
                SurfaceProcessorWithExecutor.abloom((SurfaceProcessorWithExecutor) this.target, (SurfaceOutput) this.argument);
                return;
            case 4:
                TakePictureManager.acornShell((TakePictureManager) this.target, (RequestWithCallback) this.argument);
                return;
            // Kinds 5 to 8 all expect a TakePictureRequest target. They differ only in the
            // argument: an ImageProxy, a Bitmap, the saved output file results or an
            // ImageCaptureException.
            case 5:
                TakePictureRequest.afterRain((TakePictureRequest) this.target, (ImageProxy) this.argument);
                return;
            case 6:
                TakePictureRequest.alderBark((TakePictureRequest) this.target, (Bitmap) this.argument);
                return;
            case 7:
                TakePictureRequest.acornShell((TakePictureRequest) this.target, (ImageCapture.OutputFileResults) this.argument);
                return;
            case 8:
                TakePictureRequest.abloom((TakePictureRequest) this.target, (ImageCaptureException) this.argument);
                return;
            case 9:
                // Kind 9 has a different shape: the target is itself a Runnable and the argument
                // is a CountDownLatch.
                Threads.abloom((Runnable) this.target, (CountDownLatch) this.argument);
                return;
            // Kind 10 takes a String argument, as do kinds 13 and 25, so the argument type alone
            // does not identify the handler.
            case 10:
                TraceRoute.afterRain((TraceRoute) this.target, (String) this.argument);
                return;
            // Kind 11 pairs a ResultCallback2 target with a ListenableFuture argument.
            case 11:
                Util.acornShell((ResultCallback2) this.target, (ListenableFuture) this.argument);
                return;
            case 12:
                VideoCapture.afterRain((VideoCapture) this.target, (DeferrableSurface) this.argument);
                return;
            // Kinds 13 to 16 share an EventDispatcher target, with a String, a VideoSize, an
            // Exception or CodecParameters argument respectively.
            case 13:
                VideoRendererEventListener.EventDispatcher.autumnMoon((VideoRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
            case 14:
                VideoRendererEventListener.EventDispatcher.autumnGold((VideoRendererEventListener.EventDispatcher) this.target, (VideoSize) this.argument);
                return;
            case 15:
                VideoRendererEventListener.EventDispatcher.acornShell((VideoRendererEventListener.EventDispatcher) this.target, (Exception) this.argument);
                return;
            case 16:
                VideoRendererEventListener.EventDispatcher.bambooGrove((VideoRendererEventListener.EventDispatcher) this.target, (CodecParameters) this.argument);
                return;
            case 17:
                ViewTransition.abloom((ViewTransition) this.target, (View[]) this.argument);
                return;
            // Kinds 18 and 19 both take an AtomicBoolean argument, one with a WakeLockManager
            // target and one with a WifiLockManager target.
            case 18:
                WakeLockManager.acornShell((WakeLockManager) this.target, (AtomicBoolean) this.argument);
                return;
            case 19:
                WifiLockManager.acornShell((WifiLockManager) this.target, (AtomicBoolean) this.argument);
                return;
            case 20:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.abloom((WindowAreaControllerImpl.RearDisplaySessionConsumer) this.target, (RearDisplaySessionImpl) this.argument);
                return;
            case 21:
                com.qiyukf.nimlib.apm.event.a_2.acornShell((com.qiyukf.nimlib.apm.event.a_2) this.target, (Context) this.argument);
                return;
            case 22:
                b_2.abloom((b_2) this.target, (com.qiyukf.nimlib.biz.d.a_2) this.argument);
                return;
            // Kind 23 stores the data object as target and the handler as argument, the reverse of
            // the object-then-data pattern used by most other kinds.
            case 23:
                JsonHandler.handleJson((JSONObject) this.target, (JsonHandler) this.argument);
                return;
            case 24:
                com.qiyukf.nimlib.h.d.acornShell((com.qiyukf.nimlib.h.d) this.target, (NotificationFoldStyle) this.argument);
                return;
            // Kinds 25 to 27 share one target type and call three different handlers, each with
            // its own argument type.
            case 25:
                com.qiyukf.nimlib.i.f.acornShell((com.qiyukf.nimlib.i.f) this.target, (String) this.argument);
                return;
            case 26:
                com.qiyukf.nimlib.i.f.abloom((com.qiyukf.nimlib.i.f) this.target, (com.qiyukf.nimlib.i.c.b) this.argument);
                return;
            case 27:
                com.qiyukf.nimlib.i.f.alderBark((com.qiyukf.nimlib.i.f) this.target, (com.qiyukf.nimlib.i.d.a_2) this.argument);
                return;
            // Kind 28 passes two View objects, the first as target and the second as argument.
            case 28:
                g_2.abloom((View) this.target, (View) this.argument);
                return;
            // The default branch expects the target and argument types named in its casts; an
            // unlisted kind paired with other objects fails on the cast.
            default:
                com.qiyukf.nimlib.biz.b.c.i.abloom((com.qiyukf.nimlib.biz.d.c.k) this.target, (com.qiyukf.nimlib.biz.d.a_2) this.argument);
                return;
        }
    }
}
