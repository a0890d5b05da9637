/*
 * A restart callback for two sound components. invoke takes a Composer and an Integer, and classId
 * picks restartSoundToggle for 0 or restartSoundSelector for any other value; both receive the
 * stored Function1 and MutableState.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.sg.brivotra.impl.component.SoundComponentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SoundComposable implements Function2 {
    public final int classId;
    public final MutableState content;
    public final Function1 state;

    public SoundComposable(Function1 function1, MutableState mutableState, int classId) {
        this.classId = classId;
        this.state = function1;
        this.content = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Both arguments are cast unchecked, so a non-Composer or non-Integer argument throws
        // ClassCastException.
        int intValue = ((Integer) changedArg).intValue();
        switch (this.classId) {
            case 0:
                return SoundComponentKt.restartSoundToggle(this.state, this.content, composer, intValue);
            default:
                return SoundComponentKt.restartSoundSelector(this.state, this.content, composer, intValue);
        }
    }
}
