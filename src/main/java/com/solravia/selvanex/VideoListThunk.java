/*
 * Defers one of two video item actions on stored data and a callback. The kind chosen at
 * construction decides, when invoked, whether onVideoItemAction or onVideoItemSecondaryAction
 * receives them.
 */
package com.solravia.selvanex;

import com.sg.selnedor.api.bean.VideoListData;
import com.sg.meldario.impl.component.assess.AssetsAIVideoListComponentKt;

import kotlin.jvm.functions.Function0;

public final class VideoListThunk implements Function0 {
    public final int kind;
    public final VideoListData data;
    public final Function0 function;

    public VideoListThunk(VideoListData videoListData, Function0 function0, int i) {
        // Only 0 selects the primary action; every other value, negative ones included, selects
        // the secondary action.
        this.kind = i;
        this.data = videoListData;
        this.function = function0;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the same data and callback and return the chosen function's result
        // unchanged.
        switch (this.kind) {
            case 0:
                return AssetsAIVideoListComponentKt.onVideoItemAction(this.data, this.function);
            default:
                return AssetsAIVideoListComponentKt.onVideoItemSecondaryAction(this.data, this.function);
        }
    }
}
