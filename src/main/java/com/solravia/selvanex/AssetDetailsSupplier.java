/*
 * Defers one of two AssetDetailsManageActivity static actions until invoked, handing it the
 * captured activity and Compose State and returning that action's result.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.State;

import com.sg.vallator.impl.AssetDetailsManageActivity;

import kotlin.jvm.functions.Function0;

public final class AssetDetailsSupplier implements Function0 {
    public final int kind;
    public final State state;
    public final AssetDetailsManageActivity activity;

    public AssetDetailsSupplier(int kind, State state, AssetDetailsManageActivity activity) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 selects the primary action; every other kind value, not just 1, runs the
        // secondary one.
        switch (this.kind) {
            case 0:
                return AssetDetailsManageActivity.onPrimaryAction(this.activity, this.state);
            default:
                return AssetDetailsManageActivity.onSecondaryAction(this.activity, this.state);
        }
    }
}
