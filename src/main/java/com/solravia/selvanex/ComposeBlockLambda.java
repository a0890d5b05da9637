/*
 * Wraps the arguments of one of three composable calls so they can be replayed later as a
 * two-argument function. The constructor chosen fixes kind (0, 1 or 2), and invoke switches on it,
 * casting the shared fields back to that call's parameter types. The Object fields hold different
 * types depending on kind, so the slot a constructor writes must match the cast in the matching
 * invoke branch. If a slot is swapped in one place but not the other, the cast fails with a
 * ClassCastException at recomposition time.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.sg.brisarex.components.BaseBtnComponentKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeBlockLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final long longA;
    public final long longB;
    public final float floatValue;
    public final Object paddingOrColorId;
    public final Object insetsOrColor;
    public final Object scrollOrTextId;
    public final Object contentOrTitle;
    public final int intA;
    public final int intB;

    /**
     * Kind 0: the Function3 goes into contentOrTitle and the Function2 into scrollOrTextId, and
     * both are later passed to AppBarKt.chestnutHill in its own argument order.
     */
    public ComposeBlockLambda(Function3 function3, Modifier modifier, Function2 function2, long l, long l2, float f, PaddingValues paddingValues, WindowInsets windowInsets, int i, int i2) {
        this.kind = 0;
        this.contentOrTitle = function3;
        this.modifier = modifier;
        this.scrollOrTextId = function2;
        this.longA = l;
        this.longB = l2;
        this.floatValue = f;
        this.paddingOrColorId = paddingValues;
        this.insetsOrColor = windowInsets;
        this.intA = i;
        this.intB = i2;
    }

    /**
     * Kind 1: the scroll behavior is kept in scrollOrTextId and the content Function3 in
     * contentOrTitle, matching the casts in the clearStream branch.
     */
    public ComposeBlockLambda(Modifier modifier, long l, long l2, float f, PaddingValues paddingValues, WindowInsets windowInsets, BottomAppBarScrollBehavior bottomAppBarScrollBehavior, Function3 function3, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.longA = l;
        this.longB = l2;
        this.floatValue = f;
        this.paddingOrColorId = paddingValues;
        this.insetsOrColor = windowInsets;
        this.scrollOrTextId = bottomAppBarScrollBehavior;
        this.contentOrTitle = function3;
        this.intA = i;
        this.intB = i2;
    }

    /**
     * Kind 2: the text and optional ids stay boxed, so null Integer or Color values survive and
     * reach recomposeBaseBtn as null.
     */
    public ComposeBlockLambda(String str, Modifier modifier, Integer num, long j, Integer num2, Color color, long j2, float f, int i, int i2) {
        this.kind = 2;
        this.contentOrTitle = str;
        this.modifier = modifier;
        this.scrollOrTextId = num;
        this.longA = j;
        this.paddingOrColorId = num2;
        this.insetsOrColor = color;
        this.longB = j2;
        this.floatValue = f;
        this.intA = i;
        this.intB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 a boxed Integer, which every branch unboxes; a null
        // obj2 would throw a NullPointerException.
        switch (this.kind) {
            case 0:
                return AppBarKt.chestnutHill((Function3) contentOrTitle, (Modifier) modifier, (Function2) scrollOrTextId, longA, longB, floatValue, (PaddingValues) paddingOrColorId, (WindowInsets) insetsOrColor, intA, intB, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AppBarKt.clearStream((Modifier) modifier, longA, longB, floatValue, (PaddingValues) paddingOrColorId, (WindowInsets) insetsOrColor, (BottomAppBarScrollBehavior) scrollOrTextId, (Function3) contentOrTitle, intA, intB, (Composer) obj, ((Integer) obj2).intValue());
            // Any kind other than 0 or 1 lands here, which in practice means only the third
            // constructor.
            default:
                return BaseBtnComponentKt.recomposeBaseBtn((String) contentOrTitle, (Modifier) modifier, (Integer) scrollOrTextId, longA, (Integer) paddingOrColorId, (Color) insetsOrColor, longB, floatValue, intA, intB, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
