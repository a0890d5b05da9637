/*
 * Defers a single two-object call. The constructor stores a target, an argument and a case number,
 * and run() casts both objects to that case's types and passes them to one of thirty static
 * methods across camera, media, routing, window-embedding and other classes. Nothing is returned
 * and nothing is caught, so a cast mismatch or any throw from the callee surfaces in whatever
 * thread or executor runs this Runnable. Both objects are held by reference for the runnable's
 * lifetime.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.view.CameraController;
import androidx.compose.runtime.MutableState;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.common.Timeline;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.qiyukf.module.zip4j.tasks.AsyncZipTask;
import com.sg.brisarex.components.EmojiWebViewComponentKt$EmojiWebViewComponent$webView$1$1$1;
import com.therouter.router.Navigator;
import com.therouter.router.action.ActionManager;

import java.io.IOException;
import java.util.ArrayList;

public final class DispatchingRunnable implements Runnable {
    /**
     * First-position object in most cases; cases 4, 16 and 21 pass it second, after argument.
     */
    public final Object target;
    /**
     * Cast per case to types as different as Context, Timeline, Throwable, String, Runnable or
     * ArrayList; a null reference passes every cast, so what happens then depends on the callee.
     */
    public final Object argument;
    /**
     * Values 0 to 28 pick a named case; anything else, including negatives, runs the
     * split-listener default.
     */
    public final int switching_field;

    /**
     * Fixes case 4 with the Context as argument and the ConditionVariable as target, matching
     * AudioManagerCompat.abloom, which takes them in that reversed order.
     */
    public DispatchingRunnable(Context argument, ConditionVariable target) {
        this.switching_field = 4;
        this.argument = argument;
        this.target = target;
    }

    /**
     * General form: the caller must choose target, argument and case number together, since run()
     * casts purely by the number.
     */
    public DispatchingRunnable(Object target, Object argument, int switchingField) {
        this.switching_field = switchingField;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch returns right after its call, so exactly one method runs per run(); calling
        // run() again repeats the same call with the same objects.
        switch (this.switching_field) {
            case 0:
                ActionManager.acornShell((Navigator) this.target, (Context) this.argument);
                return;
            case 1:
                AdsMediaSource.afterRain((AdsMediaSource) this.target, (Timeline) this.argument);
                return;
            case 2:
                ((EventHandler) this.target).handleEvent((EventPayload) this.argument);
                return;
            case 3:
                AsyncZipTask.abloom((AsyncZipTask) this.target, this.argument);
                return;
            case 4:
                // Argument is passed before target here because the callee's first parameter is
                // the Context.
                AudioManagerCompat.abloom((Context) this.argument, (ConditionVariable) this.target);
                return;
            case 5:
                AudioRendererEventListener.EventDispatcher.autumnBreeze((AudioRendererEventListener.EventDispatcher) this.target, (CodecParameters) this.argument);
                return;
            case 6:
                AudioRendererEventListener.EventDispatcher.barkTexture((AudioRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
            case 7:
                AudioSource.alderBark((AudioSource) this.target, (BufferProvider) this.argument);
                return;
            case 8:
                AudioSource.afterRain((AudioSource.AudioSourceCallback) this.target, (Throwable) this.argument);
                return;
            case 9:
                AudioSource.autumnGold((AudioSource) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                return;
            case 10:
                AudioSource.autumnMoon((AudioSource) this.target, (AudioSource.AudioSourceCallback) this.argument);
                return;
            case 11:
                BackgroundThreadStateHandler.abloom((BackgroundThreadStateHandler) this.target, (Transformer) this.argument);
                return;
            case 12:
                Camera2CameraControlImpl.afterRain((Camera2CameraControlImpl) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                return;
            case 13:
                Camera2CameraControlImpl.autumnBreeze((Camera2CameraControlImpl) this.target, (CameraCaptureCallback) this.argument);
                return;
            case 14:
                CameraController.alderBark((CameraController) this.target, (CameraSelector) this.argument);
                return;
            case 15:
                CameraRepository.abloom((CameraRepository) this.target, (CameraInternal) this.argument);
                return;
            case 16:
                // The Completer comes first and the CameraX instance second, the reverse of how
                // target and argument are stored.
                CameraX.acornShell((CallbackToFutureAdapter.Completer) this.argument, (CameraX) this.target);
                return;
            case 17:
                ComponentActivity.abloom((ComponentActivity) this.target, (OnBackPressedDispatcher) this.argument);
                return;
            case 18:
                ConstantObservable.abloom((ConstantObservable) this.target, (Observable.Observer) this.argument);
                return;
            case 19:
                DefaultSurfaceProcessor.bambooShoot((DefaultSurfaceProcessor) this.target, (SurfaceRequest) this.argument);
                return;
            case 20:
                DefaultSurfaceProcessor.autumnHarvest((DefaultSurfaceProcessor) this.target, (SurfaceOutput) this.argument);
                return;
            case 21:
                // The String argument goes first and the surface second.
                DeferrableSurface.afterRain((String) this.argument, (DeferrableSurface) this.target);
                return;
            case 22:
                DispatchQueue.abloom((DispatchQueue) this.target, (Runnable) this.argument);
                return;
            case 23:
                DownloadHelper.afterRain((DownloadHelper) this.target, (IOException) this.argument);
                return;
            case 24:
                DownloadHelper.abloom((DownloadHelper) this.target, (DownloadHelper.Callback) this.argument);
                return;
            case 25:
                DualSurfaceProcessor.autumnHarvest((DualSurfaceProcessor) this.target, (SurfaceRequest) this.argument);
                return;
            case 26:
                DualSurfaceProcessor.autumnGold((DualSurfaceProcessor) this.target, (SurfaceOutput) this.argument);
                return;
            case 27:
                // Target must be a WebView and argument a MutableState, so the caller pairs a view
                // with a Compose state holder.
                EmojiWebViewComponentKt$EmojiWebViewComponent$webView$1$1$1.updateState((WebView) this.target, (MutableState) this.argument);
                return;
            case 28:
                EncoderImpl.barleyField((EncoderImpl) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                return;
            default:
                // Reached for every unmatched case number, so a mistyped number lands here and
                // throws ClassCastException unless the objects happen to have these types.
                ExtensionEmbeddingBackend.SplitListenerWrapper.abloom((ExtensionEmbeddingBackend.SplitListenerWrapper) this.target, (ArrayList) this.argument);
                return;
        }
    }
}
