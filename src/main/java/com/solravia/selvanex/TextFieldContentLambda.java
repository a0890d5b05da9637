/*
 * A deferred composable callback that captures a text field selection state, a position and a
 * mode. invoke receives the composer and an Integer of change flags from its caller, and forwards
 * the state, position, composer and unboxed flags to one of two BasicTextFieldKt helpers. The mode
 * picks the helper, and that helper's result is returned unchanged.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    public final int mode;
    public final TextFieldSelectionState state;
    public final int position;

    public TextFieldContentLambda(TextFieldSelectionState textFieldSelectionState, int positionValue, int modeValue) {
        this.mode = modeValue;
        state = textFieldSelectionState;
        position = positionValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentMode = this.mode;
        TextFieldSelectionState textFieldSelectionState = this.state;
        Composer composer = (Composer) composerArg;
        // The second argument must be an Integer: any other type throws ClassCastException, and
        // null throws NullPointerException when it is unboxed.
        int intValue = ((Integer) changedArg).intValue();
        // Mode 0 calls autumnGold; any other mode, for example 1, calls alderBark with the same
        // four arguments.
        switch (currentMode) {
            case 0:
                return BasicTextFieldKt.autumnGold(textFieldSelectionState, position, composer, intValue);
            default:
                return BasicTextFieldKt.alderBark(textFieldSelectionState, position, composer, intValue);
        }
    }
}
