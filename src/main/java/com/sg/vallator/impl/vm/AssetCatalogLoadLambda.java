/*
 * Captures a list and a page number; when invoked with a page result, it hands all three to one of
 * two static load-more handlers chosen by kind.
 */
package com.sg.vallator.impl.vm;

import com.sg.vallator.api.bean.AssetItemListData;
import com.sg.vallator.api.bean.AssetMapListData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AssetCatalogLoadLambda implements Function1 {
    public final int kind;
    public final List items;
    public final int page;

    public AssetCatalogLoadLambda(List items, int page, int kind) {
        this.kind = kind;
        this.items = items;
        this.page = page;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 takes an AssetMapListData. Other kinds take an AssetItemListData and also need
        // the list to be an ArrayList, or the cast throws.
        switch (this.kind) {
            case 0:
                return MyAssetsSelectViewModel$loadMoreAssetCatalog$2.invoke(this.items, this.page, (AssetMapListData) obj);
            default:
                return MyAssetsSelectViewModel$loadMoreRecentAssets$2.invoke((ArrayList) this.items, this.page, (AssetItemListData) obj);
        }
    }
}
