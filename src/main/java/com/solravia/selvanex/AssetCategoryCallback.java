/*
 * Adapts two category-screen callbacks to one Function1: invoke passes the captured activity, the
 * captured state and the cast argument to a static handler of the activity and returns that
 * handler's result.
 */
package com.solravia.selvanex;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.State;

import com.sg.vallator.impl.AssetCategorySelectActivity;

import kotlin.jvm.functions.Function1;

/**
 * Callback of the category selection screen; the kind selects whether it
 * handles a selected position or an activity result.
 */
public final class AssetCategoryCallback implements Function1 {
    public final int kind;
    public final AssetCategorySelectActivity activity;
    public final State state;

    public AssetCategoryCallback(AssetCategorySelectActivity assetCategorySelectActivity, State state, int kind) {
        this.kind = kind;
        this.activity = assetCategorySelectActivity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object it) {
        // Only kind 0 treats the argument as an Integer index; every other kind expects an
        // ActivityResult, and a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    // Unboxing means a null argument throws NullPointerException here.
                    int intValue = (Integer) it;
                    return AssetCategorySelectActivity.onCategoryClick(this.activity, this.state, intValue);
                }
            default:
                {
                    ActivityResult activityResult = (ActivityResult) it;
                    return AssetCategorySelectActivity.onPickResult(this.activity, this.state, activityResult);
                }
        }
    }
}
