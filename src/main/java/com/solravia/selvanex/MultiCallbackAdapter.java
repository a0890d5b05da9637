/*
 * Implements ten single-method callback interfaces from camera, media, Compose, fragment and
 * futures libraries, so a caller can hand any of them a small bound closure. Each instance holds
 * two captured objects and an id. The callback method the library invokes casts those objects to
 * the types it expects, then forwards them with the callback's own arguments to a static helper.
 * Methods that serve several targets switch on the id, while methods with one target ignore it.
 * The id and the stored objects' types must agree, or the casts throw ClassCastException when the
 * callback fires.
 */
package com.solravia.selvanex;

import android.animation.Animator;
import android.content.Context;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.extensions.internal.RequestOptionConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.VideoCapture;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiCallbackAdapter implements CallbackToFutureAdapter.Resolver, Config.OptionMatcher, ListenerSet.Event, CancellationSignal.OnCancelListener, SurfaceRequest.TransformationInfoListener, Consumer, SlotTableEditor.VisitSlotsInRememberOrderCallback, TextRangeScopeMeasurePolicy, com.qiyukf.unicorn.ui.b.a_2.a_3, com.qiyukf.nimlib.j.d.a_2 {
    // Selects which target each callback method forwards to.
    public final int id;
    /**
     * Usually the first argument to the forwarded helper. The exception is case 17 of
     * attachCompleter, where this value is passed second.
     */
    public final Object first;

    /**
     * Cast per call site to whatever the helper takes next, such as a Context, a Config, a
     * SurfaceRequest or an analytics event payload.
     */
    public final Object second;

    /**
     * Nothing here checks that the objects fit the casts, so the id passed must match the callback
     * this instance will actually serve.
     */
    public MultiCallbackAdapter(Object obj, Object obj2, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes the id at 17 and stores the provider in second and CameraX in first, the reverse of
     * the argument order. attachCompleter case 17 reads them back in that reversed layout.
     */
    public MultiCallbackAdapter(ProcessCameraProvider processCameraProvider, CameraX cameraX) {
        this.id = 17;
        this.second = processCameraProvider;
        this.first = cameraX;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Ids 0, 15, 17 and 21 have their own targets, and every other id falls to the
        // VideoCapture default. The returned object is what CallbackToFutureAdapter uses as the
        // future's debug tag.
        switch (this.id) {
            case 0:
                return CameraX.afterRain((CameraX) this.first, (Context) this.second, completer);
            case 15:
                return InternalImageProcessor.abloom((InternalImageProcessor) this.first, (ImageProcessor.Request) this.second, completer);
            case 17:
                // second is passed first here, matching the swapped storage done by the
                // two-argument constructor.
                return ProcessCameraProvider.afterRain((ProcessCameraProvider) this.second, (CameraX) this.first, completer);
            case 21:
                return SurfaceRequest.autumnHarvest((SurfaceRequest) this.first, (AtomicReference) this.second, completer);
            default:
                return VideoCapture.autumnGold((VideoCapture) this.first, (SessionConfig.Builder) this.second, completer);
        }
    }

    @Override
    public void onCancel() {
        // Ignores the id and always casts first to Animator and second to an Operation, so it only
        // works for instances built with that pair.
        DefaultSpecialEffectsController.autumnBreeze((Animator) this.first, (SpecialEffectsController.Operation) this.second);
    }

    @Override
    public void accept(Object obj) {
        // Id 16 forwards to the media source event dispatcher, with the consumed value as the
        // listener. Any other id treats the consumed value as CuesWithTiming for the subtitle
        // extractor.
        switch (this.id) {
            case 16:
                MediaSourceEventListener.EventDispatcher.autumnBreeze((MediaSourceEventListener.EventDispatcher) this.first, (MediaLoadData) this.second, (MediaSourceEventListener) obj);
                return;
            default:
                SubtitleExtractor.abloom((SubtitleExtractor) this.first, (AtomicLong) this.second, (CuesWithTiming) obj);
                return;
        }
    }

    @Override
    public boolean onOptionMatched(Config.Option option) {
        // Id 1 targets the camera2 interop builder, and every other id targets the extensions
        // RequestOptionConfig builder. The helper's boolean is returned to the caller that is
        // walking the options.
        switch (this.id) {
            case 1:
                return CaptureRequestOptions.Builder.abloom((CaptureRequestOptions.Builder) this.first, (Config) this.second, option);
            default:
                return RequestOptionConfig.Builder.abloom((RequestOptionConfig.Builder) this.first, (Config) this.second, option);
        }
    }

    @Override
    public Object transform(Object obj) {
        // Ignores the id: first must be a String, second a SessionTypeEnum, and the transformed
        // value a SessionAckInfo.
        return com.qiyukf.nimlib.biz.b.h.k.acornShell((String) this.first, (SessionTypeEnum) this.second, (SessionAckInfo) obj);
    }

    @Override
    public void invoke(Object obj) {
        // ListenerSet event dispatch: first is always the EventTime and the delivered object is
        // the AnalyticsListener. The id only decides which payload type second holds, from
        // PlaybackParameters at 2 to VideoSize at 11.
        switch (this.id) {
            case 2:
                DefaultAnalyticsCollector.climbingIvy((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.abloom((AnalyticsListener.EventTime) this.first, (TrackSelectionParameters) this.second, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.dustyPath((AnalyticsListener.EventTime) this.first, (Player.Commands) this.second, (AnalyticsListener) obj);
                return;
            case 5:
                DefaultAnalyticsCollector.autumnHarvest((AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second, (AnalyticsListener) obj);
                return;
            case 6:
                DefaultAnalyticsCollector.cedarChest((AnalyticsListener.EventTime) this.first, (Metadata) this.second, (AnalyticsListener) obj);
                return;
            case 7:
                DefaultAnalyticsCollector.bramblePatch((AnalyticsListener.EventTime) this.first, (Tracks) this.second, (AnalyticsListener) obj);
                return;
            case 8:
                DefaultAnalyticsCollector.elmArch((AnalyticsListener.EventTime) this.first, (KeyRequestInfo) this.second, (AnalyticsListener) obj);
                return;
            case 9:
                DefaultAnalyticsCollector.creekBed((AnalyticsListener.EventTime) this.first, (List) this.second, (AnalyticsListener) obj);
                return;
            case 10:
                DefaultAnalyticsCollector.burrOak((AnalyticsListener.EventTime) this.first, (DeviceInfo) this.second, (AnalyticsListener) obj);
                return;
            case 11:
                DefaultAnalyticsCollector.bayLaurel((AnalyticsListener.EventTime) this.first, (VideoSize) this.second, (AnalyticsListener) obj);
                return;
            // Every id outside 2 to 11 ends here and treats second as a CueGroup.
            default:
                DefaultAnalyticsCollector.fallowLand((AnalyticsListener.EventTime) this.first, (CueGroup) this.second, (AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        // Single target whatever the id: first must be the DefaultSurfaceProcessor, and second the
        // SurfaceRequest whose transformation info is reported.
        DefaultSurfaceProcessor.autumnGold((DefaultSurfaceProcessor) this.first, (SurfaceRequest) this.second, transformationInfo);
    }

    @Override
    public void onItemClick(com.qiyukf.unicorn.g.a.d.c.a_2 item, com.qiyukf.unicorn.g.a.d.c.b itemInfo) {
        // The captured view holder and captured item go first, followed by the clicked item and
        // its info exactly as received.
        com.qiyukf.unicorn.ui.viewholder.b.autumnGold((com.qiyukf.unicorn.ui.viewholder.b) this.first, (com.qiyukf.unicorn.g.a.d.c.a_2) this.second, item, itemInfo);
    }

    @Override
    public boolean visit(int i, int i2, Object obj) {
        // The helper's boolean becomes the visit result. The two slot indices and the slot object
        // pass through unchanged, after the editor and the RememberManager.
        return SlotTableEditorKt.abloom((SlotTableEditor) this.first, (RememberManager) this.second, i, i2, obj);
    }

    @Override
    public TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope textRangeLayoutMeasureScope) {
        // Hands the captured TextLinkScope and AnnotatedString range, plus the measure scope, to
        // TextLinkScope.bambooGrove and returns its measure result.
        return TextLinkScope.bambooGrove((TextLinkScope) this.first, (AnnotatedString.Range) this.second, textRangeLayoutMeasureScope);
    }
}
