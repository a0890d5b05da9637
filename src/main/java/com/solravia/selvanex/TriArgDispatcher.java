/*
 * Packs sixteen unrelated three-argument callbacks into one Function3 class. The constructor
 * stores a receiver and a selector. invoke casts the receiver and the three untyped arguments to
 * the types the chosen static target expects, then calls it. Callers must pair each selector with
 * a matching receiver and argument types, because a mismatch only shows up as a ClassCastException
 * at invoke time. Targets cover layout measurement, activity result handlers, coroutine select and
 * lock callbacks, composable content and navigation route building.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.TextFieldSizeKt;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import com.sg.vallator.impl.AssetCategorySelectActivity;
import com.sg.brisarex.components.ExpandableTextKt;
import com.sg.brivotra.api.CustomerDataBean;
import com.sg.brivotra.impl.SettingsActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class TriArgDispatcher implements Function3 {
    /**
     * Fixed at construction. Values 0 to 14 choose their own case, and any other value falls
     * through to the text field size target.
     */
    public final int selector;
    /**
     * Usually the object the target acts on. For selectors 5, 6 and 13 it is a function value
     * instead, and for the default case a TextStyle.
     */
    public final Object target;

    public TriArgDispatcher(Object receiver, int i) {
        this.selector = i;
        this.target = receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.selector) {
            case 0:
                // Selectors 0, 2 and 13 share the measurement shape MeasureScope, Measurable,
                // Constraints.
                return AppBarKt.acornShell((BottomAppBarScrollBehavior) this.target, (MeasureScope) p1, (Measurable) p2, (Constraints) p3);
            case 1:
                // The result handler cases 1 and 11 take a Boolean flag first, followed by
                // case-specific payloads.
                return AssetCategorySelectActivity.onCategoryResult((AssetCategorySelectActivity) this.target, (Boolean) p1, (String) p2, (List) p3);
            case 2:
                return BasicTextFieldKt.autumnBreeze((TextLayoutState) this.target, (MeasureScope) p1, (Measurable) p2, (Constraints) p3);
            case 3:
                // Cases 3 and 7 pass the select instance on and forward the other two arguments
                // uncast.
                return BufferedChannel.acornShell((BufferedChannel) this.target, (SelectInstance) p1, p2, p3);
            case 4:
                // Cases 4 and 12 take two Integers followed by a Boolean.
                return CoreTextFieldSemanticsModifierNode.afterRain((CoreTextFieldSemanticsModifierNode) this.target, (Integer) p1, (Integer) p2, (Boolean) p3);
            case 5:
                // The composable cases 5, 6, 9, 14 and the default take a Composer second and an
                // Integer third. Case 5 passes its stored function after the String argument.
                return ExpandableTextKt.expandableTextContent((String) p1, (Function2) this.target, (Composer) p2, (Integer) p3);
            case 6:
                return MovableContentKt.autumnLeaf((Function3) this.target, p1, (Composer) p2, (Integer) p3);
            case 7:
                return MutexImpl.afterRain((MutexImpl) this.target, (SelectInstance) p1, p2, p3);
            case 8:
                return RouteSerializerKt.alderBark((RouteBuilder) this.target, (Integer) p1, (String) p2, (NavType) p3);
            case 9:
                return SelectionManager_androidKt.alderBark((SelectionManager) this.target, (Modifier) p1, (Composer) p2, (Integer) p3);
            case 10:
                // Case 10 takes a Throwable, a Unit and a CoroutineContext, in that order.
                return SemaphoreAndMutexImpl.abloom((SemaphoreAndMutexImpl) this.target, (Throwable) p1, (Unit) p2, (CoroutineContext) p3);
            case 11:
                return SettingsActivity.onCustomerDataResult((SettingsActivity) this.target, (Boolean) p1, (CustomerDataBean) p2, (String) p3);
            case 12:
                return TextFieldDecoratorModifierNode.autumnLeaf((TextFieldDecoratorModifierNode) this.target, (Integer) p1, (Integer) p2, (Boolean) p3);
            case 13:
                return TextFieldImplKt.autumnWind((Function0) this.target, (MeasureScope) p1, (Measurable) p2, (Constraints) p3);
            case 14:
                return TextFieldSelectionManager_androidKt.afterRain((TextFieldSelectionManager) this.target, (Modifier) p1, (Composer) p2, (Integer) p3);
            default:
                return TextFieldSizeKt.acornShell((TextStyle) this.target, (Modifier) p1, (Composer) p2, (Integer) p3);
        }
    }
}
