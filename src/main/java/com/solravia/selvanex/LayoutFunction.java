/*
 * Packs the arguments of one of three layout lambdas into a single Function1, chosen by kind. The
 * first constructor stores a carousel arrangement for keyline building, and the second stores a
 * Placeable with kind fixed at 2 for placement. invoke casts content and its argument to the types
 * that branch expects, so kind and content must match.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.style.StyleInnerNode;
import androidx.compose.material3.carousel.Arrangement;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.KeylinesKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class LayoutFunction implements Function1 {
    public final int kind;
    public final float size;
    public final Object content;
    public final float spacing;

    /**
     * Any kind other than 0 or 1 here would reach the default branch, cast the Arrangement to
     * Placeable and fail with ClassCastException.
     */
    public LayoutFunction(float size, Arrangement helpTextMaxLines, float spacingBy, int helpText) {
        this.kind = helpText;
        this.size = size;
        this.content = helpTextMaxLines;
        this.spacing = spacingBy;
    }

    public LayoutFunction(Placeable content, float incY, float incX) {
        // Kind 2 falls into the default branch of invoke. The y offset goes into size and the x
        // offset into spacing, and both are passed on in that order.
        this.kind = 2;
        this.content = content;
        this.size = incY;
        this.spacing = incX;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                Arrangement arrangement = (Arrangement)this.content;
                float spacing = this.spacing;
                KeylineListScope scope = (KeylineListScope)argument;
                // Kind 0 and kind 1 get the same inputs, a KeylineListScope argument plus the
                // stored size, arrangement and spacing, and differ only in the keyline builder
                // they call.
                return KeylinesKt.abloom(this.size, arrangement, spacing, scope);
            }
            case 1: {
                Arrangement arrangement = (Arrangement)this.content;
                float spacing = this.spacing;
                KeylineListScope scope = (KeylineListScope)argument;
                return KeylinesKt.acornShell(this.size, arrangement, spacing, scope);
            }
            // Every kind other than 0 or 1 lands here, so the argument must be a PlacementScope.
            default: {
                Placeable placeable = (Placeable)this.content;
                float spacing = this.spacing;
                Placeable.PlacementScope scope = (Placeable.PlacementScope)argument;
                return StyleInnerNode.abloom(placeable, this.size, spacing, scope);
            }
        }
    }
}
