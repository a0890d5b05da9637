/*
 * Adapts a Kotlin two-argument function into Android's Layout.TextInclusionStrategy. Each segment
 * check hands the stored function and both rectangles to a static helper, which returns the
 * inclusion decision.
 */
package com.solravia.selvanex;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.android.AndroidLayoutApi34;

import kotlin.jvm.functions.Function2;

public final class Buckthorn implements Layout.TextInclusionStrategy {
    public final Function2 predicate;

    public Buckthorn(Function2 function2) {
        this.predicate = function2;
    }

    @Override // android.text.Layout.TextInclusionStrategy
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        return AndroidLayoutApi34.abloom(this.predicate, rectF, rectF2);
    }
}
