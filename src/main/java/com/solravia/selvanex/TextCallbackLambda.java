/*
 * Binds a text and a Function1 callback into a no-argument function whose kind picks the
 * description or the feedback video helper, which receives both when invoked.
 */
package com.solravia.selvanex;

import com.sg.vallator.impl.component.AIRoleOrSceneDescComponentKt;
import com.sg.meldario.impl.component.FeedBackVideoComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextCallbackLambda implements Function0 {

    // Selects which component call invoke() forwards to.
    public final int kind;

    public final Function1 callback;

    public final String text;

    /**
     * The parameter order (kind, text, callback) differs from the field order. Any kind other than
     * 0 selects the feedback helper.
     */
    public TextCallbackLambda(int kind, String text, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AIRoleOrSceneDescComponentKt.invokeWithDescText(this.text, this.callback);
            default:
                return FeedBackVideoComponentKt.invokeWithFeedbackText(this.text, this.callback);
        }
    }
}
