/*
 * Adapts three activity callbacks to one Kotlin Function1: the argument is unboxed to an int, and
 * the selector fixed at construction sends it with the stored activity to one of three static
 * AssetImageStitchActivity methods.
 */
package com.solravia.selvanex;

import com.sg.vallator.impl.AssetImageStitchActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityIntFunction implements Function1 {
    public final int selector;
    public final AssetImageStitchActivity activity;

    public ActivityIntFunction(final AssetImageStitchActivity assetImageStitchActivity, final int selector) {
        this.selector = selector;
        this.activity = assetImageStitchActivity;
    }

    @Override
    public final Object invoke(final Object o) {
        final int selector = this.selector;
        // A null argument throws NullPointerException on unboxing, and a non-Integer argument
        // throws ClassCastException, before any callback runs.
        final int intValue = (int)(Integer)o;
        switch (selector) {
            // Any selector other than 0 or 1 ends here; for example, selector 7 with argument 3
            // calls onValueChanged(activity, 3).
            default: {
                return AssetImageStitchActivity.onValueChanged(this.activity, intValue);
            }
            case 1: {
                return AssetImageStitchActivity.onCountChanged(this.activity, intValue);
            }
            case 0: {
                return AssetImageStitchActivity.onIndexSelected(this.activity, intValue);
            }
        }
    }
}
