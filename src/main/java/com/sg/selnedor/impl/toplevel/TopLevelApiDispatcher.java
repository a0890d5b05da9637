/*
 * Single-argument request configurator that captures a list and hands it, with the incoming
 * BodyRequest, to one of three routines chosen by kind: chat-history deletion or one of two
 * video-deletion steps.
 */
package com.sg.selnedor.impl.toplevel;

import com.drake.net.request.BodyRequest;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TopLevelApiDispatcher implements Function1 {
    // Selects which request builder this instance runs.
    public final int kind;
    public final List items;

    public TopLevelApiDispatcher(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AIVideoChatTopLevelKt$chatHistoryDelApiTopLevel$2.buildRequest(this.items, (BodyRequest) obj);
            // Kind 1 and all other kinds both target the video-deletion routines but call
            // different methods, fillRequest versus buildRequest, on the same request.
            case 1:
                return AIVideoChatTopLevelKt$deleteVideoTopLevel$2.fillRequest(this.items, (BodyRequest) obj);
            default:
                return AIVideoChatTopLevelKt$deleteVideoTopLevel$2.buildRequest(this.items, (BodyRequest) obj);
        }
    }
}
