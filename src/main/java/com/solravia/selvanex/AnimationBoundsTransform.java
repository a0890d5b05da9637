/*
 * Supplies a bounds-animation spec for Compose shared transitions by picking one of three library
 * factory functions according to the kind fixed at construction. Both rects are passed through
 * unchanged.
 */
package com.solravia.selvanex;

import androidx.compose.animation.AnimateBoundsModifierKt;
import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedBoundsNode;
import androidx.compose.animation.SharedTransitionDefaults;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.geometry.Rect;

public final class AnimationBoundsTransform implements BoundsTransform {
    public final int kind;

    public AnimationBoundsTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final FiniteAnimationSpec createAnimationSpec(Rect rect, Rect rect2) {
        // Kinds 0 and 1 each select their own factory, and any other value, including a negative
        // one, falls to the SharedTransitionDefaults branch.
        switch (this.kind) {
            case 0:
                return AnimateBoundsModifierKt.abloom(rect, rect2);
            case 1:
                return SharedBoundsNode.abloom(rect, rect2);
            default:
                return SharedTransitionDefaults.abloom(rect, rect2);
        }
    }
}
