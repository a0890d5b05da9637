/*
 * Two-argument function that stores the arguments for one of two composables in shared generic
 * fields and calls that composable when given a Composer and an Integer. Each constructor fixes
 * kind, so the kind and the runtime types held in the fields stay paired. invoke casts the fields
 * back to the types the matching constructor took and returns the callee's result.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import com.sg.melberio.ach.impl.component.PhoneLoginComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable2 implements Function2 {
    // 0: core text field, otherwise phone login component.
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 callback;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    /**
     * The text field constructor sets kind 0 and fills every field, keeping CoreTextFieldKt's
     * argument order.
     */
    public TextFieldComposable2(TextFieldSelectionManager first, LegacyTextFieldState second, boolean firstFlag,
            boolean secondFlag, Function1 callback, TextFieldValue third, OffsetMapping fourth,
            Density fifth, int flags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * The phone login constructor sets kind 1. Its Long and two Strings go into first, second and
     * third, and its two Function0 values go into fourth and fifth, so these slots hold different
     * types than under kind 0.
     */
    public TextFieldComposable2(Long first, String second, String third, Function1 callback, Function0 fourth,
            boolean firstFlag, Function0 fifth, boolean secondFlag, int flags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.fourth = fourth;
        this.firstFlag = firstFlag;
        this.fifth = fifth;
        this.secondFlag = secondFlag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each branch must cast the fields in the same order its constructor stored them, or a
        // ClassCastException follows. The Integer is unboxed inside each call, so a null second
        // argument fails.
        switch (kind) {
            case 0:
                return CoreTextFieldKt.alderBark((TextFieldSelectionManager) first, (LegacyTextFieldState) second,
                        firstFlag, secondFlag, callback, (TextFieldValue) third, (OffsetMapping) fourth,
                        (Density) fifth, flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return PhoneLoginComponentKt.beechWood((Long) first, (String) second, (String) third, callback,
                        (Function0) fourth, firstFlag, (Function0) fifth, secondFlag, flags, (Composer) composer,
                        ((Integer) changed).intValue());
        }
    }
}
