/*
 * Wraps a Placeable and an integer position as a one-argument function that runs inside a
 * placement scope. The selector picks one of two static placement helpers.
 */
package com.solravia.selvanex;

import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementDispatcher implements Function1 {
    // Selects which placement callback this instance forwards to.
    public final int switching_field;
    public final Placeable placeable;
    public final int position;

    /**
     * Parameter order differs from field order: position comes first and the selector second. For
     * example, new PlacementDispatcher(0, 5, p) stores selector 5 and takes the default branch.
     */
    public PlacementDispatcher(int i, int i2, Placeable placeable) {
        this.switching_field = i2;
        this.placeable = placeable;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects the first helper. Any other value uses the second.
        switch (this.switching_field) {
            case 0:
                return AccessibilityUtilKt.autumnBreeze(this.placeable, this.position, (Placeable.PlacementScope) obj);
            default:
                return AccessibilityUtilKt.acornShell(this.placeable, this.position, (Placeable.PlacementScope) obj);
        }
    }
}
