/*
 * Builds a table from Alignment ordinals to the case numbers 1, 2 and 3, so a switch can branch on
 * fixed labels instead of raw ordinals.
 */
package com.solravia.selvanex;

public abstract class AlignmentSwitchMap {
    // Maps Alignment ordinals to switch case labels.
    public static final int[] $SwitchMap$com$internal$selvanex$Alignment = new int[Alignment.values().length];

    static {
        // Each store has its own try, so a constant missing at run time leaves only its slot at 0
        // and the other labels still get set.
        try {
            $SwitchMap$com$internal$selvanex$Alignment[Alignment.LEFT_ALIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$internal$selvanex$Alignment[Alignment.RIGHT_ALIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$internal$selvanex$Alignment[Alignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
