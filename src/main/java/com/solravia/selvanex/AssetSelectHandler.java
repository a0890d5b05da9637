/*
 * Wraps two callbacks of the asset selection activity in one Kotlin single-argument function
 * object, choosing between them by an integer fixed at construction.
 */
package com.solravia.selvanex;

import com.sg.vallator.api.bean.AssetItemBean;
import com.sg.vallator.api.bean.MyAssetTabType;
import com.sg.vallator.impl.MyAssetsSelectActivity;

import kotlin.jvm.functions.Function1;

public final class AssetSelectHandler implements Function1 {
    public final int kind;
    public final MyAssetsSelectActivity activity;

    public AssetSelectHandler(MyAssetsSelectActivity myAssetsSelectActivity, int i) {
        this.kind = i;
        this.activity = myAssetsSelectActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to a tab type; any other value, not only 1, casts it to an
        // asset item, so a mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return MyAssetsSelectActivity.onCreate$lambda$0(this.activity, (MyAssetTabType) obj);
            default:
                return MyAssetsSelectActivity.onCreate$lambda$1(this.activity, (AssetItemBean) obj);
        }
    }
}
