/*
 * Holds one float and an index. When invoked with one argument, it passes the float plus that
 * argument to one of five functions picked by the index. An argument of the wrong type throws
 * ClassCastException when invoke runs.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.internal.DraggableAnchorsConfig;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.window.embedding.SplitAttributes;

import com.sg.brisarex.components.SwipeKt;

import kotlin.jvm.functions.Function1;

public final class FloatDispatcher implements Function1 {
    public final int index;
    public final float value;

    public FloatDispatcher(float value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return NavigationItemKt.abloom(this.value, (GraphicsLayerScope) obj);
            case 1:
                return PaddingKt.alderBark(this.value, (InspectorInfo) obj);
            case 2:
                // Cases 2 and 3 expect a boxed Float and unbox it; a null argument here would
                // throw NullPointerException.
                float splitValue = ((Float) obj).floatValue();
                return SplitAttributes.SplitType.Companion.abloom(this.value, splitValue);
            case 3:
                float swipeValue = ((Float) obj).floatValue();
                return SwipeKt.swipeOffset(this.value, swipeValue);
            // Every index other than 0 to 3 lands here, so callers with those indices must pass a
            // DraggableAnchorsConfig.
            default:
                return WideNavigationRailKt.alderBark(this.value, (DraggableAnchorsConfig) obj);
        }
    }
}
