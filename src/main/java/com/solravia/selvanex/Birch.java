/*
 * Wraps one of thirty different three-argument static calls as a Kotlin one-argument function. The
 * constructor captures two values and a selector, and invoke() passes those two values plus its
 * own argument to the call the selector picks. Each case casts the captured values and the
 * argument to the parameter types of its target, so kind must match the types of the stored
 * objects, or invoke() throws ClassCastException. The target's return value is handed back
 * unchanged as invoke()'s result. All fields are final, so one instance can be invoked repeatedly
 * with the same captured pair.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.AbstractClickableNode;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.GestureConnection;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.ContentResolverForSecureTextField;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.indirect.IndirectPointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.spatial.RelativeLayoutBounds;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;

import com.sg.melberio.ach.impl.toplevel.AccountTopLevelKt;
import com.sg.vallator.api.bean.RoleOrSceneAiResultBean;
import com.sg.vallator.impl.AiResultActivity;
import com.sg.vallator.impl.AssetVideoDetailsActivity;
import com.sg.vallator.impl.component.AIRoleOrSceneDescComponentKt;
import com.sg.vallator.impl.component.AssetVideoDetailsContentKt;
import com.sg.selnedor.api.bean.AIModelBean;
import com.sg.selnedor.impl.component.CommonAIVideoChatContentKt;
import com.sg.selnedor.impl.vm.AiVideoChatViewModel;
import com.sg.brisarex.components.BaseGradientTextKt;
import com.sg.brisarex.components.GradientDirection;
import com.sg.meldario.api.bean.ClassicMapListData;
import com.sg.meldario.api.bean.CreationClassicItemBean;
import com.sg.meldario.api.bean.CreationItemBean;
import com.sg.meldario.api.bean.CreationRefInfoBean;
import com.sg.meldario.impl.CreationDescActivity;
import com.sg.meldario.impl.component.CourseComponentKt;
import com.sg.meldario.impl.component.CreationScreenKt;
import com.sg.meldario.impl.vm.CreationDescViewModel;
import com.skydoves.balloon.BalloonEntry;
import com.skydoves.balloon.BalloonHighlightAnimationKt;
import com.skydoves.balloon.BalloonHostKt;
import com.skydoves.balloon.BalloonOverlayRequest;
import com.skydoves.balloon.BalloonPopupKt;
import com.skydoves.balloon.BalloonRegistry;
import com.skydoves.balloon.BalloonRotateAnimation;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class Birch implements Function1 {
    // Selects which call invoke() makes.
    public final int kind;
    /**
     * Passed as the first argument of the selected call; its required type depends on kind, for
     * example a FocusManager for kind 0, a Map for kind 5 or a Function2 for the default branch.
     */
    public final Object first;
    /**
     * Passed as the second argument; its required type also depends on kind, such as a Function1
     * for kind 12 or a Brush for kinds 14 and 15.
     */
    public final Object second;

    /**
     * Takes the two captured values before the selector, a different order from the field
     * declarations; nothing is checked here, so a wrong type only surfaces when invoke() casts it.
     */
    public Birch(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 28 each name their own target; any other kind, whether 29, negative or
        // larger, falls to the default branch.
        switch (this.kind) {
            // Kinds 0, 8, 9 and 11 all receive a DisposableEffectScope as the invoke() argument
            // and differ only in the captured pair and the target.
            case 0:
                return AIRoleOrSceneDescComponentKt.focusKeyboardDisposableEffect((FocusManager) this.first,
                        (SoftwareKeyboardController) this.second, (DisposableEffectScope) obj);
            // Kinds 1 and 17 are the only ones that take a Throwable as the invoke() argument.
            case 1:
                return AbstractClickableNode.afterRain((MutableInteractionSource) this.first,
                        (PressInteraction.Cancel) this.second, (Throwable) obj);
            case 2:
                return AccountTopLevelKt.onAccountTextResult((Context) this.first, (Function1) this.second, (String) obj);
            case 3:
                return AiResultActivity.onRoleOrSceneResult((AiResultActivity) this.first, (State) this.second,
                        (RoleOrSceneAiResultBean) obj);
            case 4:
                return AssetVideoDetailsActivity.onAssetPositionChanged((AssetVideoDetailsActivity) this.first,
                        (State) this.second, (Integer) obj);
            case 5:
                // Kinds 5 and 25 both take a LazyListScope argument with a Function1 as second;
                // here first is a Map, while kind 25 captures a State instead.
                return AssetVideoDetailsContentKt.assetVideoListItems((Map) this.first, (Function1) this.second,
                        (LazyListScope) obj);
            case 6:
                return AwaitFirstLayoutModifier.Node.abloom((AwaitFirstLayoutModifier.Node) this.first,
                        (AwaitFirstLayoutModifier) this.second, (RelativeLayoutBounds) obj);
            case 7:
                return BalloonHighlightAnimationKt.abloom((Animatable) this.first, (BalloonRotateAnimation) this.second,
                        (GraphicsLayerScope) obj);
            case 8:
                return BalloonHostKt.autumnHarvest((BalloonRegistry) this.first, (BalloonEntry) this.second,
                        (DisposableEffectScope) obj);
            case 9:
                return BalloonPopupKt.afterRain((BalloonRegistry) this.first, (BalloonOverlayRequest) this.second,
                        (DisposableEffectScope) obj);
            case 10:
                // First is cast to List and second to GradientDirection, with the argument serving
                // as the CacheDrawScope.
                return BaseGradientTextKt.gradientDrawCache((List) this.first, (GradientDirection) this.second,
                        (CacheDrawScope) obj);
            case 11:
                return BasicSecureTextField_androidKt.abloom((ContentResolverForSecureTextField) this.first,
                        (BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1) this.second,
                        (DisposableEffectScope) obj);
            case 12:
                // First and the argument are both TextFieldValue, so one value is fixed at
                // construction and the other arrives with each call; second must be a Function1.
                return BasicTextFieldKt.broadLeaf((TextFieldValue) this.first, (Function1) this.second,
                        (TextFieldValue) obj);
            case 13:
                // Kinds 13 and 16 both capture a CoroutineScope as first; 13 takes a FocusState
                // argument and 16 a boxed Float.
                return BasicTooltipKt.autumnBreeze((CoroutineScope) this.first, (TooltipState) this.second,
                        (FocusState) obj);
            case 14:
                // Kinds 14, 15 and 23 share the Brush-plus-ContentDrawScope shape but differ in
                // first: a Path, an Outline.Generic and a LegacyTextFieldState respectively.
                return BorderModifierNode.abloom((Path) this.first, (Brush) this.second, (ContentDrawScope) obj);
            case 15:
                return BorderModifierNode.autumnBreeze((Outline.Generic) this.first, (Brush) this.second,
                        (ContentDrawScope) obj);
            case 16:
                return BottomSheetScaffoldKt.autumnMoon((CoroutineScope) this.first, (SheetState) this.second,
                        (Float) obj);
            case 17:
                return BringIntoViewRequestPriorityQueue.abloom((BringIntoViewRequestPriorityQueue) this.first,
                        (ContentInViewNode.Request) this.second, (Throwable) obj);
            case 18:
                // Kinds 18 and 19 differ only in first, an IndirectPointerInputChange versus a
                // PointerInputChange; both share a ClickGestureState and take a GestureConnection
                // argument.
                return ClickableKt.abloom((IndirectPointerInputChange) this.first, (ClickGestureState) this.second,
                        (GestureConnection) obj);
            case 19:
                return ClickableKt.autumnGold((PointerInputChange) this.first, (ClickGestureState) this.second,
                        (GestureConnection) obj);
            case 20:
                // Kinds 20 and 26 both pair a MutableState with an AIModelBean argument; 20
                // captures an AiVideoChatViewModel as first and 26 a CreationDescActivity.
                return CommonAIVideoChatContentKt.onChatAiModelSelected((AiVideoChatViewModel) this.first,
                        (MutableState) this.second, (AIModelBean) obj);
            case 21:
                // Like kind 2 this takes a String argument, but first is a Function0 rather than
                // the Context that kind 2 expects.
                return CommonAIVideoChatContentKt.onChatTextAction((Function0) this.first, (Function1) this.second,
                        (String) obj);
            case 22:
                return ContextMenuAreaKt.afterRain((Function0) this.first, (ContextMenuState) this.second, (Offset) obj);
            case 23:
                return CoreTextFieldKt.barleyField((LegacyTextFieldState) this.first, (Brush) this.second,
                        (ContentDrawScope) obj);
            case 24:
                return CoreTextFieldSemanticsModifierNode.acornShell((CoreTextFieldSemanticsModifierNode) this.first,
                        (SemanticsPropertyReceiver) this.second, (AnnotatedString) obj);
            case 25:
                return CourseComponentKt.courseListItems((State) this.first, (Function1) this.second,
                        (LazyListScope) obj);
            case 26:
                return CreationDescActivity.onCreationAiModelSelected((CreationDescActivity) this.first,
                        (MutableState) this.second, (AIModelBean) obj);
            case 27:
                // Unlike kinds 3 and 26, first here is a State rather than the activity, and
                // second is a Context.
                return CreationDescActivity.onCreationItemSelected((State) this.first, (Context) this.second,
                        (CreationItemBean) obj);
            case 28:
                return CreationDescViewModel.handleClassicMapListData((CreationItemBean) this.first,
                        (CreationRefInfoBean) this.second, (ClassicMapListData) obj);
            default:
                // The default branch expects a Function2 as first and a CreationClassicItemBean as
                // second; the CreationItemBean argument is supplied per call, separately from
                // anything captured.
                return CreationScreenKt.onClassicCreationItemClick((Function2) this.first,
                        (CreationClassicItemBean) this.second, (CreationItemBean) obj);
        }
    }
}
