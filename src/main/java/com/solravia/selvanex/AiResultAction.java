/*
 * No-argument Kotlin callback for AiResultActivity that picks the back, retry, save or share
 * handler by the id given at construction and returns that handler's result.
 */
package com.solravia.selvanex;

import com.sg.vallator.impl.AiResultActivity;

import kotlin.jvm.functions.Function0;

public final class AiResultAction implements Function0 {
    public final int id;
    public final AiResultActivity activity;

    public AiResultAction(AiResultActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 2 are back, retry and save; any other id runs the share handler.
        switch (this.id) {
            case 0:
                return AiResultActivity.onBackClick(this.activity);
            case 1:
                return AiResultActivity.onRetryClick(this.activity);
            case 2:
                return AiResultActivity.onSaveClick(this.activity);
            default:
                return AiResultActivity.onShareClick(this.activity);
        }
    }
}
