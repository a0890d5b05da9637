/*
 * Draws one part of a slider onto a DrawScope at an Offset, choosing one of five SliderDefaults
 * routines by variant and passing the stored colors and enabled flag to it.
 */
package com.solravia.selvanex;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function2;

// Shared slider draw lambda; the variant selects which body runs.
public final class SliderDrawFunction implements Function2 {
    public final int variant;
    public final SliderColors colors;
    public final boolean enabled;

    public SliderDrawFunction(SliderColors colors, boolean z, int i) {
        variant = i;
        this.colors = colors;
        enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        DrawScope scope = (DrawScope) obj;
        // The second argument must be a boxed Offset and the first a DrawScope, or the casts fail
        // before any drawing is done.
        Offset offset = (Offset) obj2;
        switch (variant) {
            case 0:
                return SliderDefaults.birchStand(colors, enabled, scope, offset);
            case 1:
                return SliderDefaults.broadLeaf(colors, enabled, scope, offset);
            case 2:
                return SliderDefaults.bluebellWood(colors, enabled, scope, offset);
            case 3:
                return SliderDefaults.autumnHarvest(colors, enabled, scope, offset);
            // Every variant above 3 or below 0 falls through to birchCanoe, so an out-of-range
            // value still draws something rather than failing.
            default:
                return SliderDefaults.birchCanoe(colors, enabled, scope, offset);
        }
    }
}
