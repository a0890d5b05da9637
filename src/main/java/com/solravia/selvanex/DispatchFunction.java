/*
 * Adapts many single-argument callbacks to Kotlin's Function1 through one class. The constructor
 * fixes an integer, and invoke switches on it to cast the argument to the type the chosen target
 * expects, call that target and return its result as Object. Targets span gesture, drawer, window
 * embedding, coroutine, player, text layout, feedback, metadata, semantics, font, snapshot, guide
 * and image preview callbacks. An argument of the wrong type for the stored index fails with
 * ClassCastException at the cast, not inside the target.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.foundation.gestures.IndirectPointerInputEventSmoother;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.indirect.IndirectPointerInputChange;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.unit.Velocity;
import androidx.window.embedding.EmbeddingBackend;

import com.sg.selnedor.api.bean.VideoExampleItemBean;
import com.sg.brisarex.components.ExpandableTextKt;
import com.sg.meldario.impl.FeedBackVideoActivity;
import com.sg.welrovan.impl.component.GuideComponentKt;
import com.sg.brinelor.impl.component.ImagePreviewComponentKt;
import com.sg.almenex.ExoPlayerKt;
import com.sg.beldelix.FfmpegAigcMetaTool;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

// One Function1 class shared by many lambdas; index selects the lambda body.
public final class DispatchFunction implements Function1 {
    /**
     * The index is final, so each instance keeps one target for its whole life. Values 0 through
     * 28 pick explicit cases, and any other value, negatives included, falls through to default.
     */
    public final int index;

    public DispatchFunction(int i) {
        this.index = i;
    }

    /**
     * The result is untyped, so callers must know which target their index selects in order to
     * cast the returned Object correctly.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // For example, an instance built with 18 casts obj to Integer and passes it to
        // onGuidePageIndex, while one built with 19 expects a VideoExampleItemBean.
        switch (this.index) {
            case 0:
                return Draggable2DKt.afterRain((Velocity) obj);
            case 1:
                return DraggableElement.abloom((PointerType) obj);
            case 2:
                return DrawerState.acornShell((DrawerValue) obj);
            case 3:
                return DrawerState.abloom((Float) obj);
            case 4:
                return EmbeddingBackend.Companion.acornShell((EmbeddingBackend) obj);
            case 5:
                return EmbeddingBackend.Companion.abloom((EmbeddingBackend) obj);
            case 6:
                return ((ExecutorCoroutineDispatcher.Key) null).abloom((CoroutineContext.Element) obj);
            case 7:
                return ExoPlayerKt.createExoPlayer((Context) obj);
            case 8:
                return ExpandableTextKt.onTextLayout((TextLayoutResult) obj);
            case 9:
                return ExpandableTextKt.onTextLayoutMeasured((TextLayoutResult) obj);
            case 10:
                return FeedBackVideoActivity.onFeedbackInput((String) obj);
            case 11:
                // Indices 11 and 12 take the same AigcMetaBuilder argument but call different
                // functions, so mixing them up raises no cast error.
                return FfmpegAigcMetaTool.applyMetaFields((AigcMetaBuilder) obj);
            case 12:
                return FfmpegAigcMetaTool.applyAigcFields((AigcMetaBuilder) obj);
            case 13:
                return FloatingActionButtonKt.autumnHarvest((SemanticsPropertyReceiver) obj);
            case 14:
                // Indices 14 and 15 share the TypefaceResult.Immutable argument type, so a wrong
                // index here also passes the cast silently.
                return FontFamilyResolverImpl.abloom((TypefaceResult.Immutable) obj);
            case 15:
                return FontFamilyResolverImpl.autumnBreeze((TypefaceResult.Immutable) obj);
            case 16:
                return FontListFontFamilyTypefaceAdapter.abloom((TypefaceRequest) obj);
            case 17:
                // This is the only case without a cast, so an argument of any type reaches
                // GlobalSnapshot.abloom.
                return GlobalSnapshot.abloom(obj);
            case 18:
                return GuideComponentKt.onGuidePageIndex((Integer) obj);
            case 19:
                return GuideComponentKt.onVideoExampleSelected((VideoExampleItemBean) obj);
            case 20:
                return GuideComponentKt.onGuideItemIndex((Integer) obj);
            case 21:
                // Indices 21 to 25, like 13, all accept a SemanticsPropertyReceiver, so the index
                // alone decides which semantics function runs.
                return IconButtonKt.barkTexture((SemanticsPropertyReceiver) obj);
            case 22:
                return IconButtonKt.basilScent((SemanticsPropertyReceiver) obj);
            case 23:
                return IconButtonKt.autumnMoon((SemanticsPropertyReceiver) obj);
            case 24:
                return IconButtonKt.afterRain((SemanticsPropertyReceiver) obj);
            case 25:
                return IconButtonKt.autumnLeaf((SemanticsPropertyReceiver) obj);
            case 26:
                return IconKt.autumnHarvest((ContentDrawScope) obj);
            case 27:
                return ImagePreviewComponentKt.onPreviewToggle((Boolean) obj);
            case 28:
                return ImeEditCommand_androidKt.autumnHarvest((TextFieldBuffer) obj);
            // default handles every unlisted index, for example 29 or -1, and treats obj as an
            // IndirectPointerInputChange.
            default:
                return IndirectPointerInputEventSmoother.abloom((IndirectPointerInputChange) obj);
        }
    }
}
