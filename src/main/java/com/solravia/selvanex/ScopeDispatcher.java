/*
 * Binds two captured values and a fixed index into a one-argument function. On each invoke it
 * casts first and second to the types the chosen target expects, passes the runtime argument last,
 * and returns the target's result. One class serves thirty callbacks, from disposable effects and
 * lifecycle observers to selection menus, player surfaces and drawing. The index set at
 * construction therefore decides which target runs and which types first, second and the argument
 * must have. A mismatch surfaces as ClassCastException on invoke, not at construction.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.SurfaceView;

import androidx.activity.FullyDrawnReporter;
import androidx.activity.compose.ReportDrawnKt;
import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operations;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;
import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Constraints;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.compose.PlayerSurfaceKt;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.NavHostKt;
import androidx.savedstate.serialization.SavedStateConfiguration;

import com.drake.net.scope.AndroidScope;
import com.drake.net.scope.NetCoroutineScope;
import com.drake.net.utils.ScopeKt;
import com.sg.melberio.ach.impl.ui.TaskPointsCenterActivity;
import com.sg.melberio.api.bean.TaskBean;
import com.sg.meldario.api.bean.CreationItemBean;
import com.sg.meldario.impl.component.SameVideoPlayerKt;
import com.sg.almenex.PlayerKt;
import com.sg.almenex.PlayerManager;
import com.sg.almenex.ResizeModeKt;
import com.sg.synerel.impl.PayProcessActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt___SequencesKt$minus$1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

public final class ScopeDispatcher implements Function1 {
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * The index comes last in the parameter list. The caller must choose it to match the runtime
     * types of first and second, because nothing here checks them.
     */
    public ScopeDispatcher(Object first, Object second, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 29 and anything outside 0 to 28 reach the default branch.
        switch (this.index) {
            case 0:
                // Cases 0, 1, 5 and 9 receive a DisposableEffectScope, so they run when an effect
                // is set up and return its disposal handle.
                return NavHostKt.berryBush((State) this.first, (ComposeNavigator) this.second, (DisposableEffectScope) obj);
            case 1:
                return NavHostKt.broadLeaf((NavHostController) this.first, (LifecycleOwner) this.second, (DisposableEffectScope) obj);
            case 2:
                return Operations.abloom((Operations) this.first, (String) this.second, obj);
            case 3:
                // Both Operations classes share a simple name, so the second one is written fully
                // qualified. Both receive the same operation, string and argument.
                return androidx.compose.runtime.composer.gapbuffer.changelist.Operations.abloom((androidx.compose.runtime.composer.gapbuffer.changelist.Operations) this.first, (String) this.second, obj);
            case 4:
                // The argument is the boxed payment outcome, paired with the activity and a
                // MutableState captured in advance.
                return PayProcessActivity.onPayResult((PayProcessActivity) this.first, (MutableState) this.second, (Boolean) obj);
            case 5:
                return PlayerKt.playerLifecycleEffect((Lifecycle) this.first, (PlayerManager) this.second, (DisposableEffectScope) obj);
            case 6:
                return PlayerSurfaceKt.alderBark((CoroutineScope) this.first, (MutableState) this.second, (SurfaceView) obj);
            case 7:
                // Both the captured second value and the argument are Throwables, so this case
                // combines two failures.
                return Recomposer.autumnGold((Recomposer) this.first, (Throwable) this.second, (Throwable) obj);
            case 8:
                // The argument stays uncast here; its type is left to the callee.
                return Recomposer.acornShell((ControlledComposition) this.first, (MutableScatterSet) this.second, obj);
            case 9:
                return ReportDrawnKt.autumnBreeze((FullyDrawnReporter) this.first, (Function0) this.second, (DisposableEffectScope) obj);
            case 10:
                // The constraints and placeable are captured at measure time and used later when
                // the placement scope arrives.
                return ResizeModeKt.placeResized((Constraints) this.first, (Placeable) this.second, (Placeable.PlacementScope) obj);
            case 11:
                // Cases 11 and 12 both capture a CreationItemBean as second. They differ in
                // callback arity and in whether the argument is text or another item.
                return SameVideoPlayerKt.onItemText((Function2) this.first, (CreationItemBean) this.second, (String) obj);
            case 12:
                return SameVideoPlayerKt.onItemSelected((Function1) this.first, (CreationItemBean) this.second, (CreationItemBean) obj);
            case 13:
                // Cases 13 and 14 are the same lifecycle-bound setup and differ only in the
                // captured scope type.
                return ScopeKt.abloom((Lifecycle.Event) this.first, (NetCoroutineScope) this.second, (LifecycleOwner) obj);
            case 14:
                return ScopeKt.acornShell((Lifecycle.Event) this.first, (AndroidScope) this.second, (LifecycleOwner) obj);
            case 15:
                return SearchBarDefaults.alderBark((Function1) this.first, (String) this.second, (KeyboardActionScope) obj);
            case 16:
                return ((SearchBarState.Companion) null).acornShell((AnimationSpec) this.first, (AnimationSpec) this.second, (List) obj);
            case 17:
                return SelectionContainerKt.bambooShoot((CoroutineScope) this.first, (Clipboard) this.second, (AnnotatedString) obj);
            case 18:
                return SelectionManager.acornShell((SelectionManager) this.first, (Function1) this.second, (Selection) obj);
            case 19:
                return SelectionManagerKt.acornShell((SelectionManager) this.first, (ContextMenuState) this.second, (ContextMenuScope) obj);
            case 20:
                return SelectionManager_androidKt.autumnLeaf((SelectionManager) this.first, (Context) this.second, (TextContextMenuBuilderScope) obj);
            case 21:
                // The second value is passed without a cast, so any type is accepted.
                return SequencesKt___SequencesKt$minus$1.abloom((BooleanHolder) this.first, this.second, obj);
            case 22:
                return SerializableSaverKt.abloom((KSerializer) this.first, (SavedStateConfiguration) this.second, (Bundle) obj);
            case 23:
                // The Parcel and ClassLoader are captured, and the argument is a boxed Integer.
                return SnapshotStateList$Companion$CREATOR$1.abloom((Parcel) this.first, (ClassLoader) this.second, (Integer) obj);
            case 24:
                return StyleOuterNode.abloom((ValueHolder) this.first, (StyleOuterNode) this.second, (TraversableNode) obj);
            case 25:
                return SuspendAnimationKt.afterRain((Function2) this.first, (TwoWayConverter) this.second, (AnimationScope) obj);
            case 26:
                // Cases 26 and 27 swap the activity's position: here it is second, in case 27 it
                // is first.
                return TaskPointsCenterActivity.onTaskMessage((State) this.first, (TaskPointsCenterActivity) this.second, (String) obj);
            case 27:
                return TaskPointsCenterActivity.onTaskClick((TaskPointsCenterActivity) this.first, (Context) this.second, (TaskBean) obj);
            case 28:
                // Cases 28 and the default both capture a ColorProducer. This one draws with an
                // Outline in a DrawScope, while the default uses a Shape in a CacheDrawScope.
                return TextFieldImplKt.afterRain((Outline) this.first, (ColorProducer) this.second, (DrawScope) obj);
            default:
                return TextFieldImplKt.autumnLeaf((Shape) this.first, (ColorProducer) this.second, (CacheDrawScope) obj);
        }
    }
}
