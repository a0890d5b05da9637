/*
 * Supplies a spacing alignment calculator that delegates to one of four Arrangement helpers for
 * the stored horizontal alignment. The helper is picked by a selector fixed at construction.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalSpacingAligner implements Arrangement.SpacingAlignmentCalculator {
    public final int selector;
    public final Alignment.Horizontal horizontal;

    public HorizontalSpacingAligner(Alignment.Horizontal horizontal, int i) {
        this.selector = i;
        this.horizontal = horizontal;
    }

    @Override
    public final int align(int size, LayoutDirection layoutDirection) {
        // Selectors 0 and 1 call Arrangement helpers and 2 calls an Arrangement.Absolute helper.
        // Any other value, negatives included, calls the remaining Absolute helper.
        switch (this.selector) {
            case 0:
                return Arrangement.acornShell(this.horizontal, size, layoutDirection);
            case 1:
                return Arrangement.afterRain(this.horizontal, size, layoutDirection);
            case 2:
                return Arrangement.Absolute.abloom(this.horizontal, size, layoutDirection);
            default:
                return Arrangement.Absolute.afterRain(this.horizontal, size, layoutDirection);
        }
    }
}
