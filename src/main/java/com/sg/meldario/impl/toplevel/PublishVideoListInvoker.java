/*
 * Stateless single-argument function that casts its argument to a UrlRequest and passes it to the
 * publish-video-list request builder, returning the builder's result.
 */
package com.sg.meldario.impl.toplevel;

import com.drake.net.request.UrlRequest;

import kotlin.jvm.functions.Function1;

public final class PublishVideoListInvoker implements Function1 {
    public PublishVideoListInvoker() {
    }

    @Override
    public final Object invoke(Object obj) {
        return HomeTopLevelKt$queryPublishVideoListTopLevel$2.buildRequest((UrlRequest) obj);
    }
}
