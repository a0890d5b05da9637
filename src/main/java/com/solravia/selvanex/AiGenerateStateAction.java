/*
 * Kotlin Function0 that keeps an activity and a Compose MutableState and, when invoked, passes
 * both to either the dialog dismiss handler or the dialog confirm handler, chosen by id.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableState;

import com.sg.vallator.impl.AiGenerateActivity;

import kotlin.jvm.functions.Function0;

public final class AiGenerateStateAction implements Function0 {
    public final int id;
    public final AiGenerateActivity activity;
    public final MutableState state;

    public AiGenerateStateAction(AiGenerateActivity activity, MutableState mutableState, int id) {
        this.id = id;
        this.activity = activity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Only id 0 dismisses; every other id confirms, so both handlers receive the same state.
        switch (this.id) {
            case 0:
                return AiGenerateActivity.onDialogDismiss(this.activity, this.state);
            default:
                return AiGenerateActivity.onDialogConfirm(this.activity, this.state);
        }
    }
}
