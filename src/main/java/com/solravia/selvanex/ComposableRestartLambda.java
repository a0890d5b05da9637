/*
 * Captures the arguments of one of four composable calls and replays them when Compose invokes it
 * with a composer and changed flags. Each constructor fixes id and stores its arguments in the
 * shared slots first, second, third and fourth, plus flag, token, count and mode; invoke casts the
 * slots back to the types for that id. A slot holds a different type for each id, so the
 * placements in a constructor and the casts in the matching case must be kept in step.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import com.sg.synerel.api.bean.VipGoodBean;
import com.sg.synerel.impl.component.AgreementComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableRestartLambda implements Function2 {
    public final boolean flag;
    public final long token;
    /**
     * Untyped slots whose contents depend on id; only the constructor that set id says what each
     * one holds.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int count;
    public final int mode;
    public final int id;
    public final Object fourth;

    /**
     * Sets id 2, the navigation drawer call: fourth is the content, first the modifier, second the
     * drawer state and third the drawer content.
     */
    public ComposableRestartLambda(Function2 content, Modifier modifier, DrawerState drawerState, boolean flag, long token, Function2 drawerContent, int count, int mode) {
        this.id = 2;
        this.fourth = content;
        this.first = modifier;
        this.second = drawerState;
        this.flag = flag;
        this.token = token;
        this.third = drawerContent;
        this.count = count;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Ids are fixed by the constructors only, so each case's casts match exactly one
        // constructor.
        switch (this.id) {
            case 0:
                // For id 0, first holds the VipGoodBean, second and third hold the two actions,
                // and fourth holds the content.
                return AgreementComponentKt.agreementComponentRestart(this.flag, this.token, (VipGoodBean) this.first, (Function0) this.second, (Function2) this.fourth, (Function0) this.third, this.count, this.mode, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                // For id 1, second is the action, first the modifier, third the popup properties
                // and fourth the three-argument content.
                return AndroidMenu_androidKt.afterRain(this.flag, (Function0) this.second, (Modifier) this.first, this.token, (PopupProperties) this.third, (Function3) this.fourth, this.count, this.mode, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return NavigationDrawerKt.cedarChest((Function2) this.fourth, (Modifier) this.first, (DrawerState) this.second, this.flag, this.token, (Function2) this.third, this.count, this.mode, (Composer) composer, ((Integer) changed).intValue());
            default:
                // For id 3, the SliderDefaults receiver sits in first, and here third holds the
                // modifier rather than a callback.
                return SliderDefaults.autumnLeaf((SliderDefaults) this.first, (MutableInteractionSource) this.second, (Modifier) this.third, (SliderColors) this.fourth, this.flag, this.token, this.count, this.mode, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Sets id 0 for the agreement component; otherAction goes to third, not to second.
     */
    public ComposableRestartLambda(boolean flag, long token, VipGoodBean vipGoodBean, Function0 action, Function2 content, Function0 otherAction, int count, int mode) {
        this.id = 0;
        this.flag = flag;
        this.token = token;
        this.first = vipGoodBean;
        this.second = action;
        this.fourth = content;
        this.third = otherAction;
        this.count = count;
        this.mode = mode;
    }

    /**
     * Sets id 3; the slider arguments fill the slots in the order the parameters are given.
     */
    public ComposableRestartLambda(SliderDefaults sliderDefaults, MutableInteractionSource mutableInteractionSource, Modifier modifier, SliderColors sliderColors, boolean flag, long token, int count, int mode) {
        this.id = 3;
        this.first = sliderDefaults;
        this.second = mutableInteractionSource;
        this.third = modifier;
        this.fourth = sliderColors;
        this.flag = flag;
        this.token = token;
        this.count = count;
        this.mode = mode;
    }

    /**
     * Sets id 1, the menu call; modifier goes to first even though it is passed after the action.
     */
    public ComposableRestartLambda(boolean flag, Function0 action, Modifier modifier, long token, PopupProperties popupProperties, Function3 content, int count, int mode) {
        this.id = 1;
        this.flag = flag;
        this.second = action;
        this.first = modifier;
        this.token = token;
        this.third = popupProperties;
        this.fourth = content;
        this.count = count;
        this.mode = mode;
    }
}
