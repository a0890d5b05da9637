/*
 * Captures every argument of one of two composable calls so they can run later as a Function2 that
 * receives a Composer and a boxed int. The constructor used sets lambdaId: the menu constructor
 * sets 0 and stores an enabled flag, a Function0, a modifier, a long, a ScrollState,
 * PopupProperties and a Function3 content. The slider constructor sets 1 and stores
 * SliderDefaults, an interaction source, a SliderState, a modifier, SliderColors, an enabled flag
 * and a long. Several Object fields are shared by the two variants, so what each one holds depends
 * on lambdaId, and invoke casts them back to match.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared lambda class: lambdaId 0 renders a dropdown menu, any other value a slider thumb.
public final class MenuSliderLambda implements Function2 {
    /**
     * Holds the Function0 when lambdaId is 0 and the SliderDefaults when it is 1. The cast in
     * invoke depends on which constructor set the id.
     */
    public final Object callbackOrDefaults;
    public final int lambdaId;
    public final int defaultMask;
    /**
     * changed and defaultMask are forwarded unchanged, in that order, after the captured values
     * and before the Composer and int given to invoke.
     */
    public final int changed;
    public final boolean enabled;
    public final Object scrollOrInteraction;
    public final Object propertiesOrState;
    public final Object contentOrColors;
    public final long packedValue;
    public final Modifier modifier;

    public MenuSliderLambda(boolean z, Function0 function0, Modifier modifier, long j, ScrollState scrollState, PopupProperties popupProperties, Function3 function3, int i, int i2) {
        this.lambdaId = 0;
        this.enabled = z;
        this.callbackOrDefaults = function0;
        this.modifier = modifier;
        this.packedValue = j;
        this.scrollOrInteraction = scrollState;
        this.propertiesOrState = popupProperties;
        this.contentOrColors = function3;
        this.changed = i;
        this.defaultMask = i2;
    }

    /**
     * Stores the slider arguments in the same shared fields the menu constructor uses, so each
     * field's meaning changes with lambdaId.
     */
    public MenuSliderLambda(SliderDefaults sliderDefaults, MutableInteractionSource mutableInteractionSource, SliderState sliderState, Modifier modifier, SliderColors sliderColors, boolean z, long j, int i, int i2) {
        this.lambdaId = 1;
        this.callbackOrDefaults = sliderDefaults;
        this.scrollOrInteraction = mutableInteractionSource;
        this.propertiesOrState = sliderState;
        this.modifier = modifier;
        this.contentOrColors = sliderColors;
        this.enabled = z;
        this.packedValue = j;
        this.changed = i;
        this.defaultMask = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the menu constructor produces 0, and the slider constructor produces 1, so the
        // default branch always runs with the slider values. Unboxing obj2 throws
        // NullPointerException if it is null.
        switch (this.lambdaId) {
            case 0:
                return AndroidMenu_androidKt.acornShell(this.enabled, (Function0) this.callbackOrDefaults, this.modifier, this.packedValue, (ScrollState) this.scrollOrInteraction, (PopupProperties) this.propertiesOrState, (Function3) this.contentOrColors, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SliderDefaults.bambooShoot((SliderDefaults) this.callbackOrDefaults, (MutableInteractionSource) this.scrollOrInteraction, (SliderState) this.propertiesOrState, this.modifier, (SliderColors) this.contentOrColors, this.enabled, this.packedValue, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
