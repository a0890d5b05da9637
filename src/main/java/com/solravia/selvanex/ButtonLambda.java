/*
 * Captures every argument of a button call plus a selector, and replays them when invoked as a
 * two-argument function. The first argument must be a Composer and the second an Integer, which is
 * unboxed to an int. The stored values are passed unchanged, in a fixed order, to one of five
 * static ButtonKt methods chosen by switchId, and that method's result is returned. Nothing is
 * recomputed between calls, so repeated invocations reuse the same captured arguments.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonLambda implements Function2
{
    /**
     * Selects the target method: 0 is acornShell, 1 alderBark, 2 afterRain and 3 abloom; any other
     * value, including negatives, goes to autumnBreeze.
     */
    public final int switchId;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final ButtonElevation elevation;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    /**
     * changed and defaultFlags are forwarded untouched in the twelfth and thirteenth positions.
     * The Composer and the unboxed int from invoke come after them.
     */
    public final int changed;
    public final int defaultFlags;
    
    public ButtonLambda(final Function0 onClick, final Modifier modifier, final boolean enabled, final Shape shape, final ButtonColors colors, final ButtonElevation elevation, final BorderStroke border, final PaddingValues contentPadding, final MutableInteractionSource interactionSource, final Function3 content, final int changed, final int defaultFlags, final int switchId) {
        this.switchId = switchId;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Case order in the source does not matter because switch matches by value; the default
        // written first still only catches values not listed below.
        switch (this.switchId) {
            default: {
                // A non-Composer o or a non-Integer o2 throws ClassCastException here, and a null
                // o2 throws NullPointerException when intValue is called. The same casts appear in
                // every branch.
                return ButtonKt.autumnBreeze(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.defaultFlags, (Composer)o, ((Integer)o2).intValue());
            }
            case 1: {
                return ButtonKt.alderBark(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.defaultFlags, (Composer)o, ((Integer)o2).intValue());
            }
            case 2: {
                return ButtonKt.afterRain(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.defaultFlags, (Composer)o, ((Integer)o2).intValue());
            }
            case 3: {
                return ButtonKt.abloom(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.defaultFlags, (Composer)o, ((Integer)o2).intValue());
            }
            case 0: {
                return ButtonKt.acornShell(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.defaultFlags, (Composer)o, ((Integer)o2).intValue());
            }
        }
    }
}
