/*
 * Single-argument request configurator that captures one parameter and a kind. It passes both to
 * the watermark-info, chat-history query or upload-policy builder, together with the incoming
 * request.
 */
package com.sg.selnedor.impl.toplevel;

import com.drake.net.request.BodyRequest;
import com.drake.net.request.UrlRequest;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class VideoChatApiDispatcher implements Function1 {
    // Selects which request builder this instance runs.
    public final int kind;
    /**
     * For kinds 0 and 1 this must be a String, for any other kind a File; invoke casts it
     * accordingly.
     */
    public final Object $param;

    public VideoChatApiDispatcher(Object obj, int i) {
        this.kind = i;
        this.$param = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 1 expects a UrlRequest, all others a BodyRequest.
        switch (this.kind) {
            case 0:
                return AIVideoChatTopLevelKt$getVideoWaterMarkInfoTopLevel$2.buildRequest((String) this.$param, (BodyRequest) obj);
            case 1:
                return AIVideoChatTopLevelKt$queryChatHistoryRecordTopLevel$2.buildRequest((String) this.$param, (UrlRequest) obj);
            default:
                return AIVideoChatTopLevelKt$videoTemporaryUploadPolicyApiTopLevel$2.buildRequest((File) this.$param, (BodyRequest) obj);
        }
    }
}
