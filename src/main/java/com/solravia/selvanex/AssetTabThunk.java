/*
 * Wraps a tab action as a no-argument Function0: the id fixed at construction chooses among three
 * AssetsComponentKt handlers, each called with the same callback and tab.
 */
package com.solravia.selvanex;

import com.sg.meldario.api.bean.AssetTab;
import com.sg.meldario.impl.component.AssetsComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AssetTabThunk implements Function0 {
    public final int id;
    public final Function1 callback;
    public final AssetTab tab;

    public AssetTabThunk(Function1 function1, AssetTab assetTab, int id) {
        this.id = id;
        this.callback = function1;
        this.tab = assetTab;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return AssetsComponentKt.onTabClick(this.callback, this.tab);
            case 1:
                return AssetsComponentKt.onTabIconClick(this.callback, this.tab);
            // Any id other than 0 or 1, including negative ones, falls through to the label
            // handler; the constructor takes the id last.
            default:
                return AssetsComponentKt.onTabLabelClick(this.callback, this.tab);
        }
    }
}
