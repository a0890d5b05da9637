/*
 * Wraps an AIVideoChatActivity as a one-argument callback. Kind 0 routes an ActivityResult to
 * handleActivityResult, and any other kind routes an ImageMenuTypeEnum to handleImageMenuType.
 */
package com.solravia.selvanex;

import androidx.activity.result.ActivityResult;

import com.sg.selnedor.impl.AIVideoChatActivity;
import com.sg.brisarex.bean.ImageMenuTypeEnum;

import kotlin.jvm.functions.Function1;

public final class VideoChatActivityLambda implements Function1 {

    // Selects which activity handler invoke() forwards to.
    public final int kind;

    public final AIVideoChatActivity activity;

    public VideoChatActivityLambda(AIVideoChatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * value is cast to the type the chosen kind expects, so passing the other type throws
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return AIVideoChatActivity.handleActivityResult(this.activity, (ActivityResult) value);
            default:
                return AIVideoChatActivity.handleImageMenuType(this.activity, (ImageMenuTypeEnum) value);
        }
    }
}
