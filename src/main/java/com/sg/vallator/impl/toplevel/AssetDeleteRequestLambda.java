/*
 * Binds a list to one of two static delete handlers; invoke passes that same list plus the
 * incoming BodyRequest to the handler that kind selects.
 */
package com.sg.vallator.impl.toplevel;

import com.drake.net.request.BodyRequest;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AssetDeleteRequestLambda implements Function1 {


    public final int kind;

    public final List items;

    public AssetDeleteRequestLambda(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 selects the first handler; any other value selects the second.
        switch (this.kind) {
            case 0:
                return AssetTopLevelKt$deleteAssetCatalogTopLevel$2.invoke(this.items, (BodyRequest) obj);
            default:
                return AssetTopLevelKt$deleteAssetsListTopLevel$2.invoke(this.items, (BodyRequest) obj);
        }
    }
}
