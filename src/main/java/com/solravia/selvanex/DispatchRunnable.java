/*
 * Dispatches one deferred no-argument call chosen by an integer, so a single Runnable class can
 * stand in for many small callbacks. The constructor stores the case and an untyped target. run()
 * casts the target to the type that case expects and either passes it to a static method or calls
 * a method on it directly. Nothing checks the pairing at construction, so a target of the wrong
 * type fails with ClassCastException only when run() executes.
 */
package com.solravia.selvanex;

import android.hardware.camera2.CameraDevice;

import androidx.activity.ComponentDialog;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.dynamicanimation.animation.AnimationHandler;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.drake.net.scope.DialogCoroutineScope;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.qiyukf.uikit.session.module.input.BottomLayoutHelper;
import com.therouter.flow.Digraph;
import com.therouter.router.action.ActionManager;
import com.therouter.router.action.interceptor.ActionInterceptor;
import com.zhongjh.multimedia.camera.ui.camera.manager.CameraManage;

import java.util.ArrayList;

public final class DispatchRunnable implements Runnable {
    // Selects which call run() dispatches to.
    public final int caseId;
    /**
     * Holds the receiver or argument for the selected call; typed as Object so one field serves
     * all cases.
     */
    public final Object target;

    /**
     * Callers must pass a target whose runtime type matches the case they choose; for example,
     * case 11 needs a CameraDevice and case 22 an ArrayList.
     */
    public DispatchRunnable(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each case returns right after its call, so exactly one action runs per invocation and
        // cases never fall through.
        switch (this.caseId) {
            case 0:
                AbstractComposeView.abloom((AbstractComposeView) this.target);
                return;
            case 1:
                ActionManager.afterRain((ActionInterceptor) this.target);
                return;
            case 2:
                AdsMediaSource.alderBark((AdsMediaSource) this.target);
                return;
            case 3:
                AndroidComposeViewAccessibilityDelegateCompat.abloom((AndroidComposeViewAccessibilityDelegateCompat) this.target);
                return;
            case 4:
                AndroidContentCaptureManager.abloom((AndroidContentCaptureManager) this.target);
                return;
            case 5:
                AnimationHandler.abloom((AnimationHandler) this.target);
                return;
            case 6:
                AudioCapabilitiesReceiver.abloom((AudioCapabilitiesReceiver) this.target);
                return;
            case 7:
                // Here the target is a ListenerSet, not an AudioTrackAudioOutput, even though the
                // static method belongs to the latter class.
                AudioTrackAudioOutput.acornShell((ListenerSet) this.target);
                return;
            case 8:
                BottomLayoutHelper.abloom((BottomLayoutHelper) this.target);
                return;
            case 9:
                Camera2CameraControl.alderBark((Camera2CameraControl) this.target);
                return;
            // Cases 10 to 12 and 14, 15 and 24 call an instance method on the target itself
            // instead of a static helper, so the target is the receiver.
            case 10:
                ((Camera2CameraControlImpl) this.target).updateSessionConfigSynchronous();
                return;
            case 11:
                ((CameraDevice) this.target).close();
                return;
            case 12:
                ((ImageCapture.ScreenFlash) this.target).clear();
                return;
            case 13:
                CameraManage.afterRain((CameraManage) this.target);
                return;
            case 14:
                ((CameraStateRegistry.OnOpenAvailableListener) this.target).onOpenAvailable();
                return;
            case 15:
                ((CameraStateRegistry.OnConfigureAvailableListener) this.target).onConfigureAvailable();
                return;
            case 16:
                Carousel.abloom((Carousel) this.target);
                return;
            case 17:
                CarouselLayoutManager.abloom((CarouselLayoutManager) this.target);
                return;
            case 18:
                ComponentDialog.abloom((ComponentDialog) this.target);
                return;
            case 19:
                DefaultAnalyticsCollector.daffodilRow((DefaultAnalyticsCollector) this.target);
                return;
            case 20:
                DefaultAudioSink.acornShell((DefaultAudioSink) this.target);
                return;
            case 21:
                DefaultPreloadManager.bambooGrove((DefaultPreloadManager) this.target);
                return;
            case 22:
                // The target for this case is a list, and for case 26 a ListenableFuture; the cast
                // type follows the helper's parameter, not the class that owns the helper.
                DefaultSpecialEffectsController.autumnHarvest((ArrayList) this.target);
                return;
            case 23:
                DefaultSurfaceProcessor.afterRain((DefaultSurfaceProcessor) this.target);
                return;
            case 24:
                ((SurfaceOutput) this.target).close();
                return;
            case 25:
                DefaultTrackSelector.afterRain((DefaultTrackSelector) this.target);
                return;
            case 26:
                DeferrableSurfaces.acornShell((ListenableFuture) this.target);
                return;
            case 27:
                DialogCoroutineScope.autumnHarvest((DialogCoroutineScope) this.target);
                return;
            case 28:
                Digraph.abloom((Digraph) this.target);
                return;
            // Case 29 and every other unmatched value, including negative ones, reach this branch
            // and require a DualSurfaceProcessor target.
            default:
                DualSurfaceProcessor.alderBark((DualSurfaceProcessor) this.target);
                return;
        }
    }
}
