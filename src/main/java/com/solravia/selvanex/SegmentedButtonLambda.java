/*
 * Holds every argument of a segmented-button composable call and replays them when invoked with a
 * Composer and a boxed int. The variant picks the target. Variant 0 calls
 * SegmentedButtonKt.afterRain with a multi-choice row scope and a one-argument content lambda. Any
 * other value calls SegmentedButtonKt.autumnLeaf with a single-choice row scope and a no-argument
 * content lambda. Both targets receive the stored fields in the same order, with the Composer and
 * the unboxed int appended last, and the target's result is returned directly.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SegmentedButtonLambda implements Function2 {
    /**
     * Chooses which casts invoke applies: 0 selects the multi-choice form, and every other value
     * selects the single-choice form.
     */
    public final int variant;
    /**
     * Typed as RowScope so one class serves both forms; invoke casts it to the scope that matches
     * variant, and a mismatch throws ClassCastException.
     */
    public final RowScope rowScope;
    public final boolean enabled;
    /**
     * Stored as the kotlin.Function marker type because the two forms need different arities:
     * Function1 for variant 0 and Function0 otherwise.
     */
    public final Function content;
    public final Shape shape;
    public final Modifier modifier;
    public final boolean checked;
    public final SegmentedButtonColors colors;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final Function2 icon;
    public final Function2 label;
    /**
     * changed, changed1 and changed2 are forwarded unchanged, in that order, right after label.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * variant comes last in the constructor, after changed2, even though it is the first field.
     */
    public SegmentedButtonLambda(RowScope rowScope, boolean enabled, Function content, Shape shape, Modifier modifier, boolean checked, SegmentedButtonColors colors, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function2 icon, Function2 label, int changed, int changed1, int changed2, int variant) {
        this.variant = variant;
        this.rowScope = rowScope;
        this.enabled = enabled;
        this.content = content;
        this.shape = shape;
        this.modifier = modifier;
        this.checked = checked;
        this.colors = colors;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.icon = icon;
        this.label = label;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                MultiChoiceSegmentedButtonRowScope multiChoiceSegmentedButtonRowScope = (MultiChoiceSegmentedButtonRowScope) this.rowScope;
                Function1 function1 = (Function1) this.content;
                Composer composer = (Composer) obj;
                // The second argument must be a boxed Integer. It is unboxed and passed as the
                // final int, after the Composer.
                int intValue = ((Integer) obj2).intValue();
                return SegmentedButtonKt.afterRain(multiChoiceSegmentedButtonRowScope, this.enabled, function1, this.shape, this.modifier, this.checked, this.colors, this.border, this.contentPadding, this.interactionSource, this.icon, this.label, this.changed, this.changed1, this.changed2, composer, intValue);
            default:
                SingleChoiceSegmentedButtonRowScope singleChoiceSegmentedButtonRowScope = (SingleChoiceSegmentedButtonRowScope) this.rowScope;
                Function0 function0 = (Function0) this.content;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return SegmentedButtonKt.autumnLeaf(singleChoiceSegmentedButtonRowScope, this.enabled, function0, this.shape, this.modifier, this.checked, this.colors, this.border, this.contentPadding, this.interactionSource, this.icon, this.label, this.changed, this.changed1, this.changed2, composer2, intValue2);
        }
    }
}
