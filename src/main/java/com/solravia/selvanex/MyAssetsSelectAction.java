/*
 * Function0 that applies a tab action for a stored MyAssetTab through a callback, choosing one of
 * three MyAssetsSelectComponentKt functions.
 */
package com.solravia.selvanex;

import com.sg.vallator.api.bean.MyAssetTab;
import com.sg.vallator.impl.vm.MyAssetsSelectComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MyAssetsSelectAction implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final MyAssetTab tab;

    public MyAssetsSelectAction(Function1 callback, MyAssetTab myAssetTab, int i) {
        this.kind = i;
        this.callback = callback;
        this.tab = myAssetTab;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the tab, 1 reselects it, and any other value confirms it. The chosen
        // function's return value is returned unchanged.
        switch (this.kind) {
            case 0:
                return MyAssetsSelectComponentKt.selectTab(this.callback, this.tab);
            case 1:
                return MyAssetsSelectComponentKt.reselectTab(this.callback, this.tab);
            default:
                return MyAssetsSelectComponentKt.confirmTab(this.callback, this.tab);
        }
    }
}
