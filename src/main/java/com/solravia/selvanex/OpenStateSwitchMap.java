/*
 * Lookup array indexed by OpenState ordinal: CLOSED gives 1, OPEN gives 2 and any other constant
 * gives 0.
 */
package com.solravia.selvanex;

// Maps OpenState constants to switch case labels.
public abstract class OpenStateSwitchMap {
    public static final int[] $SwitchMap$com$internal$selvanex$OpenState = new int[OpenState.values().length];

    static {
        // Each write is guarded separately, so a missing constant leaves its slot at 0 without
        // skipping the other.
        try {
            $SwitchMap$com$internal$selvanex$OpenState[OpenState.CLOSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$internal$selvanex$OpenState[OpenState.OPEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
