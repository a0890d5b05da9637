/*
 * Defers one of two preview actions from AssetsPreviewComponentKt until invoke is called. The
 * constructor captures a Function1 callback, the AssetDetailsData and a kind selector. invoke then
 * forwards the callback and data to the action that kind picks, and returns that action's result.
 */
package com.solravia.selvanex;

import com.sg.vallator.api.bean.AssetDetailsData;
import com.sg.vallator.impl.component.AssetsPreviewComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AssetPreviewSupplier implements Function0 {

    public AssetPreviewSupplier(Function1 function, AssetDetailsData data, int kind) {
        this.kind = kind;
        this.function = function;
        this.data = data;
    }

    public final Function1 function;
    public final AssetDetailsData data;
    public final int kind;

    @Override
    public final Object invoke() {
        // Only kind 0 selects previewPrimaryAction. Every other value, negative or large, falls to
        // previewSecondaryAction, so a kind of 1 and a kind of 7 behave the same.
        switch (this.kind) {
            case 0:
                return AssetsPreviewComponentKt.previewPrimaryAction(this.function, this.data);
            default:
                return AssetsPreviewComponentKt.previewSecondaryAction(this.function, this.data);
        }
    }
}
