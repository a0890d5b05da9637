/*
 * Wraps a BodyRequest callback that needs no captured data: the kind number given at construction
 * picks which of three static handlers runs when invoke is called.
 */
package com.sg.melberio.ach.impl.toplevel;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class AccountNoArgRequestLambda implements Function1 {


    public final int kind;

    public AccountNoArgRequestLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kinds 0 and 1 are matched exactly; any other value, including negatives, falls
        // through to the default handler.
        switch (this.kind) {
            case 0:
                return AccountTopLevelKt$deviceLoginTopLevel$2.invoke((BodyRequest) obj);
            case 1:
                return AccountTopLevelKt$getAdChannelAndLoginStrategyTopLevel$2.invoke((BodyRequest) obj);
            default:
                return AccountTopLevelKt$tokenLoginTopLevel$2.invoke((BodyRequest) obj);
        }
    }
}
