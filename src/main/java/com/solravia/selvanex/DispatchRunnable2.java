/*
 * A single Runnable class that stands for thirty two-argument tasks, kinds 0 to 28 plus the
 * default, calling one static method with the two stored objects. The targets cover fragment
 * strict-mode violations, coroutine resumption, camera image readers and previews, location and
 * network callbacks, media metrics and media session events, font and window-layout callbacks,
 * router injection and status bar setup. Nothing is computed here: run casts first and second to
 * the parameter types of the chosen target and returns, so whoever constructs the instance fixes
 * which argument types go with which kind.
 */
package com.solravia.selvanex;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.location.Location;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.widget.FrameLayout;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.Preview;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoOutput;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.SessionToken;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import com.sg.logan.LoganUtils;
import com.therouter.inject.RouterInject;
import com.zhongjh.common.utils.StatusBarUtils;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

public final class DispatchRunnable2 implements Runnable {

    /**
     * Read only in run; any value outside 0 to 28, negatives included, runs the status bar call in
     * the default branch.
     */
    public final int kind;
    /**
     * Both objects go to the target in the stored order, and their runtime types must match the
     * casts for the kind or run throws ClassCastException.
     */
    public final Object first;
    public final Object second;


    /**
     * Takes kind last, after the two arguments, unlike the field order; nothing is checked until
     * run.
     */
    public DispatchRunnable2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    @Override
    public final void run() {
        // Each case returns right after its call, so one run performs exactly one target call, and
        // running the same instance again repeats that call with the same objects.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 both handle a fragment strict-mode Violation and differ in whether
                // first is the Policy or a String.
                FragmentStrictMode.acornShell((FragmentStrictMode.Policy) first, (Violation) second);
                return;
            case 1:
                FragmentStrictMode.abloom((String) first, (Violation) second);
                return;
            case 2:
                HandlerContext.abloom((CancellableContinuation) first, (HandlerContext) second);
                return;
            case 3:
                ImageAnalysis.acornShell((SafeCloseImageReaderProxy) first, (SafeCloseImageReaderProxy) second);
                return;
            case 4:
                // Kinds 4 and 25 both carry a CallbackToFutureAdapter.Completer, but in opposite
                // positions: second here, first in kind 25.
                LiveDataObservable.afterRain((LiveDataObservable) first, (CallbackToFutureAdapter.Completer) second);
                return;
            case 5:
                LocationManagerCompat.abloom((Consumer) first, (Location) second);
                return;
            case 6:
                // Kind 6 needs second to be an Exception; another Throwable type fails the cast.
                LoganUtils.notifyUploadFailure((LoganUtils.UploadCallback) first, (Exception) second);
                return;
            case 7:
                // Kinds 7 and 15 cast first to the media3 Consumer, not the androidx.core Consumer
                // used by kind 5; the two are unrelated types.
                MediaBrowser.acornShell((androidx.media3.common.util.Consumer) first, (MediaBrowser.Listener) second);
                return;
            case 8:
                MediaCodecRenderer.abloom((MediaCodecRenderer) first, (FormatHolder) second);
                return;
            case 9:
                // Kinds 9 to 13 all take the MediaMetricsListener first and differ only in the
                // event passed second: track change, network, playback error, playback metrics and
                // playback state.
                MediaMetricsListener.alderBark((MediaMetricsListener) first, (TrackChangeEvent) second);
                return;
            case 10:
                MediaMetricsListener.afterRain((MediaMetricsListener) first, (NetworkEvent) second);
                return;
            case 11:
                MediaMetricsListener.abloom((MediaMetricsListener) first, (PlaybackErrorEvent) second);
                return;
            case 12:
                MediaMetricsListener.acornShell((MediaMetricsListener) first, (PlaybackMetrics) second);
                return;
            case 13:
                MediaMetricsListener.autumnBreeze((MediaMetricsListener) first, (PlaybackStateEvent) second);
                return;
            case 14:
                MediaSessionService.autumnHarvest((MediaSessionService) first, (MediaNotification.Provider) second);
                return;
            case 15:
                MediaSourceEventListener.EventDispatcher.abloom((androidx.media3.common.util.Consumer) first, (MediaSourceEventListener) second);
                return;
            case 16:
                MetadataImageReader.abloom((MetadataImageReader) first, (ImageReaderProxy.OnImageAvailableListener) second);
                return;
            case 17:
                NetworkTypeObserver.abloom((NetworkTypeObserver) first, (Context) second);
                return;
            case 18:
                // LicenseResultHolder here, and SessionTokenResult and PendingPlayerState in kinds
                // 25 and 27, are types from this package handed to library methods.
                OfflineLicenseHelper.acornShell((OfflineLicenseHelper) first, (LicenseResultHolder) second);
                return;
            case 19:
                PreloadMediaSource.autumnGold((PreloadMediaSource) first, (Timeline) second);
                return;
            case 20:
                // Kinds 20 and 21 both target Preview: 20 pairs a surface provider with a surface
                // request, 21 pairs the preview with a camera.
                Preview.afterRain((Preview.SurfaceProvider) first, (SurfaceRequest) second);
                return;
            case 21:
                Preview.acornShell((Preview) first, (CameraInternal) second);
                return;
            case 22:
                Recorder.autumnHarvest((Recorder) first, (VideoOutput.SourceState) second);
                return;
            case 23:
                ResourcesCompat.FontCallback.abloom((ResourcesCompat.FontCallback) first, (Typeface) second);
                return;
            case 24:
                RouterInject.abloom((RouterInject) first, (Context) second);
                return;
            case 25:
                SessionToken.abloom((CallbackToFutureAdapter.Completer) first, (SessionTokenResult) second);
                return;
            case 26:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.abloom((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) first, (WindowLayoutInfo) second);
                return;
            case 27:
                SimpleBasePlayer.eveningPrimrose((SimpleBasePlayer) first, (PendingPlayerState) second);
                return;
            case 28:
                SphericalGLSurfaceView.acornShell((SphericalGLSurfaceView) first, (SurfaceTexture) second);
                return;
            default:
                // Reached by kind 29 and by every kind not listed above; first must be a
                // FrameLayout and second an Activity.
                StatusBarUtils.abloom((FrameLayout) first, (Activity) second);
        }
    }
}
