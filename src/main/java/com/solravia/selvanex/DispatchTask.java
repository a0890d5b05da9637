/*
 * Packs a deferred static call into a Runnable so it can be handed to an Executor, Handler or
 * similar queue. The constructor stores three arguments and a kind number. run switches on the
 * kind, casts each stored argument to the parameter type of the matching helper and calls it, so
 * one class serves twenty-six call shapes. Nothing is checked when the task is built: a kind
 * paired with arguments of the wrong types fails only when run executes, on whatever thread runs
 * it.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask implements Runnable {
    /**
     * Selects the helper in run: each value from 0 to 24 picks one explicit case, and every other
     * value, negative or above 24, falls to the default branch.
     */
    public final int kind;
    /**
     * The argument slots are held as Object and cast only inside run, and the type each must hold
     * depends entirely on kind; kind 6, for example, expects a Camera2CameraControlImpl, an
     * Executor and a CameraCaptureCallback in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind comes last, after the three arguments. The fields are final, so a task built with a
     * mismatched kind cannot be corrected and must be rebuilt.
     */
    public DispatchTask(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch returns right after its single call, so exactly one helper runs per
        // invocation, and calling run again repeats the same call with the same arguments.
        switch (this.kind) {
            // Kinds 0 and 22 share one argument shape: a dispatcher, a Format and a
            // DecoderReuseEvaluation. They go to the audio and video event dispatchers
            // respectively, so swapping the two numbers compiles but throws ClassCastException on
            // the first cast.
            case 0:
                AudioRendererEventListener.EventDispatcher.autumnMoon(
                        (AudioRendererEventListener.EventDispatcher) this.first,
                        (Format) this.second,
                        (DecoderReuseEvaluation) this.third);
                return;
            // Several kinds pass an Executor or Handler alongside a callback. That argument sits
            // in the second slot for kinds 1, 2, 6 and 14 but in the third slot for kind 5, so
            // copy the argument order from the matching case rather than from a neighbouring one.
            case 1:
                AudioSource.acornShell(
                        (AudioSource) this.first,
                        (Executor) this.second,
                        (AudioSource.AudioSourceCallback) this.third);
                return;
            case 2:
                AudioTrackAudioOutput.abloom(
                        (AudioTrack) this.first,
                        (Handler) this.second,
                        (ListenerSet) this.third);
                return;
            // Kinds 3 and 4 both start with a BasePreloadManager and a MediaItem and differ only
            // in the third slot: a MediaSource for 3 and a FilterPredicate for 4.
            case 3:
                BasePreloadManager.autumnBreeze(
                        (BasePreloadManager) this.first,
                        (MediaItem) this.second,
                        (MediaSource) this.third);
                return;
            case 4:
                BasePreloadManager.afterRain(
                        (BasePreloadManager) this.first,
                        (MediaItem) this.second,
                        (FilterPredicate) this.third);
                return;
            case 5:
                BufferedAudioStream.autumnBreeze(
                        (BufferedAudioStream) this.first,
                        (AudioStream.AudioStreamCallback) this.second,
                        (Executor) this.third);
                return;
            case 6:
                Camera2CameraControlImpl.autumnLeaf(
                        (Camera2CameraControlImpl) this.first,
                        (Executor) this.second,
                        (CameraCaptureCallback) this.third);
                return;
            case 7:
                DefaultSpecialEffectsController.afterRain(
                        (List) this.first,
                        (SpecialEffectsController.Operation) this.second,
                        (DefaultSpecialEffectsController) this.third);
                return;
            case 8:
                DefaultSpecialEffectsController.autumnMoon(
                        (FragmentTransitionImpl) this.first,
                        (View) this.second,
                        (Rect) this.third);
                return;
            // Kinds 9 and 12 both take the processor followed by two Runnables, which are passed
            // on in stored order, second slot then third.
            case 9:
                DefaultSurfaceProcessor.barleyField(
                        (DefaultSurfaceProcessor) this.first,
                        (Runnable) this.second,
                        (Runnable) this.third);
                return;
            // Kinds 10 and 11 share the dispatcher and listener slots and differ in the third: an
            // Exception for 10 and a KeyRequestInfo for 11.
            case 10:
                DrmSessionEventListener.EventDispatcher.alderBark(
                        (DrmSessionEventListener.EventDispatcher) this.first,
                        (DrmSessionEventListener) this.second,
                        (Exception) this.third);
                return;
            case 11:
                DrmSessionEventListener.EventDispatcher.autumnGold(
                        (DrmSessionEventListener.EventDispatcher) this.first,
                        (DrmSessionEventListener) this.second,
                        (KeyRequestInfo) this.third);
                return;
            case 12:
                DualSurfaceProcessor.abloom(
                        (DualSurfaceProcessor) this.first,
                        (Runnable) this.second,
                        (Runnable) this.third);
                return;
            case 13:
                EncoderImpl.basilScent(
                        (EncoderImpl) this.first,
                        (ArrayList) this.second,
                        (Runnable) this.third);
                return;
            case 14:
                ImageCapture.alderBark(
                        (ImageCapture) this.first,
                        (Executor) this.second,
                        (ImageCapture.OnImageCapturedCallback) this.third);
                return;
            case 15:
                InternalImageProcessor.acornShell(
                        (InternalImageProcessor) this.first,
                        (ImageProcessor.Request) this.second,
                        (CallbackToFutureAdapter.Completer) this.third);
                return;
            case 16:
                Recorder.autumnBreeze(
                        (Recorder) this.first,
                        (SurfaceRequest) this.second,
                        (Timebase) this.third);
                return;
            case 17:
                ServerSideAdInsertionMediaSource.abloom(
                        (ServerSideAdInsertionMediaSource) this.first,
                        (Timeline) this.second,
                        (ImmutableMap2) this.third);
                return;
            case 18:
                SurfaceProcessorNode.abloom(
                        (SurfaceProcessorNode) this.first,
                        (SurfaceEdge) this.second,
                        (Map.Entry) this.third);
                return;
            // Kinds 19 and 20 both call Util helpers and both take a ResultCallback2, in the
            // second slot for 19 and in the first for 20.
            case 19:
                Util.afterRain(
                        (g81) this.first,
                        (ResultCallback2) this.second,
                        (c4) this.third);
                return;
            // Kind 20 is the only case that passes its third argument uncast, so any object,
            // including null, reaches the helper as stored.
            case 20:
                Util.abloom(
                        (ResultCallback2) this.first,
                        (Runnable) this.second,
                        this.third);
                return;
            case 21:
                VideoCapture.autumnBreeze(
                        (AtomicBoolean) this.first,
                        (SessionConfig.Builder) this.second,
                        (CameraCaptureCallback) this.third);
                return;
            case 22:
                VideoRendererEventListener.EventDispatcher.autumnLeaf(
                        (VideoRendererEventListener.EventDispatcher) this.first,
                        (Format) this.second,
                        (DecoderReuseEvaluation) this.third);
                return;
            // Kinds 23 and 24 and the default branch call helpers outside androidx. Kind 24 passes
            // a Boolean array by reference, so element writes made by the helper are visible to
            // whoever built the task.
            case 23:
                com.qiyukf.nimlib.database.a_2.abloom(
                        (Context) this.first,
                        (String) this.second,
                        (com.qiyukf.nimlib.database.g) this.third);
                return;
            case 24:
                com.qiyukf.nimlib.push.net.lbs.a_2.abloom(
                        (String) this.first,
                        (Boolean[]) this.second,
                        (com.qiyukf.nimlib.push.net.lbs.a_2.a_3) this.third);
                return;
            // The default branch catches every kind not listed, including 25 and any out-of-range
            // value. It casts the arguments to an owner of the called class and two Strings, so a
            // mistyped kind usually surfaces here as a ClassCastException rather than as a skipped
            // call.
            default:
                com.qiyukf.nimlib.i.f.afterRain(
                        (com.qiyukf.nimlib.i.f) this.first,
                        (String) this.second,
                        (String) this.third);
                return;
        }
    }
}
