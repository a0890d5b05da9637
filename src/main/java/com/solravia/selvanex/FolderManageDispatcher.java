/*
 * Adapts two folder result handlers of the activity to one three-argument Kotlin function. The
 * selector fixed at construction chooses the handler. Untyped arguments are cast to a Boolean
 * flag, an AssetCatalogItemBean and a String.
 */
package com.solravia.selvanex;

import com.sg.vallator.api.bean.AssetCatalogItemBean;
import com.sg.vallator.impl.AssetFolderManageActivity;

import kotlin.jvm.functions.Function3;

public final class FolderManageDispatcher implements Function3 {
    public final int selector;
    public final AssetFolderManageActivity activity;

    public FolderManageDispatcher(AssetFolderManageActivity assetFolderManageActivity, int i) {
        this.selector = i;
        this.activity = assetFolderManageActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.selector) {
            case 0:
                // p1 is unboxed, so a null first argument throws NullPointerException here;
                // selector 0 is the folder result and any other value the edit result.
                return AssetFolderManageActivity.onFolderResult(this.activity, ((Boolean) p1).booleanValue(), (AssetCatalogItemBean) p2, (String) p3);
            default:
                return AssetFolderManageActivity.onFolderEditResult(this.activity, ((Boolean) p1).booleanValue(), (AssetCatalogItemBean) p2, (String) p3);
        }
    }
}
