/*
 * Restarts one of five composable functions, chosen by kind, with values captured when the
 * instance was built. Each branch casts first and second to the target's object parameters, adds
 * flag, intA and intB, and appends the Composer and Integer that invoke receives. Two of the three
 * constructors fix kind to 0 or 3, and the general one takes kind explicitly, so any value outside
 * 0 to 3 reaches versionInfo.
 */
package com.solravia.selvanex;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialogKt;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.sg.brivotra.impl.component.AboutUsRootComponentKt;
import com.sg.brivotra.impl.component.VersionInfoComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable restart lambda; {@code kind} selects which component is recomposed.
 */
public final class ComponentFunction2 implements Function2 {
    /**
     * Chooses the target in invoke; only the values 0 to 3 have their own case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * intA and intB are forwarded as the two int arguments that each target takes before the
     * Composer.
     */
    public final int intA;
    public final boolean flag;
    public final int intB;

    /**
     * Fixes kind 3. The time picker call receives flag between intA and intB, whereas every other
     * target receives flag before both ints.
     */
    public ComponentFunction2(Modifier first, AnalogTimePickerState second, int intA, boolean flag, int intB) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.intA = intA;
        this.flag = flag;
        this.intB = intB;
    }

    /**
     * General constructor used for kinds 1, 2 and the default. If it is given 0 or 3, first and
     * second must still satisfy those branches' casts.
     */
    public ComponentFunction2(Object first, boolean flag, Object second, int intA, int intB, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.intA = intA;
        this.intB = intB;
    }

    /**
     * Fixes kind 0. Here flag leads the aboutUsRoot argument list, followed by the two captured
     * callbacks.
     */
    public ComponentFunction2(boolean flag, Function1 first, Function0 second, int intA, int intB) {
        this.kind = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.intA = intA;
        this.intB = intB;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                Function1 function1 = (Function1) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) arg0;
                // Unboxing arg1 throws NullPointerException when it is null, and the same holds in
                // every branch.
                int intValue = (Integer) arg1;
                return AboutUsRootComponentKt.aboutUsRoot(this.flag, function1, function0, this.intA, this.intB, composer, intValue);
            }
            case 1: {
                PredictiveBackState predictiveBackState = (PredictiveBackState) this.first;
                Function0 onDismiss = (Function0) this.second;
                Composer dialogComposer = (Composer) arg0;
                int dialogChanged = (Integer) arg1;
                return BasicEdgeToEdgeDialogKt.abloom(predictiveBackState, this.flag, onDismiss, this.intA, this.intB, dialogComposer, dialogChanged);
            }
            case 2: {
                ExposedDropdownMenuDefaults exposedDropdownMenuDefaults = (ExposedDropdownMenuDefaults) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer dropdownComposer = (Composer) arg0;
                int dropdownChanged = (Integer) arg1;
                // The defaults object is passed as an explicit first argument to a static call.
                return ExposedDropdownMenuDefaults.acornShell(exposedDropdownMenuDefaults, this.flag, modifier, this.intA, this.intB, dropdownComposer, dropdownChanged);
            }
            case 3: {
                Modifier timePickerModifier = (Modifier) this.first;
                AnalogTimePickerState analogTimePickerState = (AnalogTimePickerState) this.second;
                Composer timePickerComposer = (Composer) arg0;
                int timePickerChanged = (Integer) arg1;
                return TimePickerKt.barleyField(timePickerModifier, analogTimePickerState, this.intA, this.flag, this.intB, timePickerComposer, timePickerChanged);
            }
            // Reached by any kind other than 0 to 3, so first must be a String and second a
            // Function0.
            default: {
                String str = (String) this.first;
                Function0 onClick = (Function0) this.second;
                Composer versionComposer = (Composer) arg0;
                int versionChanged = (Integer) arg1;
                return VersionInfoComponentKt.versionInfo(str, this.flag, onClick, this.intA, this.intB, versionComposer, versionChanged);
            }
        }
    }
}
