/*
 * Compose restart callback that captures the arguments of one defaults composable and, when
 * invoked with a Composer and a flags value, calls it again with those same captured values. One
 * constructor binds a BottomSheetDefaults receiver and sets kind 0, the other binds a
 * TabRowDefaults receiver and sets kind 1. Both fill the same fields, but the TabRowDefaults
 * constructor takes color before shape, matching the parameter order of the helper it replays.
 */
package com.solravia.selvanex;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class SheetDefaultsLambda implements Function2 {
    /**
     * Set by whichever constructor ran and never passed in, so it always matches the runtime type
     * of receiver.
     */
    public final int kind;
    /**
     * Typed as Object because it holds either of two receiver types; invoke casts it back
     * according to kind.
     */
    public final Object receiver;
    public final long color;
    public final int changed;
    public final int defaultFlags;
    public final float indicatorHeight;
    public final float indicatorWidth;
    public final Modifier modifier;
    public final Shape shape;

    /**
     * The order of indicatorWidth, indicatorHeight, shape and color here is the order in which
     * invoke passes them on for kind 0.
     */
    public SheetDefaultsLambda(BottomSheetDefaults bottomSheetDefaults, Modifier modifier, float indicatorWidth, float indicatorHeight, Shape shape, long color, int changed, int defaultFlags) {
        this.kind = 0;
        this.receiver = bottomSheetDefaults;
        this.modifier = modifier;
        this.indicatorWidth = indicatorWidth;
        this.indicatorHeight = indicatorHeight;
        this.shape = shape;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public SheetDefaultsLambda(TabRowDefaults tabRowDefaults, Modifier modifier, float indicatorWidth, float indicatorHeight, long color, Shape shape, int changed, int defaultFlags) {
        this.kind = 1;
        this.receiver = tabRowDefaults;
        this.modifier = modifier;
        this.indicatorWidth = indicatorWidth;
        this.indicatorHeight = indicatorHeight;
        this.color = color;
        this.shape = shape;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // kind 0 wraps BottomSheetDefaults, any other kind wraps TabRowDefaults
        switch (this.kind) {
            case 0:
                // flags must arrive as a boxed Integer; it is unboxed and passed after the
                // Composer, behind the stored changed and defaultFlags values.
                return BottomSheetDefaults.acornShell((BottomSheetDefaults) this.receiver, this.modifier, this.indicatorWidth, this.indicatorHeight, this.shape, this.color, this.changed, this.defaultFlags, (Composer) composer, ((Integer) flags).intValue());
            default:
                // The cast cannot fail, since only the TabRowDefaults constructor sets a non-zero
                // kind.
                return TabRowDefaults.abloom((TabRowDefaults) this.receiver, this.modifier, this.indicatorWidth, this.indicatorHeight, this.color, this.shape, this.changed, this.defaultFlags, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
