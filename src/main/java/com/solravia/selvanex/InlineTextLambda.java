/*
 * Replays one of three composable calls from stored arguments when invoked with a Composer and an
 * int. The kind, given as the constructor's last parameter, selects the call. The untyped slots
 * are cast back per branch: kinds 0 and 1 expect a List, a Modifier and a Shape. The default
 * branch expects two Strings and two Function0 values.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.sg.selnedor.impl.component.msg.TwoBtnComponentKt;
import com.sg.brisarex.components.InlineImageTextComponentKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InlineTextLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final float floatA;
    public final float floatB;
    public final Object third;
    /**
     * It is typed as Function so that it can hold either the Function1 used by kinds 0 and 1 or
     * the Function0 used by the default branch.
     */
    public final Function fourth;
    public final int intA;
    public final int intB;

    public InlineTextLambda(Object obj, Object obj2, float f, float f2, Object obj3, Function function, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.floatA = f;
        this.floatB = f2;
        this.third = obj3;
        this.fourth = function;
        this.intA = i;
        this.intB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return InlineImageTextComponentKt.recomposeInlineImageText((List) first, (Modifier) second, floatA, floatB, (Shape) third, (Function1) fourth, intA, intB, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return InlineImageTextComponentKt.recomposeInlineImageTextItem((List) first, (Modifier) second, floatA, floatB, (Shape) third, (Function1) fourth, intA, intB, (Composer) obj, ((Integer) obj2).intValue());
            // Any kind other than 0 or 1 lands here, and here third must hold a Function0 rather
            // than a Shape.
            default:
                return TwoBtnComponentKt.recomposeTwoBtn((String) first, (String) second, floatA, floatB, (Function0) third, (Function0) fourth, intA, intB, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
