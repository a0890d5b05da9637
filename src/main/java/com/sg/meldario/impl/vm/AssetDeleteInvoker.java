/*
 * Single-argument result handler for asset deletion. It passes the captured id list, with the
 * AssetMapListData it receives, to the single-item or checked-items handler chosen by kind.
 */
package com.sg.meldario.impl.vm;

import com.sg.vallator.api.bean.AssetMapListData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AssetDeleteInvoker implements Function1 {
    // Selects which delete result handler this instance runs.
    public final int kind;
    public final List $ids;

    public AssetDeleteInvoker(List list, int i) {
        this.kind = i;
        this.$ids = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MainViewModel$deleteAssetItem$1.onResult(this.$ids, (AssetMapListData) obj);
            // Every kind other than 0 uses the checked-items handler.
            default:
                return MainViewModel$deleteCheckedAssetItems$2.onResult(this.$ids, (AssetMapListData) obj);
        }
    }
}
