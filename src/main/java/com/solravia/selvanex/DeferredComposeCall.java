/*
 * Captures a message, an index, a pair, a callback and an int state so that a message component
 * action can run later as a no-argument Kotlin function.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableIntState;

import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.impl.component.msg.MessageSaveVideoNextTipComponentKt;
import com.sg.selnedor.impl.component.msg.MessageSureGenerateComponentKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Invokes one of two message component actions with the captured arguments; the constructor used picks which.
public final class DeferredComposeCall implements Function0 {
    /**
     * Set to 1 by the first constructor and to 0 by the second. No other code writes it, so invoke
     * can dispatch on it.
     */
    public final int kind;
    public final MessageRootBean message;
    public final int index;
    public final Pair pair;
    public final Function1 callback;
    public final MutableIntState state;

    /**
     * Taking the Pair before the Function1 selects kind 1, the sure-generate action.
     */
    public DeferredComposeCall(MessageRootBean message, int index, Pair pair, Function1 callback,
            MutableIntState state) {
        kind = 1;
        this.message = message;
        this.index = index;
        this.pair = pair;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Takes the same arguments with the callback before the pair, which selects kind 0, the
     * next-tip action.
     */
    public DeferredComposeCall(MessageRootBean message, int index, Function1 callback, Pair pair,
            MutableIntState state) {
        kind = 0;
        this.message = message;
        this.index = index;
        this.callback = callback;
        this.pair = pair;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MessageSaveVideoNextTipComponentKt.runNextTipAction(this.message, this.index, this.pair,
                        this.callback, this.state);
            // Every kind other than 0 lands here, so kind 1 runs the sure-generate action.
            default:
                return MessageSureGenerateComponentKt.runSureGenerateAction(this.message, this.index, this.pair,
                        this.callback, this.state);
        }
    }
}
