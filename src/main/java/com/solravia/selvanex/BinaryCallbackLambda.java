/*
 * Routes thirty different two-argument callbacks through one Function2 type. Each instance holds a
 * single captured receiver and an integer id, both fixed at construction. invoke switches on that
 * id, casts the receiver and both arguments to the types the chosen static target expects, and
 * returns whatever that target returns. Ids 0 through 28 map to explicit cases, and any other id
 * falls to the final branch. No field changes after construction, so repeated calls on one
 * instance always reach the same target with the same receiver.
 */
package com.solravia.selvanex;

import android.graphics.RectF;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode;
import androidx.compose.foundation.gestures.Scrollable2DNode;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.ClipMetadata;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.state.PlayerStateObserver;

import com.drake.net.scope.AndroidScope;
import com.sg.melberio.ach.impl.vm.LoginViewModel;
import com.sg.vallator.impl.MyAssetsSelectActivity;
import com.sg.vallator.impl.RoleSceneCreateActivity;
import com.sg.selnedor.api.bean.OptionItemBean;
import com.sg.selnedor.impl.component.msg.MessageScriptChooseComponentKt;
import com.sg.meldario.impl.vm.CreationDescViewModel;
import com.sg.welrovan.impl.UmLinkDispatchActivity;
import com.sg.brivotra.impl.RefundRulesActivity;
import com.sg.brivotra.impl.SettingsActivity;
import com.sg.brivotra.impl.vm.SettingViewModel;
import com.sg.synerel.impl.vm.PayProcessViewModel;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import kotlinx.coroutines.future.FutureKt;

// Shared lambda class: lambdaId selects which captured two-argument body is invoked.
public final class BinaryCallbackLambda implements Function2 {
    /**
     * Chooses the branch in invoke. It is set once in the constructor, so an instance keeps
     * calling the same target for its whole life.
     */
    public final int lambdaId;
    /**
     * Passed as the first argument of every target. Its runtime type must match the cast in the
     * branch for lambdaId, for example a LoginViewModel for id 9; otherwise invoke throws
     * ClassCastException.
     */
    public final Object receiver;

    /**
     * Takes the receiver first and the id second. For example, new BinaryCallbackLambda(vm, 4)
     * later calls CreationDescViewModel.onRequestError(vm, scope, error) each time it is invoked
     * with a scope and a Throwable.
     */
    public BinaryCallbackLambda(Object obj, int i) {
        this.lambdaId = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Object casts let null through, but the branches that unbox throw NullPointerException on
        // a null argument: Long in 1, Integer in 3, 6, 11, 13, 14, 17 and 19, and Float in 25. A
        // wrongly typed argument throws ClassCastException before the target runs.
        switch (this.lambdaId) {
            case 0:
                return AndroidParagraph.abloom((TextInclusionStrategy) this.receiver, (RectF) obj, (RectF) obj2);
            case 1:
                return BasicTextKt.bloomsEarly((SelectionRegistrar) this.receiver, (SaverScope) obj, ((Long) obj2).longValue());
            case 2:
                return CommonContextMenuAreaKt.autumnGold((CoroutineScope) this.receiver, (TextFieldSelectionState) obj, (TextContextMenuItems) obj2);
            case 3:
                return ComposerKt.abloom((RememberManager) this.receiver, ((Integer) obj).intValue(), obj2);
            case 4:
                // Ids 4, 9, 15 and 23 share one shape: they pass the captured view model, the
                // AndroidScope and the Throwable straight on to that view model class's
                // onRequestError.
                return CreationDescViewModel.onRequestError((CreationDescViewModel) this.receiver, (AndroidScope) obj, (Throwable) obj2);
            case 5:
                return DatePickerKt.autumnWind((FiniteAnimationSpec) this.receiver, (IntSize) obj, (IntSize) obj2);
            case 6:
                return DefaultTextContextMenuDropdownProvider_androidKt.afterRain((TextContextMenuItem) this.receiver, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return DragAndDropSourceNode.abloom((DragAndDropSourceNode) this.receiver, (DragAndDropStartTransferScope) obj, (Offset) obj2);
            case 8:
                // obj is passed without a cast, so any value, including null, reaches the target
                // together with the Throwable.
                return FutureKt.afterRain((CompletableDeferred) this.receiver, obj, (Throwable) obj2);
            case 9:
                return LoginViewModel.onRequestError((LoginViewModel) this.receiver, (AndroidScope) obj, (Throwable) obj2);
            case 10:
                return LongPressTextDragObserverKt.abloom((TextDragObserver) this.receiver, (PointerInputChange) obj, (Offset) obj2);
            case 11:
                return MessageScriptChooseComponentKt.onOptionSelected((MutableIntState) this.receiver, ((Integer) obj).intValue(), (OptionItemBean) obj2);
            case 12:
                return ModalBottomSheetKt.autumnWind((SheetState) this.receiver, (IntSize) obj, (Constraints) obj2);
            case 13:
                return MovableContentKt.bayLaurel((MovableContent) this.receiver, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return MyAssetsSelectActivity.onSelectionResult((MyAssetsSelectActivity) this.receiver, ((Integer) obj).intValue(), (List) obj2);
            case 15:
                return PayProcessViewModel.onRequestError((PayProcessViewModel) this.receiver, (AndroidScope) obj, (Throwable) obj2);
            case 16:
                return PlayerStateObserver.abloom((PlayerStateObserver) this.receiver, (Player) obj, (Player.Events) obj2);
            case 17:
                return RefundRulesActivity.screenContent((RefundRulesActivity) this.receiver, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return RoleSceneCreateActivity.onTextResult((RoleSceneCreateActivity) this.receiver, (String) obj, (String) obj2);
            case 19:
                return SafeCollector_commonKt.abloom((SafeCollector) this.receiver, ((Integer) obj).intValue(), (CoroutineContext.Element) obj2);
            case 20:
                // Branches 20 and 21 keep the Float arguments boxed, so a null value reaches the
                // target unchanged, unlike branch 25, which unboxes.
                return Scrollable2DNode.afterRain((Scrollable2DNode) this.receiver, (Float) obj, (Float) obj2);
            case 21:
                return ScrollableNode.afterRain((ScrollableNode) this.receiver, (Float) obj, (Float) obj2);
            case 22:
                return SelectionRegistrarImpl.abloom((LayoutCoordinates) this.receiver, (Selectable) obj, (Selectable) obj2);
            case 23:
                return SettingViewModel.onRequestError((SettingViewModel) this.receiver, (AndroidScope) obj, (Throwable) obj2);
            case 24:
                return SettingsActivity.onListResult((SettingsActivity) this.receiver, (String) obj, (List) obj2);
            case 25:
                // obj2 is unboxed to a primitive float here, so a null second argument throws
                // before SliderKt is reached.
                return SliderKt.bayLaurel((SliderGestureTarget) this.receiver, (PointerInputChange) obj, ((Float) obj2).floatValue());
            case 26:
                return SnapshotStateObserver.acornShell((SnapshotStateObserver) this.receiver, (Set) obj, (Snapshot) obj2);
            case 27:
                return TextFieldDecoratorModifierNode.acornShell((TextFieldDecoratorModifierNode) this.receiver, (ClipEntry) obj, (ClipMetadata) obj2);
            case 28:
                return UmLinkDispatchActivity.onLinkParams((UmLinkDispatchActivity) this.receiver, (String) obj, (String) obj2);
            // Any id outside 0 to 28, negatives included, ends up here. The receiver is cast to
            // Alignment.Horizontal, and the arguments are cast to IntSize and LayoutDirection.
            default:
                return ((WrapContentElement.Companion) null).abloom((Alignment.Horizontal) this.receiver, (IntSize) obj, (LayoutDirection) obj2);
        }
    }
}
