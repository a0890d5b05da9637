/*
 * One class implementing many single-method callback interfaces, each instance wrapping one
 * captured target object. Each interface method casts target to the type it expects and forwards
 * its own arguments, mostly to a static helper on that type. Four methods, attachCompleter,
 * construct, onActivityResult and onTrackSelectionsInvalidated, switch on lambdaId to choose the
 * helper; the rest ignore the id. The caller must pair id and target with the interface the
 * instance is used through, since a target of the wrong type raises ClassCastException on the
 * first call.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Bundle;
import android.util.Size;
import android.view.View;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;
import androidx.compose.runtime.State;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.RankingDataComparator;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;

import coil3.EventListener;
import coil3.ImageLoader;
import coil3.request.ImageRequest;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.sg.logan.LoganUtils;
import com.zhongjh.multimedia.MainActivity;
import com.zhongjh.multimedia.camera.ui.camera.manager.CameraPictureViewManager;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public final class ObjectCallback implements CacheDirProvider, ActivityResultCallback, CallbackToFutureAdapter.Resolver, RankingDataComparator.InvalidationListener, AccessibilityViewCommand, CameraCharacteristicsProvider, RotationProvider.Listener, InstanceConstructor, TrackSelector.InvalidationListener, DefaultTrackSelector.TrackInfo.Factory, RequirementsWatcher.Listener, EventSource.Factory, BinarySearchSeeker.SeekTimestampConverter, FragmentResultListener, ReorderingBufferQueue.OutputConsumer, ImageAnalysis.Analyzer, ResolutionFilter, EventListener.Factory, InputConnectionCompat.OnCommitContentListener, LogSendListener, CanvasCompat.CanvasOperation {
    /**
     * Read only by the four switching methods; every other interface method behaves the same
     * whatever id is stored.
     */
    public final int lambdaId;
    /**
     * Its expected type depends on which interface method is called, from a Constructor or Class
     * to a View, Context or player component.
     */
    public final Object target;

    public ObjectCallback(Object target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(ImageProxy imageProxy) {
        // Here the target is itself an Analyzer, passed with each frame to
        // ImageAnalysis.afterRain.
        ImageAnalysis.afterRain((ImageAnalysis.Analyzer) this.target, imageProxy);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Ids 1, 4, 8, 9 and 17 each pick one component's helper; any other id treats the target
        // as a LiveDataObservable. The returned object is handed back to CallbackToFutureAdapter
        // as the resolver's result.
        switch (this.lambdaId) {
            case 1:
                return AudioSource.abloom((AudioSource) this.target, completer);
            case 4:
                return Camera2CameraControlImpl.autumnHarvest((Camera2CameraControlImpl) this.target, completer);
            case 8:
                return CameraRepository.acornShell((CameraRepository) this.target, completer);
            case 9:
                // CameraX's helper takes the completer before the target, unlike the other cases.
                return CameraX.alderBark(completer, (CameraX) this.target);
            case 17:
                return ExtensionsManager.acornShell((ExtensionsManager) this.target, completer);
            default:
                return LiveDataObservable.abloom((LiveDataObservable) this.target, completer);
        }
    }

    @Override // coil3.EventListener.Factory
    public final EventListener create(ImageRequest imageRequest) {
        // Called once per image request; the captured EventListener and the request go to the
        // builder helper, which returns the listener to use.
        return ImageLoader.Builder.abloom((EventListener) this.target, imageRequest);
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int index, TrackGroup trackGroup, int[] supports) {
        // The captured Parameters, the group index, the group and its per-track support flags go
        // to DefaultTrackSelector, which returns the track info list.
        return DefaultTrackSelector.acornShell((DefaultTrackSelector.Parameters) this.target, index, trackGroup, supports);
    }

    @Override // com.solravia.selvanex.InstanceConstructor
    public final Object construct() {
        switch (this.lambdaId) {
            // Id 10 treats the target as a constructor taking no arguments.
            case 10:
                Constructor constructor = (Constructor) this.target;
                try {
                    // A null argument array is treated by reflection as zero arguments, so the
                    // constructor is invoked with none.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // Unwrapping with getCause makes the RuntimeException carry the exception the
                    // constructor itself threw, not the reflection wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    // The helper's exception is thrown directly, so no "Failed to invoke" message
                    // is added for access failures.
                    throw ReflectionUtils.createExceptionForUnexpectedIllegalAccess(e);
                }
            default:
                // Any other id treats the target as a Class and delegates instance creation to
                // ObjectAllocator.INSTANCE; any exception it throws is wrapped with a message
                // listing ways to register creation for that type.
                Class cls = (Class) this.target;
                try {
                    return ObjectAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    @Override // androidx.media3.container.ReorderingBufferQueue.OutputConsumer
    public final void consume(long presentationTimeUs, ParsableByteArray parsableByteArray) {
        // Each reordered sample's presentation time and bytes go to the captured extractor's
        // helper.
        FragmentedMp4Extractor.afterRain((FragmentedMp4Extractor) this.target, presentationTimeUs, parsableByteArray);
    }

    @Override // androidx.camera.core.resolutionselector.ResolutionFilter
    public final List filter(List list, int rotationDegrees) {
        // The captured Size, the candidate list and the rotation go to ImageAnalysis.alderBark,
        // whose returned list is the filter's result.
        return ImageAnalysis.alderBark((Size) this.target, list, rotationDegrees);
    }

    @Override // androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
    public final Object get(CameraCharacteristics.Key key) {
        // Reads the characteristic straight from the captured compat wrapper, with no helper in
        // between.
        return ((CameraCharacteristicsCompat) this.target).get(key);
    }

    @Override // com.solravia.selvanex.CacheDirProvider
    public final File getCacheDir() {
        // Points at the "lottie_network_cache" subdirectory of the context's cache directory;
        // constructing the File does not create the directory on disk.
        return new File(((Context) this.target).getCacheDir(), "lottie_network_cache");
    }

    @Override // okhttp3.sse.EventSource.Factory
    public final EventSource newEventSource(Request request, EventSourceListener eventSourceListener) {
        // The target is a Call.Factory, such as an OkHttpClient, used with the request and
        // listener to open the event source.
        return EventSources.abloom((Call.Factory) this.target, request, eventSourceListener);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Id 0 passes the raw result to a Compose State helper; id 7 and every other id cast the
        // result to ActivityResult, id 7 for CameraPictureViewManager and the rest for
        // MainActivity.
        switch (this.lambdaId) {
            case 0:
                ActivityResultRegistryKt.abloom((State) this.target, obj);
                return;
            case 7:
                CameraPictureViewManager.acornShell((CameraPictureViewManager) this.target, (ActivityResult) obj);
                return;
            default:
                MainActivity.birchStand((MainActivity) this.target, (ActivityResult) obj);
                return;
        }
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        // The captured View travels with the content info, flags and extras; the returned boolean
        // is the listener's answer for the commit.
        return InputConnectionCompat.abloom((View) this.target, inputContentInfoCompat, flags, bundle);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // The captured two-argument function receives the request key and the result bundle.
        FragmentKt.abloom((Function2) this.target, str, bundle);
    }

    @Override // com.solravia.selvanex.LogSendListener
    public final void onLogSendCompleted(int status, byte[] data) {
        // LoganUtils takes the status first, the captured callback second and the data last.
        LoganUtils.handleLogSendCompleted(status, (LoganUtils.UploadCallback) this.target, data);
    }

    /**
     * A ranking change invalidates the captured preload manager directly, without a helper.
     */
    @Override // androidx.media3.exoplayer.source.preload.RankingDataComparator.InvalidationListener
    public final void onRankingDataComparatorInvalidated() {
        ((BasePreloadManager) this.target).invalidate();
    }

    @Override // androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int requirements) {
        // The watcher and its requirement flags go with the captured DownloadManager to its
        // helper.
        DownloadManager.abloom((DownloadManager) this.target, requirementsWatcher, requirements);
    }

    @Override // androidx.camera.view.RotationProvider.Listener
    public final void onRotationChanged(int rotation) {
        // Each rotation value goes with the captured controller to CameraController.acornShell.
        CameraController.acornShell((CameraController) this.target, rotation);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public final void onTrackSelectionsInvalidated(TrackSelectionParameters trackSelectionParameters) {
        switch (this.lambdaId) {
            // Id 12 treats the target as a general TrackSelector.
            case 12:
                ((TrackSelector) this.target).onParametersActivated(trackSelectionParameters);
                return;
            // Any other id casts to DefaultTrackSelector; both branches pass the new parameters to
            // onParametersActivated.
            default:
                ((DefaultTrackSelector) this.target).onParametersActivated(trackSelectionParameters);
                return;
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The captured drag handle view, the view acted on and the command arguments go to the
        // helper, whose boolean reports whether the action was handled.
        return BottomSheetDragHandleView.abloom((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long timeUs) {
        // Converts a seek time in microseconds to a sample number from the captured FLAC stream
        // metadata, so the binary search runs in samples.
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        // Each canvas the operation receives is passed with the captured layout to its helper.
        MaskableFrameLayout.acornShell((MaskableFrameLayout) this.target, canvas);
    }
}
