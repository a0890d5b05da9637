/*
 * Single-argument request configurator for video actions: it captures a video id and a kind, and
 * invoke hands the id plus the incoming request to one of four builders.
 */
package com.sg.meldario.impl.toplevel;

import com.drake.net.request.BodyRequest;
import com.drake.net.request.UrlRequest;

import kotlin.jvm.functions.Function1;

public final class VideoActionInvoker implements Function1 {
    // Selects which request builder this instance runs.
    public final int kind;
    public final String $videoId;

    public VideoActionInvoker(String str, int i) {
        this.kind = i;
        this.$videoId = str;
    }

    /**
     * The expected request type depends on kind: kind 2 takes a UrlRequest, while 0, 1 and every
     * other value take a BodyRequest; a mismatched request throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return HomeTopLevelKt$deleteVideoLastTopLevel$2.buildRequest(this.$videoId, (BodyRequest) obj);
            case 1:
                return HomeTopLevelKt$likeVideoTopLevel$2.buildRequest(this.$videoId, (BodyRequest) obj);
            case 2:
                return HomeTopLevelKt$queryPublishVideoStatusTopLevel$2.buildRequest(this.$videoId, (UrlRequest) obj);
            default:
                return HomeTopLevelKt$reportVideoTopLevel$2.buildRequest(this.$videoId, (BodyRequest) obj);
        }
    }
}
