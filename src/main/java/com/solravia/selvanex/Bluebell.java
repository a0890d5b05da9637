/*
 * Binds one captured long to one of three single-argument helpers as a Function1; kind selects the
 * helper, and the invoke() argument supplies its scope.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.sg.brisarex.components.InvertedTriangleKt;

import kotlin.jvm.functions.Function1;

public final class Bluebell implements Function1 {
    // Selects which call invoke() makes.
    public final int kind;
    /**
     * Stored as a primitive, so no boxing happens on each call; every case passes it first, ahead
     * of the cast scope.
     */
    public final long value;

    public Bluebell(long j, int i) {
        this.kind = i;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        long j = this.value;
        // Kinds 0 and 1 cast the argument to CacheDrawScope and SemanticsPropertyReceiver; kind 2
        // and all other values cast it to DrawScope.
        switch (i) {
            case 0:
                return AndroidCursorHandle_androidKt.autumnGold(j, (CacheDrawScope) obj);
            case 1:
                return CoreTextFieldKt.abloom(j, (SemanticsPropertyReceiver) obj);
            default:
                return InvertedTriangleKt.drawInvertedTriangle(j, (DrawScope) obj);
        }
    }
}
