/*
 * Adapts one AssetDetailsData value to a function of a Composer and an int, and uses the kind
 * fixed at construction to choose which of two renderers in AssetDetailsManageComponentKt it
 * calls.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.sg.vallator.api.bean.AssetDetailsData;
import com.sg.vallator.impl.component.AssetDetailsManageComponentKt;

import kotlin.jvm.functions.Function2;

public final class AssetDetailsComposable implements Function2 {
    public final AssetDetailsData data;
    public final int kind;

    public AssetDetailsComposable(AssetDetailsData assetDetailsData, int kind) {
        this.kind = kind;
        this.data = assetDetailsData;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only kind 0 renders detailsContent; every other value, negative ones included, falls
        // through to manageContent.
        switch (i) {
            case 0:
                return AssetDetailsManageComponentKt.detailsContent(this.data, composer, intValue);
            default:
                return AssetDetailsManageComponentKt.manageContent(this.data, composer, intValue);
        }
    }
}
