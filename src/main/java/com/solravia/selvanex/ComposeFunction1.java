/*
 * Adapts a captured no-argument function into a one-argument lambda: invoke casts its argument to
 * the type the chosen kind expects and hands both to a static helper, returning its result. The
 * kind fixed at construction alone decides the argument type, so callers must pass a matching
 * value.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.input.internal.TextFieldDragAndDropNode_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;

import com.sg.selnedor.impl.component.msg.StreamProgressComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dispatches to one of several lambda bodies taking one argument, selected by kind.
 */
public final class ComposeFunction1 implements Function1 {
    public final int kind;
    public final Function0 function;

    public ComposeFunction1(int kind, Function0 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object it) {
        // Kinds 0, 1 and 5 expect a GraphicsLayerScope, 6 and 7 a SemanticsPropertyReceiver, 8 and
        // the default a Density; any other type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return AppBarKt.autumnHarvest(function, (GraphicsLayerScope) it);
            case 1:
                return AppBarKt.alderBark(function, (GraphicsLayerScope) it);
            case 2:
                return DefaultTwoRowsTopAppBarOverride.autumnHarvest(function, (DrawScope) it);
            case 3:
                return DragGestureDetectorKt.autumnMoon(function, (PointerInputChange) it);
            // Kind 4 is the only one whose argument is a Throwable.
            case 4:
                return ModalBottomSheetKt.basilScent(function, (Throwable) it);
            case 5:
                return NavigationItemKt.alderBark(function, (GraphicsLayerScope) it);
            case 6:
                return ProgressIndicatorKt.bambooShoot(function, (SemanticsPropertyReceiver) it);
            case 7:
                return ProgressIndicatorKt.burrOak(function, (SemanticsPropertyReceiver) it);
            case 8:
                return SelectionManager_androidKt.autumnBreeze(function, (Density) it);
            // Kinds 9 and 10 unbox a Float to a float, so a null argument throws
            // NullPointerException instead of reaching the helper.
            case 9:
                {
                    float floatValue = (Float) it;
                    return SheetState.afterRain(function, floatValue);
                }
            case 10:
                {
                    float floatValue = (Float) it;
                    return StreamProgressComponentKt.onProgressChanged(function, floatValue);
                }
            case 11:
                return TextFieldDragAndDropNode_androidKt.abloom(function, (DragAndDropEvent) it);
            // Kinds 12 and up, and negative kinds, fall through to the text field selection helper
            // with a Density.
            default:
                return TextFieldSelectionManager_androidKt.alderBark(function, (Density) it);
        }
    }
}
