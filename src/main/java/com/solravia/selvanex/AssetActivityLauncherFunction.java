/*
 * Packs an activity, a result launcher and an int state into a no-argument callback, and on each
 * call forwards all three to one of three static handlers on AssetDetailsManageActivity. The
 * handler is picked by the index fixed at construction, so instances of one class differ only in
 * their index.
 */
package com.solravia.selvanex;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableIntState;

import com.sg.vallator.impl.AssetDetailsManageActivity;

import kotlin.jvm.functions.Function0;

public final class AssetActivityLauncherFunction implements Function0 {
    public final int index;
    public final AssetDetailsManageActivity activity;
    public final ManagedActivityResultLauncher launcher;
    public final MutableIntState state;

    public AssetActivityLauncherFunction(AssetDetailsManageActivity assetDetailsManageActivity, ManagedActivityResultLauncher managedActivityResultLauncher, MutableIntState mutableIntState, int i) {
        this.index = i;
        this.activity = assetDetailsManageActivity;
        this.launcher = managedActivityResultLauncher;
        this.state = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ManagedActivityResultLauncher managedActivityResultLauncher = this.launcher;
        MutableIntState mutableIntState = this.state;
        // Index 0 and 1 each pick their own handler, and every other value, including negatives,
        // falls to onTertiaryAction. The handler's return value is passed back as the callback's
        // result.
        switch (this.index) {
            case 0:
                return AssetDetailsManageActivity.onPrimaryAction(this.activity, managedActivityResultLauncher, mutableIntState);
            case 1:
                return AssetDetailsManageActivity.onSecondaryAction(this.activity, managedActivityResultLauncher, mutableIntState);
            default:
                return AssetDetailsManageActivity.onTertiaryAction(this.activity, managedActivityResultLauncher, mutableIntState);
        }
    }
}
