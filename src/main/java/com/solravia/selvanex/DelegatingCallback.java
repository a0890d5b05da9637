/*
 * Adapts one object to many single-method callback interfaces. The constructor stores a target and
 * a kind code, and each callback casts the target to the type it expects and forwards its
 * arguments, mostly to a static helper on that type. Only accept, onTransformationInfoUpdate and
 * transform read kind, switching on it to choose among targets, and every other callback ignores
 * it. An instance must be handed only to an interface whose callback matches its target's runtime
 * type, since a mismatched target fails with ClassCastException on the first call.
 */
package com.solravia.selvanex;

import android.animation.Animator;
import android.graphics.Canvas;
import android.text.StaticLayout;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.effects.internal.SurfaceProcessorImpl;
import androidx.camera.video.Recorder;
import androidx.camera.view.PreviewView;
import androidx.camera.view.impl.ZoomGestureDetector;
import androidx.core.os.CancellationSignal;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.SpecialEffectsController;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.exoplayer.video.FixedFrameRateEstimator;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.ts.SeiReader;
import androidx.media3.session.MediaController;

import com.google.android.material.animation.AnimatableView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.textfield.TextInputLayout;
import com.qiyukf.nimlib.apm.b_2;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo;
import com.qiyukf.uikit.session.module.input.QuickEntryHelper;
import com.zhongjh.multimedia.album.ui.mediaselection.MediaViewUtil;
import com.zhongjh.multimedia.album.widget.recyclerview.listener.OnRecyclerViewLoadMoreListener;
import com.zhongjh.multimedia.preview.PreviewFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

public final class DelegatingCallback implements MaterialShapeDrawable.OnCornerSizeChangeListener, FixedFrameRateEstimator.Listener, Consumer, OnRecyclerViewLoadMoreListener, CanvasCompat.CanvasOperation, ActivityResultCallback, ZoomGestureDetector.OnZoomGestureListener, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, com.qiyukf.unicorn.ui.c.a_2.a_3, TrackSelectionUtil.AdaptiveTrackSelectionFactory, SurfaceRequest.TransformationInfoListener, ReadOnlyProperty, AnimatableView.Listener, ViewUtils.OnApplyWindowInsetsListener, ReorderingBufferQueue.OutputConsumer, CancellationSignal.OnCancelListener, com.qiyukf.nimlib.j.d.a_2, StaticLayoutBuilderConfigurer, EventListener.Factory, com.qiyukf.nimlib.net.a.d.b.a_2 {
    // Picks the delegate in callbacks that several call sites share.
    public final int kind;
    /**
     * Stored untyped and cast separately in each callback, so its runtime type decides which
     * callbacks can run without a ClassCastException.
     */
    public final Object target;

    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore() {
        MediaViewUtil.abloom((MediaViewUtil) this.target);
    }

    @Override
    public final void configure(StaticLayout.Builder builder) {
        TextInputLayout.acornShell((TextInputLayout) this.target, builder);
    }

    @Override
    public final Object getValue(Object thisRef, KProperty kProperty) {
        // The target is passed on without a cast, together with the owning object and the
        // property, so this callback accepts a target of any type.
        return SavedStateHandleSaverKt.alderBark(this.target, thisRef, kProperty);
    }

    @Override
    public final void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    @Override
    public final void run(Canvas canvas) {
        NavigationView.abloom((NavigationView) this.target, canvas);
    }

    @Override
    public final void onCancel() {
        SpecialEffectsController.Operation.abloom((SpecialEffectsController.Operation) this.target);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding relativePadding) {
        return SearchView.autumnHarvest((SearchView) this.target, view, windowInsets, relativePadding);
    }

    @Override
    public final void accept(Object obj) {
        // Kind 2 forwards the argument, cast to a controller listener, to the media controller's
        // helper; every other kind falls to default and adds the argument, cast to timed cues, to
        // the target cue list. For example kind 3 takes the cue path, so a new kind needs its own
        // case placed before default.
        switch (this.kind) {
            case 2:
                MediaController.abloom((MediaController) this.target, (MediaController.Listener) obj);
                return;
            default:
                ((CueList) this.target).add((CuesWithTiming) obj);
                return;
        }
    }

    @Override
    public final boolean onZoomEvent(ZoomGestureDetector.ZoomEvent zoomEvent) {
        return PreviewView.abloom((PreviewView) this.target, zoomEvent);
    }

    @Override
    public final void onActivityResult(Object result) {
        PreviewFragment.acornShell((PreviewFragment) this.target, (ActivityResult) result);
    }

    @Override
    public final void onConfirm(List list) {
        QuickEntryHelper.abloom((QuickEntryHelper) this.target, list);
    }

    @Override
    public final void onCornerSizeChange(float cornerSize) {
        MaterialButton.acornShell((MaterialButton) this.target, cornerSize);
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.abloom((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        // Kind 11 sends the transformation info to the recorder's helper, and every other kind
        // sends it to the surface processor's helper, so the target must match the branch its kind
        // selects.
        switch (this.kind) {
            case 11:
                Recorder.barleyField((Recorder) this.target, transformationInfo);
                return;
            default:
                SurfaceProcessorImpl.autumnLeaf((SurfaceProcessorImpl) this.target, transformationInfo);
                return;
        }
    }

    @Override
    public final Object transform(Object obj) {
        // Seven branches share this method. Kind 19 tests set membership and returns the boolean
        // boxed as an Object, and kinds 22, 24, 25, 26 and 27 forward the argument to message-side
        // helpers. Any other value reaches default, which casts the target to an ArrayList and the
        // argument to a push packet type. For example kind 23 is not listed, so it needs an
        // ArrayList target.
        switch (this.kind) {
            case 19:
                // The argument is cast to String, so a non-string input fails with
                // ClassCastException before contains runs.
                return ((Set) this.target).contains((String) obj);
            case 22:
                return com.qiyukf.nimlib.biz.c.g.a_2.abloom((com.qiyukf.nimlib.biz.c.g.a_2) this.target, (Pair) obj);
            case 24:
                return com.qiyukf.nimlib.h.b.abloom((com.qiyukf.nimlib.h.b) this.target, (SessionAckInfo) obj);
            case 25:
                return com.qiyukf.nimlib.biz.b.h.c.acornShell((com.qiyukf.nimlib.biz.b.h.c) this.target, (MsgDeleteSelfOption) obj);
            case 26:
                // Unlike the neighbouring cases, the target here is a Pair handed to the helper as
                // data rather than as the owning object.
                return com.qiyukf.nimlib.session.j.afterRain((Pair) this.target, (IMMessage) obj);
            case 27:
                return com.qiyukf.nimlib.h.j.abloom((List) this.target, (IMMessage) obj);
            default:
                return com.qiyukf.nimlib.biz.b.h.k.abloom((ArrayList) this.target, (com.qiyukf.nimlib.push.packet.b.c) obj);
        }
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // The target is an extractors factory, not the media source factory, and it goes with the
        // player id into the helper that builds the extractor.
        return ProgressiveMediaSource.Factory.abloom((ExtractorsFactory) this.target, playerId);
    }

    @Override
    public final void onFrameRateEstimateChanged(float frameRate) {
        MediaCodecVideoRenderer.acornShell((MediaCodecVideoRenderer) this.target, frameRate);
    }

    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        ProgressiveDownloader.abloom((ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
    }

    @Override
    public final void onResponse(String str, int code, Throwable th) {
        b_2.abloom((b_2) this.target, str, code, th);
    }

    @Override
    public final void consume(long timeUs, ParsableByteArray parsableByteArray) {
        SeiReader.abloom((SeiReader) this.target, timeUs, parsableByteArray);
    }

    @Override
    public final EventListener create(Call call) {
        // Called for each HTTP call; the stored event listener is passed with that call to the
        // helper, which returns the listener to use for it.
        return _UtilJvmKt.acornShell((EventListener) this.target, call);
    }
}
