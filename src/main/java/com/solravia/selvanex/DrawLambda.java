/*
 * Wraps one of four draw or layout callbacks as a Kotlin Function1. The constructor captures three
 * object arguments and a long. invoke casts its single argument to the scope or ParagraphInfo that
 * the chosen helper needs, and returns that helper's result unchanged. The kind number picks the
 * helper.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

import com.skydoves.balloon.BalloonOverlayKt;
import com.skydoves.balloon.BalloonStyle;

import kotlin.jvm.functions.Function1;

public final class DrawLambda implements Function1 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Kept as a primitive and passed unboxed. It is the third helper argument for kinds 0, 1 and 3
     * but the first for kind 2, where it moves ahead of the float array.
     */
    public final long longArg;
    public final Object thirdArg;

    /**
     * Typed form for the MultiParagraph case. It fixes kind to 2, so callers using these argument
     * types always reach that branch.
     */
    public DrawLambda(long longArg, float[] firstArg, IntWrapper secondArg, AnchorThresholdFunction thirdArg) {
        this.kind = 2;
        this.longArg = longArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * General form for the other kinds. Nothing ties kind to the argument types, so a mismatch
     * fails only on the first cast in invoke.
     */
    public DrawLambda(Object firstArg, Object secondArg, long longArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.longArg = longArg;
        this.thirdArg = thirdArg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BalloonOverlayKt.abloom(
                        (BalloonStyle) this.firstArg,
                        (IntRect) this.secondArg,
                        this.longArg,
                        (LayoutDirection) this.thirdArg,
                        (DrawScope) obj);
            case 1:
                return BorderModifierNode.afterRain(
                        (Rect) this.firstArg,
                        (ValueHolder) this.secondArg,
                        this.longArg,
                        (ColorFilter) this.thirdArg,
                        (ContentDrawScope) obj);
            case 2:
                return MultiParagraph.acornShell(
                        this.longArg,
                        (float[]) this.firstArg,
                        (IntWrapper) this.secondArg,
                        (AnchorThresholdFunction) this.thirdArg,
                        (ParagraphInfo) obj);
            // Any kind other than 0, 1 or 2, including 3, lands here and calls PullToRefreshKt
            // with a FloatProducer, a State and a Path.
            default:
                return PullToRefreshKt.autumnGold(
                        (FloatProducer) this.firstArg,
                        (State) this.secondArg,
                        this.longArg,
                        (Path) this.thirdArg,
                        (DrawScope) obj);
        }
    }
}
