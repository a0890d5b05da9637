/*
 * Maps each RoundingMode ordinal to a case number from 1 to 8, so that a switch can branch on an
 * int instead of on the enum.
 */
package com.solravia.selvanex;

import java.math.RoundingMode;

public abstract class RoundingModeSwitchMap2 {
    /**
     * The array is sized from the enum at run time, and any constant not assigned below keeps 0,
     * which matches no case.
     */
    public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only that slot at 0 while the other slots are still filled.
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }

}
