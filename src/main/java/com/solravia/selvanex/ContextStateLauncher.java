/*
 * Wraps one of three state actions as a no-argument Kotlin Function0. The constructor captures a
 * flag, a Context and a MutableState, and each invoke call passes all three to the handler that
 * kind selects and returns that handler's result unchanged.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.sg.selnedor.impl.AIVideoMediaActivity;
import com.sg.selnedor.impl.component.CommonAIVideoChatContentKt;
import com.sg.meldario.impl.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ContextStateLauncher implements Function0 {
    /**
     * Fixed at construction because the field is final, so one instance always calls the same
     * handler.
     */
    public final int kind;
    public final boolean enabled;
    public final Context context;
    public final MutableState state;

    public ContextStateLauncher(boolean enabled, Context context, MutableState state, int argc) {
        this.kind = argc;
        this.enabled = enabled;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Kinds 0 and 1 each have their own handler; any other value, negatives included, reaches
        // the MainActivity handler.
        switch (this.kind) {
            case 0:
                result = AIVideoMediaActivity.onStateAction(this.enabled, this.context, this.state);
                break;
            case 1:
                result = CommonAIVideoChatContentKt.onStateAction(this.enabled, this.context, this.state);
                break;
            default:
                result = MainActivity.onStateAction(this.enabled, this.context, this.state);
                break;
        }
        return result;
    }
}
