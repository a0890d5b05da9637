/*
 * Holds the parameters of a flow row or flow column so they can be replayed later as a Compose
 * Function2 that takes a Composer and an int. The constructor used decides the kind. invoke passes
 * every stored field, plus the two call arguments, to the matching FlowLayoutKt helper and returns
 * what that helper returns.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutContent implements Function2 {
    public final int kind;
    /**
     * Stored as Object because it is an Alignment.Vertical for rows and an Alignment.Horizontal
     * for columns. invoke casts it back according to kind.
     */
    public final Object crossAxisAlignment;
    /**
     * changed and changedMask are passed to the helper untouched, in that order, right after
     * content.
     */
    public final int changed;
    public final int changedMask;
    public final Function3 content;
    public final Arrangement.Horizontal horizontalArrangement;
    public final int maxItems;
    public final int maxLines;
    public final Modifier modifier;
    /**
     * Declared as the shared FlowLayoutOverflow type and narrowed to FlowRowOverflow or
     * FlowColumnOverflow in invoke. The cast succeeds only because each constructor stores the
     * matching subtype.
     */
    public final FlowLayoutOverflow overflow;
    public final Arrangement.Vertical verticalArrangement;

    /**
     * Row form, giving kind 1. Its horizontal arrangement comes before the vertical one.
     */
    public FlowLayoutContent(
            Modifier modifier,
            Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement,
            Alignment.Vertical crossAxisAlignment,
            int maxItems,
            int maxLines,
            FlowRowOverflow overflow,
            Function3 content,
            int changed,
            int changedMask) {
        this.kind = 1;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.crossAxisAlignment = crossAxisAlignment;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * Column form, giving kind 0. Its vertical arrangement comes first, mirroring the row form;
     * both overloads take ten parameters, so they are told apart only by argument types.
     */
    public FlowLayoutContent(
            Modifier modifier,
            Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement,
            Alignment.Horizontal crossAxisAlignment,
            int maxItems,
            int maxLines,
            FlowColumnOverflow overflow,
            Function3 content,
            int changed,
            int changedMask) {
        this.kind = 0;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.crossAxisAlignment = crossAxisAlignment;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return FlowLayoutKt.afterRain(
                        this.modifier,
                        this.verticalArrangement,
                        this.horizontalArrangement,
                        (Alignment.Horizontal) this.crossAxisAlignment,
                        this.maxItems,
                        this.maxLines,
                        (FlowColumnOverflow) this.overflow,
                        this.content,
                        this.changed,
                        this.changedMask,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            // Both constructors hard-code kind as 0 or 1, so this branch serves only the row form.
            default:
                return FlowLayoutKt.autumnMoon(
                        this.modifier,
                        this.horizontalArrangement,
                        this.verticalArrangement,
                        (Alignment.Vertical) this.crossAxisAlignment,
                        this.maxItems,
                        this.maxLines,
                        (FlowRowOverflow) this.overflow,
                        this.content,
                        this.changed,
                        this.changedMask,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
        }
    }
}
