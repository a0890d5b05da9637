/*
 * A restart callback that re-enters one of two composables with exactly the arguments it was built
 * with. The first constructor sets classId 0 and stores the parameters of
 * BasicTextFieldKt.berryBush; the second sets classId 1 and stores those of
 * CreationDescComponentKt.restartCreationDesc. Both forms reuse the same Object fields, and invoke
 * casts each field back to the type its own constructor put there, then appends the Composer and
 * Integer it receives. Field names follow the first form, so with classId 1 they hold the creation
 * data and its callbacks instead.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import com.sg.meldario.api.bean.ClassicMapListData;
import com.sg.meldario.api.bean.CreationItemBean;
import com.sg.meldario.impl.component.CreationDescComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    /**
     * Set only by whichever constructor ran; invoke treats any value other than 0 as the second
     * form.
     */
    public final int classId;
    public final boolean enabled;
    /**
     * changedFlags, changedFlags1 and defaultFlags are passed through unchanged, in that order,
     * ahead of the Composer argument.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;
    /**
     * Holds the Modifier for classId 0 and the CreationItemBean for classId 1.
     */
    public final Object content;
    /**
     * Holds the TextFieldState for classId 0 and the ClassicMapListData for classId 1.
     */
    public final Object state;
    public final boolean readOnly;
    /**
     * For classId 0 these fields carry text-field settings; for classId 1 the same slots carry
     * Function0 and Function1 callbacks.
     */
    public final Object inputTransformation;
    public final Object textStyle;
    public final Object keyboardOptions;
    public final Object keyboardAction;
    public final Object lineLimits;
    public final Object interactionSource;
    public final Object cursorBrush;
    public final Object outputTransformation;
    public final Object decorator;
    public final Object scrollState;
    /**
     * A Function2 in both forms; it comes before interactionSource in the text-field call but last
     * among the callbacks in the creation call.
     */
    public final Function2 onTextLayout;

    public TextFieldComposable(TextFieldState textFieldState, Modifier modifier, boolean enabled, boolean readOnly, InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, TextFieldLineLimits textFieldLineLimits, Function2 onTextLayout, MutableInteractionSource interactionSource, Brush brush, OutputTransformation outputTransformation, TextFieldDecorator textFieldDecorator, ScrollState scrollState, int changedFlags, int changedFlags1, int defaultFlags) {
        this.classId = 0;
        this.state = textFieldState;
        this.content = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.inputTransformation = inputTransformation;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardAction = keyboardActionHandler;
        this.lineLimits = textFieldLineLimits;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = brush;
        this.outputTransformation = outputTransformation;
        this.decorator = textFieldDecorator;
        this.scrollState = scrollState;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Parameter names mirror the text-field form. Here inputTransformation, textStyle,
     * keyboardOptions, lineLimits and interactionSource are Function0, while keyboardAction,
     * cursorBrush, outputTransformation, decorator and scrollState are Function1, and each is
     * stored in the field of the same name.
     */
    public TextFieldComposable(ClassicMapListData mapModel, CreationItemBean child, boolean enabled, boolean readOnly, Function0 inputTransformation, Function0 textStyle, Function0 keyboardOptions, Function1 keyboardAction, Function0 lineLimits, Function0 interactionSource, Function1 cursorBrush, Function1 outputTransformation, Function1 decorator, Function1 scrollState, Function2 onTextLayout, int changedFlags, int changedFlags1, int defaultFlags) {
        this.classId = 1;
        this.state = mapModel;
        this.content = child;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.inputTransformation = inputTransformation;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardAction = keyboardAction;
        this.lineLimits = lineLimits;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.outputTransformation = outputTransformation;
        this.decorator = decorator;
        this.scrollState = scrollState;
        this.onTextLayout = onTextLayout;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Object stateValue = this.state;
        int defaults = this.defaultFlags;
        switch (this.classId) {
            case 0:
                // The Composer and the Integer's int value follow the three stored flag ints.
                return BasicTextFieldKt.berryBush((TextFieldState) stateValue, (Modifier) this.content, this.enabled, this.readOnly, (InputTransformation) this.inputTransformation, (TextStyle) this.textStyle, (KeyboardOptions) this.keyboardOptions, (KeyboardActionHandler) this.keyboardAction, (TextFieldLineLimits) this.lineLimits, (Function2) this.onTextLayout, (MutableInteractionSource) this.interactionSource, (Brush) this.cursorBrush, (OutputTransformation) this.outputTransformation, (TextFieldDecorator) this.decorator, (ScrollState) this.scrollState, this.changedFlags, this.changedFlags1, defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                // Reached for every classId other than 0; the arguments follow the second
                // constructor's order, with onTextLayout after scrollState.
                return CreationDescComponentKt.restartCreationDesc((ClassicMapListData) stateValue, (CreationItemBean) this.content, this.enabled, this.readOnly, (Function0) this.inputTransformation, (Function0) this.textStyle, (Function0) this.keyboardOptions, (Function1) this.keyboardAction, (Function0) this.lineLimits, (Function0) this.interactionSource, (Function1) this.cursorBrush, (Function1) this.outputTransformation, (Function1) this.decorator, (Function1) this.scrollState, (Function2) this.onTextLayout, this.changedFlags, this.changedFlags1, defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
