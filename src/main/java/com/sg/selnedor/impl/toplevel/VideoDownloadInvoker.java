/*
 * Single-argument request configurator for video downloads that captures a callback, a path and a
 * Context and passes them with the incoming UrlRequest to the download builder.
 */
package com.sg.selnedor.impl.toplevel;

import android.content.Context;

import com.drake.net.request.UrlRequest;

import kotlin.jvm.functions.Function1;

public final class VideoDownloadInvoker implements Function1 {
    public final Object $callback;
    public final String $path;
    public final Context $context;

    /**
     * Constructor order (context, path, callback) is the reverse of the builder's argument order
     * (callback, path, context).
     */
    public VideoDownloadInvoker(Context context, String str, Object obj) {
        this.$callback = obj;
        this.$path = str;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = this.$context;
        return AIVideoChatTopLevelKt$downloadVideoTopLevel$2.buildRequest(this.$callback, this.$path, context, (UrlRequest) obj);
    }
}
