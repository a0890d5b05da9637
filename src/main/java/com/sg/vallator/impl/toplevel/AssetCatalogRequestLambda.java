/*
 * Captures a count and a value, and passes them with the BodyRequest given to invoke to one of two
 * static catalog request handlers.
 */
package com.sg.vallator.impl.toplevel;

import com.drake.net.request.BodyRequest;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AssetCatalogRequestLambda implements Function1 {


    public final int kind;

    public final int count;

    public final Object value;

    /**
     * The String form sets kind 0 and the List form sets kind 1, so the constructor used decides
     * which cast in invoke succeeds.
     */
    public AssetCatalogRequestLambda(int count, String value) {
        this.kind = 0;
        this.count = count;
        this.value = value;
    }

    public AssetCatalogRequestLambda(List list, int count) {
        this.kind = 1;
        this.value = list;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the count first, while kind 1 passes the list first.
                return AssetTopLevelKt$assetCatalogCreateTopLevel$2.invoke(this.count, (String) this.value, (BodyRequest) obj);
            default:
                return AssetTopLevelKt$moveAssetsToCatalogApiTopLevel$2.invoke((List) this.value, this.count, (BodyRequest) obj);
        }
    }
}
