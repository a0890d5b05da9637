/*
 * Packs the arguments of one of two Compose calls so the call can be replayed later as a
 * two-argument function taking a Composer and an int. The two constructors put their arguments
 * into shared, loosely typed fields. invoke casts each field back to the type that the matching
 * constructor stored. changed and defaultMask pass through unchanged, together with the Composer
 * and the int given at invocation.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Kind 0 recomposes a tooltip box, any other kind a swipe-to-dismiss box.
public final class TooltipOrSwipeLambda implements Function2 {
    public final int kind;
    /**
     * Holds the popup position provider for kind 0 and the swipe state for kind 1.
     */
    public final Object anchor;
    public final Function content;
    /**
     * The modifier, the three flags, changed and defaultMask have the same role in both kinds and
     * pass through as given.
     */
    public final Modifier modifier;
    public final boolean leadingFlag;
    public final boolean middleFlag;
    public final boolean trailingFlag;
    public final Function handler;
    /**
     * Holds the tooltip state for kind 0 but the row content function for kind 1, so its meaning
     * depends on which constructor ran.
     */
    public final Object state;
    public final int changed;
    public final int defaultMask;

    /**
     * Sets kind 0. tooltip goes into content and the Function2 handler into handler, matching the
     * casts that invoke applies for this kind.
     */
    public TooltipOrSwipeLambda(PopupPositionProvider positionProvider, Function2 tooltip, BasicTooltipState basicTooltipState, Modifier modifier, boolean leadingFlag, boolean middleFlag, boolean trailingFlag, Function2 handler, int changed, int defaultMask) {
        this.kind = 0;
        this.anchor = positionProvider;
        this.content = tooltip;
        this.state = basicTooltipState;
        this.modifier = modifier;
        this.leadingFlag = leadingFlag;
        this.middleFlag = middleFlag;
        this.trailingFlag = trailingFlag;
        this.handler = handler;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Sets kind 1. The background content goes into content and rowContent into state, so invoke
     * must cast state to Function3 for this kind.
     */
    public TooltipOrSwipeLambda(SwipeToDismissBoxState swipeToDismissBoxState, Function3 backgroundContent, Modifier modifier, boolean leadingFlag, boolean middleFlag, boolean trailingFlag, Function1 handler, Function3 rowContent, int changed, int defaultMask) {
        this.kind = 1;
        this.anchor = swipeToDismissBoxState;
        this.content = backgroundContent;
        this.modifier = modifier;
        this.leadingFlag = leadingFlag;
        this.middleFlag = middleFlag;
        this.trailingFlag = trailingFlag;
        this.handler = handler;
        this.state = rowContent;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument must be a boxed Integer. A null fails the unboxing, and any
                // other type fails the cast.
                return BasicTooltipKt.bambooGrove((PopupPositionProvider) this.anchor, (Function2) this.content, (BasicTooltipState) this.state, this.modifier, this.leadingFlag, this.middleFlag, this.trailingFlag, (Function2) this.handler, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Every kind other than 0 lands here. Only the second constructor sets such a
                // kind, so the casts of anchor, content, handler and state match the types it
                // stored.
                return SwipeToDismissBoxKt.autumnBreeze((SwipeToDismissBoxState) this.anchor, (Function3) this.content, this.modifier, this.leadingFlag, this.middleFlag, this.trailingFlag, (Function1) this.handler, (Function3) this.state, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
