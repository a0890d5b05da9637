/*
 * Function that, on each invocation, builds either the adapter or the view model for the bound
 * video history chat activity, depending on kind.
 */
package com.solravia.selvanex;

import com.sg.selnedor.impl.VideoHistoryRecordChatActivity;

import kotlin.jvm.functions.Function0;

public final class VideoHistoryChatLambda implements Function0 {
    // Selects which activity factory is invoked.
    public final int kind;
    public final VideoHistoryRecordChatActivity activity;

    public VideoHistoryChatLambda(VideoHistoryRecordChatActivity videoHistoryRecordChatActivity, int i) {
        this.kind = i;
        this.activity = videoHistoryRecordChatActivity;
    }

    /**
     * kind 0 returns the adapter and any other value the view model, and each call invokes the
     * factory again without caching.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return VideoHistoryRecordChatActivity.createAdapter(this.activity);
            default:
                return VideoHistoryRecordChatActivity.createViewModel(this.activity);
        }
    }
}
