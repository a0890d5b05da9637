/*
 * Adapts a measured Placeable into a Kotlin Function1 that places it during a layout pass. The
 * constructor captures the Placeable and a case number. When invoked with a
 * Placeable.PlacementScope, invoke() forwards both to the static placement helper for that case
 * and returns its result. Which helper runs depends only on the case number, so a placement lambda
 * for any of these layout nodes can be represented by this one class.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.TextFieldSizeKt;
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.ClockFaceSizeModifier;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.layout.Placeable;
import androidx.media3.ui.compose.modifiers.ExtensionsKt;

import coil3.compose.ConstraintsSizeResolver;
import coil3.compose.internal.AbstractContentPainterNode;

import kotlin.jvm.functions.Function1;

public final class PlacementFunction implements Function1 {
    // Selects which placement call invoke() dispatches to.
    public final int caseId;
    /**
     * Captured at construction and reused on every invocation, so each later placement positions
     * the same measured child.
     */
    public final Placeable placeable;

    /**
     * The argument is cast to Placeable.PlacementScope without a check; any other type throws
     * ClassCastException before a helper runs.
     */
    @Override
    public final Object invoke(Object obj) {
        // Arguments go in the same order in every case, placeable first and then scope.
        switch (this.caseId) {
            case 0:
                return AbstractContentPainterNode.abloom(this.placeable, (Placeable.PlacementScope) obj);
            case 1:
                return AppBarKt.budBreak(this.placeable, (Placeable.PlacementScope) obj);
            case 2:
                return BadgeKt.alderBark(this.placeable, (Placeable.PlacementScope) obj);
            case 3:
                return BasicTextFieldKt.bluebellWood(this.placeable, (Placeable.PlacementScope) obj);
            case 4:
                return ClockFaceSizeModifier.abloom(this.placeable, (Placeable.PlacementScope) obj);
            case 5:
                return ConstraintsSizeResolver.abloom(this.placeable, (Placeable.PlacementScope) obj);
            case 6:
                return DragHandleKt.afterRain(this.placeable, (Placeable.PlacementScope) obj);
            case 7:
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.autumnHarvest(this.placeable, (Placeable.PlacementScope) obj);
            case 8:
                return ExtensionsKt.acornShell(this.placeable, (Placeable.PlacementScope) obj);
            case 9:
                return LazyLayoutBeyondBoundsProviderModifierNode.abloom(this.placeable, (Placeable.PlacementScope) obj);
            case 10:
                // Cases 10 and 11 both route to SliderDefaults but through two different helpers,
                // so they are not interchangeable.
                return SliderDefaults.basilScent(this.placeable, (Placeable.PlacementScope) obj);
            case 11:
                return SliderDefaults.bayLaurel(this.placeable, (Placeable.PlacementScope) obj);
            case 12:
                return TextAnnotatedStringNode.acornShell(this.placeable, (Placeable.PlacementScope) obj);
            case 13:
                return TextFieldImplKt.acornShell(this.placeable, (Placeable.PlacementScope) obj);
            case 14:
                return TextFieldSizeKt.afterRain(this.placeable, (Placeable.PlacementScope) obj);
            case 15:
                return TextFieldTextLayoutModifierNode.abloom(this.placeable, (Placeable.PlacementScope) obj);
            case 16:
                return TextStringSimpleNode.afterRain(this.placeable, (Placeable.PlacementScope) obj);
            // Case 17 and every unmatched value, including negatives, use the TooltipKt helper.
            default:
                return TooltipKt.alderBark(this.placeable, (Placeable.PlacementScope) obj);
        }
    }

    /**
     * The case number is not range-checked here; a value outside 0 to 17 only changes behaviour by
     * falling to the default.
     */
    public PlacementFunction(Placeable placeable, int i) {
        this.caseId = i;
        this.placeable = placeable;
    }
}
