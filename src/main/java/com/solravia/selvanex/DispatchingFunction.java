/*
 * Packs many different one-argument callbacks into a single Function1 implementation. Each
 * instance captures up to three objects and an integer kind at construction, and invoke uses the
 * kind to pick which target receives those objects plus the incoming argument. The captured
 * objects are stored as plain Object and cast only when invoke runs, so a mismatch between kind
 * and the supplied objects shows up as a ClassCastException at call time, not at construction.
 * Whatever the chosen target returns is passed back unchanged as invoke's result.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.PlayerSurfaceKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import coil3.compose.AsyncImagePainter;
import coil3.compose.internal.UtilsKt;

import com.sg.vallator.impl.RoleSceneCreateActivity;
import com.sg.selnedor.impl.component.msg.MessageScriptChooseComponentKt;
import com.sg.meldario.impl.component.SameVideoPlayerKt;
import com.sg.almenex.ControllerState;
import com.sg.almenex.ResizeModeKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Instances are immutable after construction, and the same class stands in for 23 branches: one
 * per kind value 0 through 21, plus the default.
 */
public final class DispatchingFunction implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 21 each have their own case, and every other
     * value, including negative ones, falls through to the default branch.
     */
    public final int kind;
    /**
     * Captured values whose required runtime types depend on kind; for example, kind 5 needs a
     * Constraints, a Placeable and a MeasureScope in first, second and third.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor that takes the captured values in slot order with kind last; callers
     * must pass objects whose types match the casts made in the chosen case.
     */
    public DispatchingFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MessageScriptChooseComponentKt.onScriptToggled((List) this.first, (MutableIntState) this.second, (Function2) this.third, (Boolean) obj);
            case 1:
                return ModalBottomSheetKt.autumnLeaf((CoroutineScope) this.first, (SheetState) this.second, (Function0) this.third, (Float) obj);
            case 2:
                return androidx.navigation.Navigator.acornShell((androidx.navigation.Navigator) this.first, (NavOptions) this.second, (Navigator.Extras) this.third, (NavBackStackEntry) obj);
            case 3:
                return OutlinedTextFieldKt.alderBark((Function0) this.first, (PaddingValues) this.second, (Alignment.Horizontal) this.third, (ContentDrawScope) obj);
            case 4:
                return PlayerSurfaceKt.autumnMoon((Player) this.first, (Function1) this.second, (View) this.third, (DisposableEffectScope) obj);
            case 5:
                return ResizeModeKt.placeContent((Constraints) this.first, (Placeable) this.second, (MeasureScope) this.third, (Placeable.PlacementScope) obj);
            case 6:
                // Slot order and parameter order diverge here: the activity is read from third and
                // the MutableIntState from second, the layout the kind 6 constructor below
                // produces.
                return RoleSceneCreateActivity.handleActivityResult((Context) this.first, (RoleSceneCreateActivity) this.third, (MutableIntState) this.second, (ActivityResult) obj);
            case 7:
                return SameVideoPlayerKt.controllerDisposableEffect((State) this.first, (ControllerState) this.second, (MutableState) this.third, (DisposableEffectScope) obj);
            case 8:
                return SearchBarDefaults.autumnLeaf((String) this.first, (SearchBarState) this.second, (String) this.third, (SemanticsPropertyReceiver) obj);
            case 9:
                return SelectionGesturesKt.afterRain((MouseSelectionObserver) this.first, (SelectionAdjustment) this.second, (BooleanHolder) this.third, (PointerInputChange) obj);
            case 10: {
                // Unlike the other cases, the argument goes first in the call, followed by the
                // density and then the two captured Function1 values.
                Density density = (Density) this.first;
                Function1 firstCallback = (Function1) this.second;
                Function1 secondCallback = (Function1) this.third;
                return ((SwipeToDismissBoxState.Companion) null).abloom((SwipeToDismissBoxValue) obj, density, firstCallback, secondCallback);
            }
            case 11:
                return ((TextFieldDelegate.Companion) null).abloom((EditProcessor) this.first, (Function1) this.second, (ValueHolder) this.third, (List) obj);
            case 12:
                return TextFieldImplKt.autumnMoon((TextFieldLabelPosition) this.first, (State) this.second, (MutableState) this.third, (Size) obj);
            case 13:
                return TextFieldKeyInput.autumnHarvest((KeyCommand) this.first, (TextFieldKeyInput) this.second, (BooleanHolder) this.third, (TextFieldPreparedSelection) obj);
            case 14:
                return TextFieldSelectionManagerKt.autumnHarvest((State) this.first, (TextFieldSelectionManager) this.second, (ContextMenuState) this.third, (ContextMenuScope) obj);
            case 15:
                return TextFieldSelectionManager_androidKt.autumnMoon((TextFieldSelectionManager) this.first, (CoroutineScope) this.second, (Context) this.third, (TextContextMenuBuilderScope) obj);
            case 16:
                return TextFieldSelectionState.bambooGrove((LongValueHolder) this.first, (TextFieldSelectionState) this.second, (LongValueHolder) this.third, (Offset) obj);
            case 17:
                return TextFieldSelectionStateKt.abloom((Function0) this.first, (TextFieldSelectionState) this.second, (Function0) this.third, (Offset) obj);
            case 18:
                return TextFieldSelectionState_androidKt.alderBark((TextFieldSelectionState) this.first, (CoroutineScope) this.second, (Context) this.third, (TextContextMenuBuilderScope) obj);
            case 19:
                return TimePickerKt.broadLeaf((MutableState) this.first, (MutableState) this.second, (MutableState) this.third, (LayoutCoordinates) obj);
            case 20:
                // The argument is forwarded without a cast, so at this step any object type is
                // accepted.
                return Transformations.abloom((Function1) this.first, (ValueHolder) this.second, (MediatorLiveData) this.third, obj);
            case 21:
                return UtilsKt.abloom((Painter) this.first, (Painter) this.second, (Painter) this.third, (AsyncImagePainter.State) obj);
            // Catches every kind not listed above, so an unexpected kind does not throw here; it
            // routes to this call, which needs three Function1 values and an
            // AsyncImagePainter.State argument.
            default:
                return UtilsKt.acornShell((Function1) this.first, (Function1) this.second, (Function1) this.third, (AsyncImagePainter.State) obj);
        }
    }

    /**
     * Shortcut constructor that fixes kind to 6. It stores the activity in third and the state in
     * second, not in parameter order, so that case 6's casts line up.
     */
    public DispatchingFunction(Context context, RoleSceneCreateActivity roleSceneCreateActivity, MutableIntState mutableIntState) {
        this.kind = 6;
        this.first = context;
        this.third = roleSceneCreateActivity;
        this.second = mutableIntState;
    }
}
