/*
 * Presents a five-argument Kotlin function as a three-argument one that is called with a Triple, a
 * Composer and an int. All three values and the wrapped function go to one of two movable content
 * helpers, chosen by a kind fixed at construction.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.Triple;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class MovableContentInvoker implements Function3 {
    public final int kind;
    public final Function5 function;

    public MovableContentInvoker(int kind, Function5 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // All three casts run before the switch, so a wrong argument type fails the same way for
        // every kind, and a null third argument fails while unboxing.
        Triple triple = (Triple) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (i) {
            case 0:
                return MovableContentKt.autumnMoon(this.function, triple, composer, intValue);
            default:
                return MovableContentKt.autumnGold(this.function, triple, composer, intValue);
        }
    }
}
