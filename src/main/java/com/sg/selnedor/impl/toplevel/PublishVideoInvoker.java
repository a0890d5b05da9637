/*
 * Single-argument request configurator that captures a title, description and mode, then passes
 * them with the incoming BodyRequest to the publish-video builder.
 */
package com.sg.selnedor.impl.toplevel;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class PublishVideoInvoker implements Function1 {
    public final String $title;
    public final String $description;
    public final int $mode;

    public PublishVideoInvoker(String str, String str2, int i) {
        this.$title = str;
        this.$description = str2;
        this.$mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The builder takes mode first, ahead of title and description, unlike the constructor
        // order.
        int i = this.$mode;
        return AIVideoChatTopLevelKt$publishVideoApiTopLevel$2.buildRequest(i, this.$title, this.$description, (BodyRequest) obj);
    }
}
