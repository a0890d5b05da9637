/*
 * Wraps one of two calls in a one-argument function. The constructor stores a kind number, a
 * boolean and five objects, and invoke casts them back and forwards them, together with the
 * argument it receives, to a target function. Kind 0 goes to the asset AI video list component,
 * and every other kind goes to the core text field function.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import com.sg.meldario.impl.component.assess.AssetsAIVideoListComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComponentLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The kind decides how the five objects are read later, so their types must match it. A
     * mismatch only shows up as a ClassCastException when invoke runs.
     */
    public ComponentLambda(Object obj, boolean z, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) this.first;
                Function1 function1 = (Function1) this.second;
                Function1 function12 = (Function1) this.third;
                Function1 function13 = (Function1) this.fourth;
                Function1 function14 = (Function1) this.fifth;
                // For kind 0 the incoming argument must be a LazyListScope, and the flag is passed
                // second, right after the list.
                return AssetsAIVideoListComponentKt.acornShell(list, this.flag, function1, function12, function13, function14, (LazyListScope) obj);
            default:
                LegacyTextFieldState textFieldState = (LegacyTextFieldState) this.first;
                WindowInfo windowInfo = (WindowInfo) this.second;
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.third;
                TextFieldValue textFieldValue = (TextFieldValue) this.fourth;
                OffsetMapping offsetMapping = (OffsetMapping) this.fifth;
                // For any other kind the argument must be LayoutCoordinates, passed last after the
                // five stored text-field objects with the flag in second place.
                return CoreTextFieldKt.autumnGold(textFieldState, this.flag, windowInfo, textFieldSelectionManager, textFieldValue, offsetMapping, (LayoutCoordinates) obj);
        }
    }
}
