/*
 * Lookup table from ExposureState ordinals to case numbers 1 through 4, filled once when the class
 * initializes.
 */
package com.solravia.selvanex;

/**
 * Maps {@link ExposureState} constants to switch case indices.
 */
public abstract class ExposureStateMapping {
    /**
     * Sized by the enum's constant count. A constant not assigned below keeps 0, which matches
     * none of the numbered cases.
     */
    public static final int[] $SwitchMap$com$internal$selvanex$ExposureState = new int[ExposureState.values().length];

    static {
        $SwitchMap$com$internal$selvanex$ExposureState[ExposureState.NOT_EXPOSURE.ordinal()] = 1;
        $SwitchMap$com$internal$selvanex$ExposureState[ExposureState.EXPOSURE_ONCE.ordinal()] = 2;
        $SwitchMap$com$internal$selvanex$ExposureState[ExposureState.RESUME_FORM_PAGE.ordinal()] = 3;
        $SwitchMap$com$internal$selvanex$ExposureState[ExposureState.RESUME_FORM_BACK.ordinal()] = 4;
    }
}
