/*
 * Binds one AssetMapListData item and a follow-up callback into a no-argument callback that passes
 * both to one item-action handler when invoked. The index chosen at construction selects that
 * handler from two catalog components.
 */
package com.solravia.selvanex;

import com.sg.vallator.api.bean.AssetMapListData;
import com.sg.vallator.impl.vm.MyAssetsCatalogListComponentKt;
import com.sg.meldario.impl.component.assess.AssetsCatalogListComponentKt;

import kotlin.jvm.functions.Function0;

public final class AssetCatalogListFunction implements Function0 {
    public final int index;
    public final AssetMapListData data;
    public final Function0 function;

    public AssetCatalogListFunction(AssetMapListData assetMapListData, Function0 function0, int i) {
        this.index = i;
        this.data = assetMapListData;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 function0 = this.function;
        // 0 and 1 go to AssetsCatalogListComponentKt, 2 goes to MyAssetsCatalogListComponentKt's
        // primary action, and any other index, such as 3 or -1, goes to its secondary action.
        switch (this.index) {
            case 0:
                return AssetsCatalogListComponentKt.onPrimaryItemAction(this.data, function0);
            case 1:
                return AssetsCatalogListComponentKt.onSecondaryItemAction(this.data, function0);
            case 2:
                return MyAssetsCatalogListComponentKt.onPrimaryItemAction(this.data, function0);
            default:
                return MyAssetsCatalogListComponentKt.onSecondaryItemAction(this.data, function0);
        }
    }
}
