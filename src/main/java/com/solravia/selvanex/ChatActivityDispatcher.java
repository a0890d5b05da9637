/*
 * Routes one Function1 callback to one of three static handlers on VideoHistoryRecordChatActivity,
 * chosen by the index fixed at construction and applied to the stored activity.
 */
package com.solravia.selvanex;

import androidx.activity.result.ActivityResult;

import com.sg.selnedor.impl.VideoHistoryRecordChatActivity;
import com.sg.brisarex.bean.ImageMenuTypeEnum;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatActivityDispatcher implements Function1 {
    public final int index;
    public final VideoHistoryRecordChatActivity activity;

    public ChatActivityDispatcher(VideoHistoryRecordChatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 expects an ActivityResult and 1 an ImageMenuTypeEnum; every other index,
        // negatives included, treats the argument as a Function0, so an argument of another type
        // fails its cast with ClassCastException.
        switch (index) {
            case 0:
                return VideoHistoryRecordChatActivity.handleActivityResult(activity, (ActivityResult) obj);
            case 1:
                return VideoHistoryRecordChatActivity.handleImageMenuSelection(activity, (ImageMenuTypeEnum) obj);
            default:
                return VideoHistoryRecordChatActivity.invokeCallback(activity, (Function0) obj);
        }
    }
}
