/*
 * Routes one-argument callbacks of the assets preview screen to AssetsPreviewActivity: id 0 treats
 * the argument as a BatchDownloadBean and calls onBatchDownload, and any other id treats it as
 * AssetDetailsData and calls onAssetDetailsLoaded, both with the activity and two captured
 * MutableState objects.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableState;

import com.sg.vallator.api.bean.AssetDetailsData;
import com.sg.vallator.api.bean.BatchDownloadBean;
import com.sg.vallator.impl.AssetsPreviewActivity;

import kotlin.jvm.functions.Function1;

public final class AssetsPreviewFunction implements Function1 {
    public final int id;
    public final AssetsPreviewActivity activity;
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * The two states reach both handlers in constructor order, so swapping them here swaps what
     * each handler gets as first and second.
     */
    public AssetsPreviewFunction(AssetsPreviewActivity assetsPreviewActivity, MutableState mutableState, MutableState mutableState2, int id) {
        this.id = id;
        this.activity = assetsPreviewActivity;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.id) {
            case 0:
                return AssetsPreviewActivity.onBatchDownload(
                        this.activity,
                        this.firstState,
                        this.secondState,
                        (BatchDownloadBean)it
                );
            // A wrong argument type fails the cast with ClassCastException before the handler
            // runs.
            default:
                return AssetsPreviewActivity.onAssetDetailsLoaded(
                        this.activity,
                        this.firstState,
                        this.secondState,
                        (AssetDetailsData)it
                );
        }
    }
}
