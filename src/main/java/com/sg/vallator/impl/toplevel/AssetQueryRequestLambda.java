/*
 * Binds an int id to one of two static handlers that configure a UrlRequest; invoke passes the id
 * and the request, and kind decides which handler runs.
 */
package com.sg.vallator.impl.toplevel;

import com.drake.net.request.UrlRequest;

import kotlin.jvm.functions.Function1;

public final class AssetQueryRequestLambda implements Function1 {


    public final int kind;

    public final int id;

    public AssetQueryRequestLambda(int id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 selects the first handler; any other value selects the second.
        switch (this.kind) {
            case 0:
                return AssetTopLevelKt$queryAssetCatalogListTopLevel$2.invoke(this.id, (UrlRequest) obj);
            default:
                return AssetTopLevelKt$queryAssetListTopLevel$2.invoke(this.id, (UrlRequest) obj);
        }
    }
}
