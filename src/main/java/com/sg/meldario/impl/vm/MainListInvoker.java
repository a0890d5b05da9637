/*
 * Single-argument list result handler for MainViewModel that forwards captured paging state, a
 * list and a type to the asset-list or creation-list handler. The kind chooses the handler, and
 * the received data object is forwarded with them.
 */
package com.sg.meldario.impl.vm;

import com.sg.vallator.api.bean.AssetMapListData;
import com.sg.meldario.api.bean.ClassicMapListData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MainListInvoker implements Function1 {
    // Selects which list result handler this instance runs.
    public final int kind;
    public final int $currentPage;
    public final List $this_with;
    public final MainViewModel $this_run;
    public final int $type;

    /**
     * Constructor order is page, list, view model, type, then kind.
     */
    public MainListInvoker(int i, List list, MainViewModel mainViewModel, int i2, int i3) {
        this.kind = i3;
        this.$currentPage = i;
        this.$this_with = list;
        this.$this_run = mainViewModel;
        this.$type = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects AssetMapListData, any other kind ClassicMapListData; a received object of
        // the other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return MainViewModel$getAssetList$2.onResult(this.$currentPage, this.$this_with, this.$this_run, this.$type, (AssetMapListData) obj);
            default:
                return MainViewModel$getCreationList$2.onResult(this.$currentPage, this.$this_with, this.$this_run, this.$type, (ClassicMapListData) obj);
        }
    }
}
