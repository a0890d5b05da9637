/*
 * Captures one object and, on invoke, passes it with the single argument to one of three static
 * handlers selected by kind.
 */
package com.sg.vallator.impl.vm;

import com.drake.net.request.BodyRequest;
import com.sg.vallator.api.bean.AssetCategoryItemBean;
import com.sg.vallator.api.bean.AssetItemListData;
import com.sg.vallator.api.bean.AssetMapListData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AssetSelectionRequestLambda implements Function1 {


    public final int kind;

    public final Object target;

    public AssetSelectionRequestLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 needs an AssetCategoryItemBean target and a BodyRequest argument, kind 1 a List
        // and an AssetMapListData, and any other kind an ArrayList and an AssetItemListData; any
        // mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AssetCategorySelectViewModel$submitAssetCategories$2.invoke((AssetCategoryItemBean) this.target, (BodyRequest) obj);
            case 1:
                return MyAssetsSelectViewModel$refreshAssetCatalog$2.invoke((List) this.target, (AssetMapListData) obj);
            default:
                return MyAssetsSelectViewModel$refreshRecentAssets$2.invoke((ArrayList) this.target, (AssetItemListData) obj);
        }
    }
}
