/*
 * Adapts a MovableContent to a four-argument Kotlin function that passes the first two arguments
 * through unchanged and, by the index given at construction, calls one of two MovableContentKt
 * functions.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function4;

public final class MovableContentWrapper2 implements Function4 {

    public final int index;
    public final MovableContent content;

    public MovableContentWrapper2(MovableContent movableContent, int i) {
        this.index = i;
        this.content = movableContent;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.index;
        // The third argument has to be a Composer and the fourth a non-null Integer; otherwise the
        // cast or the unboxing throws.
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        // Index 0 selects barleyField; every other value selects autumnBreeze.
        switch (i) {
            case 0:
                return MovableContentKt.barleyField(this.content, obj, obj2, composer, intValue);
            default:
                return MovableContentKt.autumnBreeze(this.content, obj, obj2, composer, intValue);
        }
    }
}
