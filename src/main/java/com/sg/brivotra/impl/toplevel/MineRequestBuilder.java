/*
 * A Kotlin Function1 that passes siteId and the incoming request to one of two static helpers,
 * chosen by index, and returns the result.
 */
package com.sg.brivotra.impl.toplevel;

import com.drake.net.request.BodyRequest;
import com.drake.net.request.UrlRequest;

import kotlin.jvm.functions.Function1;

public final class MineRequestBuilder implements Function1 {

    public final int index;
    public final int siteId;

    public MineRequestBuilder(int siteId, int index) {
        this.index = index;
        this.siteId = siteId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 needs a BodyRequest and any other index needs a UrlRequest. A mismatched
        // argument throws ClassCastException.
        switch (index) {
            case 0:
                return MineTopLevelKt$siteMessageApiTopLevel$2.abloom(siteId, (BodyRequest) obj);
            default:
                return MineTopLevelKt$siteMsgListApiTopLevel$2.abloom(siteId, (UrlRequest) obj);
        }
    }
}
