/*
 * Maps CompressionType ordinals to fixed switch case numbers, ZIP to 1 and GZIP to 2, leaving any
 * other constant at 0. A constant missing at runtime is skipped through NoSuchFieldError.
 */
package com.solravia.selvanex;

public abstract class CompressionTypeSwitchMap {
    public static final int[] $SwitchMap$com$internal$selvanex$CompressionType = new int[CompressionType.values().length];

    static {
        try {
            $SwitchMap$com$internal$selvanex$CompressionType[CompressionType.ZIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$internal$selvanex$CompressionType[CompressionType.GZIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
