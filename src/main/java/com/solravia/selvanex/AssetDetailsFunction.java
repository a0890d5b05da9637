/*
 * Adapts two callbacks of the asset details screen to one Kotlin Function1: the id fixed at
 * construction picks which static handler of AssetDetailsManageActivity receives the argument,
 * together with the captured state and activity.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.State;

import com.sg.vallator.api.bean.RoleOrSceneVisibleBean;
import com.sg.vallator.impl.AssetDetailsManageActivity;

import kotlin.jvm.functions.Function1;

public final class AssetDetailsFunction implements Function1 {
    public final int id;
    public final State state;
    public final AssetDetailsManageActivity activity;

    public AssetDetailsFunction(
            int id, State state, AssetDetailsManageActivity assetDetailsManageActivity) {
        this.id = id;
        this.state = state;
        this.activity = assetDetailsManageActivity;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.id) {
            case 0:
                String text = (String) it;
                return AssetDetailsManageActivity.onTextChanged(
                        this.state, this.activity, text);
            // Every id other than 0 lands here, so the argument must be a RoleOrSceneVisibleBean;
            // a String would fail the cast with ClassCastException.
            default:
                RoleOrSceneVisibleBean roleOrSceneVisibleBean =
                        (RoleOrSceneVisibleBean) it;
                return AssetDetailsManageActivity.onRoleOrSceneVisibleChanged(
                        this.state, this.activity, roleOrSceneVisibleBean);
        }
    }
}
