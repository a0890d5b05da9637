/*
 * Reacts to an animation value change by either flagging content as changed or updating a layer's
 * visibility, depending on a kind number fixed at construction.
 */
package com.solravia.selvanex;

public final class ValueChangeDispatcher implements ValueAnimationListener {
    public final Object target;
    public final int kind;

    public ValueChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onValueChanged() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                ((ChangeTrackingContent) this.target).changed = true;
                return;
            default:
                AnimatedLayer layer = (AnimatedLayer) this.target;
                // The layer counts as visible only when the animated value is exactly 1.0f; at
                // 0.5f it is hidden.
                boolean z = layer.visibilityAnimation.getFloatValue() == 1.0f;
                // The drawable is invalidated only when visibility flips, so repeated values cause
                // no redraw.
                if (z != layer.visible) {
                    layer.visible = z;
                    layer.drawable.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
