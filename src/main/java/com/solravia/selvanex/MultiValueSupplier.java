/*
 * Turns either of two fixed calls into a no-argument Kotlin Function0 by capturing their arguments
 * up front. Each constructor sets kind to a constant, so only kinds 0 and 1 ever exist. invoke
 * runs the matching call with the stored flag and the five stored values and returns its result.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.compose.foundation.style.ResolvedStyle;
import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import com.sg.selnedor.impl.AIVideoMediaActivity;

import kotlin.jvm.functions.Function0;

/** No-argument callback over a flag and five captured values; {@code kind} selects which callback runs. */
public final class MultiValueSupplier implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores state2 in fifth and state3 in fourth. Case 0 reads third, fifth and then fourth, so
     * onMultiStateAction receives state, state2 and state3 in the order given here, with the flag
     * first.
     */
    public MultiValueSupplier(boolean enabled, Context context, AIVideoMediaActivity activity, MutableState state, State state2, MutableState state3) {
        this.kind = 0;
        this.flag = enabled;
        this.first = context;
        this.second = activity;
        this.third = state;
        this.fifth = state2;
        this.fourth = state3;
    }

    /**
     * Unlike the first constructor, this one keeps the slots in argument order and puts the flag
     * last, matching the order in which the default branch passes them.
     */
    public MultiValueSupplier(ResolvedStyle resolvedStyle, StyleOuterNode styleOuterNode, Density density, ResolvedStyle resolvedStyle2, IntWrapper intWrapper, boolean flag) {
        this.kind = 1;
        this.first = resolvedStyle;
        this.second = styleOuterNode;
        this.third = density;
        this.fourth = resolvedStyle2;
        this.fifth = intWrapper;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                result = AIVideoMediaActivity.onMultiStateAction(this.flag, (Context) this.first, (AIVideoMediaActivity) this.second, (MutableState) this.third, (State) this.fifth, (MutableState) this.fourth);
                break;
            // Reached only through the second constructor, because it is the only one that sets
            // kind to a value other than 0.
            default:
                result = StyleOuterNode.alderBark((ResolvedStyle) this.first, (StyleOuterNode) this.second, (Density) this.third, (ResolvedStyle) this.fourth, (IntWrapper) this.fifth, this.flag);
                break;
        }
        return result;
    }
}
