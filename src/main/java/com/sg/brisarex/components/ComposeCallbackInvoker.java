/*
 * Wraps one of two Compose pointer callbacks as a single-argument function. The constructor stores
 * three captured objects and a kind. invoke casts the captured objects to the chosen callback's
 * types and passes them along with the incoming event.
 */
package com.sg.brisarex.components;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackInvoker implements Function1 {
    // Selects which component callback this instance runs.
    public final int kind;
    /**
     * These three fields hold different types per kind: for kind 0 a MutableState, AnnotatedString
     * and Function2; for any other kind a CustomSliderState, Function1 and MutableFloatState.
     */
    public final Object $state;
    public final Object $annotationStr;
    public final Object $widthPost;

    /**
     * The kind is the last constructor argument, after the three captured objects.
     */
    public ComposeCallbackInvoker(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.$state = obj;
        this.$annotationStr = obj2;
        this.$widthPost = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BaseProtocolComponentKt$BaseProtocolComponent$1$2$1.onTap((MutableState) this.$state, (AnnotatedString) this.$annotationStr, (Function2) this.$widthPost, (Offset) obj);
            default:
                return CustomSliderKt$CustomSlider$1$1$1.onPointerChange((CustomSliderState) this.$state, (Function1) this.$annotationStr, (MutableFloatState) this.$widthPost, (PointerInputChange) obj);
        }
    }
}
