/*
 * Applies a captured object and one call-time argument to one of thirty two-argument functions,
 * chosen by kind, and returns that function's result unchanged. Each branch casts both values to
 * the types its target expects. A dispatcher is therefore only usable when the object given at
 * construction and the argument given at call time both match the branch that kind selects. The
 * targets mix app screens and components with library drawing, semantics, tooltip,
 * coroutine-channel and serialization functions.
 */
package com.solravia.selvanex;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.HostDefaultKey;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.state.CurrentMediaItemState;

import com.drake.net.scope.AndroidScope;
import com.sg.vallator.api.bean.AssetCatalogItemBean;
import com.sg.vallator.impl.AssetCategorySelectActivity;
import com.sg.vallator.impl.AssetDetailsManageActivity;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.mention.MentionInputState;
import com.sg.brisarex.components.BaseGradientTextKt;
import com.sg.meldario.impl.component.CreationContentSheetKt;
import com.skydoves.balloon.BalloonEntry;
import com.skydoves.balloon.BalloonHostKt;
import com.skydoves.balloon.BalloonKt;
import com.skydoves.balloon.BalloonPopupKt;
import com.skydoves.balloon.BalloonState;
import com.skydoves.balloon.BalloonStyle;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.BroadcastKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/**
 * Shared one-argument lambda: {@code kind} selects which function receives the captured object and the argument.
 */
public final class ObjectCallbackDispatcher implements Function1 {
    /**
     * Values 0 through 28 each pick one branch. Every other value, including 29 and negatives,
     * goes to DefaultTwoRowsTopAppBarOverride.abloom.
     */
    public final int kind;
    /**
     * Declared as Object because its real type depends on kind: a MentionInputState for 0, a Brush
     * for 13, a FocusManager for 25. Nothing checks the type until invoke casts it.
     */
    public final Object captured;

    /**
     * The object comes first and kind second. For example, new ObjectCallbackDispatcher(brush, 13)
     * produces a dispatcher that draws gradient text with that brush.
     */
    public ObjectCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Casts happen per branch at call time, so a wrong captured type surfaces as
        // ClassCastException only when invoke runs, not at construction. No branch unboxes p0.
        // Float and Integer arguments stay boxed, so a null p0 reaches the target instead of
        // throwing here.
        switch (this.kind) {
            case 0:
                return AIVideoChatComponentKt.onMentionTextChange((MentionInputState) this.captured, (String) p0);
            case 1:
                return AbstractCollection.abloom((AbstractCollection) this.captured, p0);
            case 2:
                return AbstractMap.abloom((AbstractMap) this.captured, (Map.Entry) p0);
            case 3:
                return AndroidCursorHandle_androidKt.afterRain((OffsetProvider) this.captured, (SemanticsPropertyReceiver) p0);
            case 4:
                // Cases 4 and 19 take a Throwable argument, pairing the captured scope or channel
                // with a failure.
                return AndroidScope.abloom((AndroidScope) this.captured, (Throwable) p0);
            case 5:
                return AppBarKt.berryBush((BottomAppBarScrollBehavior) this.captured, (Float) p0);
            case 6:
                return AppBarKt.basilScent((BottomAppBarState) this.captured, (AnimationScope) p0);
            case 7:
                return AssetCategorySelectActivity.onIndexSelected((AssetCategorySelectActivity) this.captured, (Integer) p0);
            case 8:
                return AssetDetailsManageActivity.onCatalogItem((AssetDetailsManageActivity) this.captured, (AssetCatalogItemBean) p0);
            case 9:
                return BalloonHostKt.acornShell((BalloonEntry) this.captured, (LayoutCoordinates) p0);
            case 10:
                return BalloonKt.alderBark((BalloonStyle) this.captured, (GraphicsLayerScope) p0);
            case 11:
                return BalloonKt.acornShell((Animatable) this.captured, (ContentDrawScope) p0);
            case 12:
                // Cases 12, 14, 15, 16 and 25 all take a DisposableEffectScope argument, each with
                // a different captured state object.
                return BalloonPopupKt.acornShell((BalloonState) this.captured, (DisposableEffectScope) p0);
            case 13:
                return BaseGradientTextKt.drawGradientText((Brush) this.captured, (ContentDrawScope) p0);
            case 14:
                return BasicTextContextMenuProviderKt.afterRain((BasicTextContextMenuProvider) this.captured, (DisposableEffectScope) p0);
            case 15:
                return BasicTextFieldKt.autumnHarvest((TextFieldSelectionState) this.captured, (DisposableEffectScope) p0);
            case 16:
                return BasicTooltipKt.autumnHarvest((TooltipState) this.captured, (DisposableEffectScope) p0);
            case 17:
                return androidx.compose.foundation.BasicTooltipKt.abloom((BasicTooltipState) this.captured, (DisposableEffectScope) p0);
            case 18:
                return BorderModifierNode.acornShell((BorderModifierNode) this.captured, (CacheDrawScope) p0);
            case 19:
                return BroadcastKt.abloom((ReceiveChannel) this.captured, (Throwable) p0);
            case 20:
                return CacheDrawScopeDragShadowCallback.acornShell((CacheDrawScopeDragShadowCallback) this.captured, (ContentDrawScope) p0);
            case 21:
                // Here the SemanticsPropertyReceiver is the captured object and the argument is a
                // TraversableNode. In case 3 it is the reverse: the receiver arrives as the
                // argument.
                return ChildSemanticsNode.abloom((SemanticsPropertyReceiver) this.captured, (TraversableNode) p0);
            case 22:
                return CompositionLocalKt.acornShell((HostDefaultKey) this.captured, (CompositionLocalAccessorScope) p0);
            case 23:
                return ContextMenuGesturesKt.abloom((ContextMenuState) this.captured, (Offset) p0);
            case 24:
                return ContextualSerializer.abloom((ContextualSerializer) this.captured, (ClassSerialDescriptorBuilder) p0);
            case 25:
                return CreationContentSheetKt.focusManagerEffect((FocusManager) this.captured, (DisposableEffectScope) p0);
            case 26:
                return CurrentMediaItemState.abloom((CurrentMediaItemState) this.captured, (Player) p0);
            case 27:
                // The captured value is a kotlin Pair, passed on without its contents being
                // inspected here.
                return DatePickerKt.bluebellWood((Pair) this.captured, (SemanticsPropertyReceiver) p0);
            case 28:
                // Cases 5, 28 and the default all take a boxed Float argument.
                return DefaultSingleRowTopAppBarOverride.acornShell((SingleRowTopAppBarOverrideScope) this.captured, (Float) p0);
            default:
                return DefaultTwoRowsTopAppBarOverride.abloom((TwoRowsTopAppBarOverrideScope) this.captured, (Float) p0);
        }
    }
}
