/*
 * Adapts a one-argument Kotlin function to AssetsPreviewActivity callbacks: invoke casts its
 * argument to AssetDetailsData and hands it, with the stored activity, to a static handler chosen
 * by selector.
 */
package com.solravia.selvanex;

import com.sg.vallator.api.bean.AssetDetailsData;
import com.sg.vallator.impl.AssetsPreviewActivity;

import kotlin.jvm.functions.Function1;

public final class AssetPreviewHandler implements Function1 {
    public final int selector;
    public final AssetsPreviewActivity activity;

    public AssetPreviewHandler(AssetsPreviewActivity assetsPreviewActivity, int i) {
        this.selector = i;
        this.activity = assetsPreviewActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Zero routes to onAssetDetails; any other value, negatives included, routes to
        // onAssetDetailsUpdated.
        if (this.selector != 0) {
            return AssetsPreviewActivity.onAssetDetailsUpdated(this.activity, (AssetDetailsData) obj);
        }
        return AssetsPreviewActivity.onAssetDetails(this.activity, (AssetDetailsData) obj);
    }
}
