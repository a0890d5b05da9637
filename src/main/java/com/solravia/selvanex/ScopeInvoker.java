/*
 * Captures up to three values and a flag as a one-argument function whose argument is a scope.
 * Depending on kind, that scope is a ContentDrawScope, a LazyListScope, a Density or a
 * GraphicsLayerScope. invoke casts the captured values and the scope to the chosen target's types
 * and passes the flag in the position each target expects. Two constructors fix kind at 3 and 2
 * with typed parameters. The general one takes kind and untyped values and leaves matching them to
 * the caller.
 */
package com.solravia.selvanex;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.unit.Density;

import com.sg.meldario.impl.component.assess.CreateHistoryComponentKt;
import com.sg.almenex.TimeBarKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda taking a scope; kind selects which captured call runs.
public final class ScopeInvoker implements Function1 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    /**
     * A ColorFilter for 0, a Function1 for 1, a MutableState for 2, and a RailPredictiveBackState
     * otherwise.
     */
    public final Object third;

    @Override
    public final Object invoke(Object scope) {
        switch(this.kind) {
            case 0:
                // In kinds 0 and 1 the flag sits second. In kind 2 it comes first, and in the
                // default branch fourth.
                return AndroidSelectionHandles_androidKt.autumnBreeze((Function0)this.first, this.flag, (ImageBitmap)this.second, (ColorFilter)this.third, (ContentDrawScope)scope);
            case 1:
                return CreateHistoryComponentKt.barkTexture((List)this.first, this.flag, (Function1)this.second, (Function1)this.third, (LazyListScope)scope);
            case 2:
                return TimeBarKt.autumnWind(this.flag, (State)this.first, (State)this.second, (MutableState)this.third, (Density)scope);
            // Reached for kind 3 and for any value other than 0, 1 or 2.
            default:
                return WideNavigationRailKt.autumnMoon((Animatable)this.first, (ModalWideNavigationRailState)this.second, (RailPredictiveBackState)this.third, this.flag, (GraphicsLayerScope)scope);
        }
    }

    /**
     * kind comes first and the flag last here, the reverse of the flag-first kind 2 constructor
     * below.
     */
    public ScopeInvoker(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    public ScopeInvoker(Animatable animatable, ModalWideNavigationRailState railState,
            RailPredictiveBackState backState, boolean flag) {
        this.kind = 3;
        this.first = animatable;
        this.second = railState;
        this.third = backState;
        this.flag = flag;
    }

    public ScopeInvoker(boolean flag, State firstState, State secondState, MutableState mutableState) {
        this.kind = 2;
        this.flag = flag;
        this.first = firstState;
        this.second = secondState;
        this.third = mutableState;
    }
}
