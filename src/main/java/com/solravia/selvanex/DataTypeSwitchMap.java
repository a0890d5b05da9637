/*
 * Maps DataType ordinals to small case numbers: NUMBER to 1, STRING to 2, BOOLEAN to 3, and every
 * other constant to the array default of 0.
 */
package com.solravia.selvanex;

public abstract class DataTypeSwitchMap {
    public static final int[] $SwitchMap$com$internal$selvanex$DataType = new int[DataType.values().length];

    static {
        // Each NoSuchFieldError is caught on its own, so a missing constant leaves its slot at 0
        // without stopping the other assignments.
        try {
            $SwitchMap$com$internal$selvanex$DataType[DataType.NUMBER.ordinal()] = 1;
        }
        catch(NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$internal$selvanex$DataType[DataType.STRING.ordinal()] = 2;
        }
        catch(NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$internal$selvanex$DataType[DataType.BOOLEAN.ordinal()] = 3;
        }
        catch(NoSuchFieldError e) {
        }
    }
}
