/*
 * Acts as one shared adapter for six callback interfaces. It holds three captured values and a
 * kind code. Each callback method ignores the others, casts first, second and third to the types
 * its helper expects, and forwards them together with any argument the callback itself receives.
 * Only attachCompleter reads kind. So an instance is usable only through the interface whose casts
 * match what it was built with, and a wrong pairing fails with ClassCastException when the
 * callback fires.
 */
package com.solravia.selvanex;

import android.app.Activity;
import android.content.Context;

import androidx.camera.core.CameraProvider;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.extensions.internal.ClientVersion;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.sg.beldelix.FfmpegAigcMetaTool;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class TaskDispatcher implements CallbackToFutureAdapter.Resolver, DefaultTrackSelector.TrackInfo.Factory, Applier2, CancellationSignal.OnCancelListener, Consumer, PermissionListener {
    /**
     * Read only by attachCompleter, where 0 and 2 pick surface processors and every other value,
     * including 1, picks the extensions path.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * As in the other adapters, kind is the last constructor argument. The three objects are
     * stored in the order the helpers receive them.
     */
    public TaskDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // The listener supplied by the caller is forwarded last, after the three captured values,
        // so one captured triple serves every listener it is applied to.
        MediaSourceEventListener.EventDispatcher.alderBark(
                (MediaSourceEventListener.EventDispatcher) this.first,
                (MediaSource.MediaPeriodId) this.second,
                (MediaLoadData) this.third,
                (MediaSourceEventListener) obj);
    }

    @Override
    public final void apply(ProgressEvent progressEvent) {
        // The progress event received here is appended after the two captured File values and the
        // Function2.
        FfmpegAigcMetaTool.applyProgress(
                (File) this.first,
                (File) this.second,
                (Function2) this.third,
                progressEvent);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Every branch hands the completer to its helper, which receives the same completer object
        // it must later resolve.
        switch (this.kind) {
            case 0:
                return DefaultSurfaceProcessor.autumnMoon(
                        (DefaultSurfaceProcessor) this.first,
                        (DynamicRange) this.second,
                        (Map) this.third,
                        completer);
            case 2:
                return DualSurfaceProcessor.autumnMoon(
                        (DualSurfaceProcessor) this.first,
                        (DynamicRange) this.second,
                        (Map) this.third,
                        completer);
            default:
                // Reached by every kind except 0 and 2. The first three slots must hold a
                // ClientVersion, a Context and a CameraProvider.
                return ExtensionsManager.abloom(
                        (ClientVersion) this.first,
                        (Context) this.second,
                        (CameraProvider) this.third,
                        completer);
        }
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i, TrackGroup trackGroup, int[] formatSupport) {
        // The track index, group and format-support array are passed through unchanged after the
        // captured parameters and two String values.
        return DefaultTrackSelector.autumnHarvest((DefaultTrackSelector.Parameters) this.first,
                (String) this.second,
                (String) this.third,
                i,
                trackGroup,
                formatSupport);
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        Runnable runnable = (Runnable) this.first;
        Transition transition = (Transition) this.second;
        Runnable runnable2 = (Runnable) this.third;
        // The captured values are cast into named locals first, so a wrong type fails here before
        // the helper runs.
        FragmentTransitionSupport.abloom(runnable, transition, runnable2);
    }

    @Override
    public final void onRequestPermissionFinish() {
        Activity activity = (Activity) this.first;
        List permissions = (List) this.second;
        PermissionResultListener listener = (PermissionResultListener) this.third;
        // Nothing is requested while the activity is unavailable. The listener is then never
        // called by this path, and no error is reported.
        if (ActivityGuard.isActivityUnavailable(activity)) {
            return;
        }
        FragmentHelper.requestPermissions(activity, permissions, listener);
    }
}
