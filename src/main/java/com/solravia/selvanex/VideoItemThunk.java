/*
 * Binds a Function1 callback and a video item into a no-argument function, so a handler can be
 * stored now and run later; invoking it forwards both to the component function chosen by kind and
 * returns that function's result.
 */
package com.solravia.selvanex;

import com.sg.selnedor.api.bean.VideoItemBean;
import com.sg.meldario.impl.component.MineComponentKt;
import com.sg.meldario.impl.component.assess.AssetsVideoItemComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoItemThunk implements Function0 {

    public final int kind;
    public final Function1 function;
    public final VideoItemBean bean;

    public VideoItemThunk(Function1 function1, VideoItemBean videoItemBean, int i) {
        this.kind = i;
        this.function = function1;
        this.bean = videoItemBean;
    }

    // Hands the callback and item to the component handler selected by kind.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AssetsVideoItemComponentKt.onItemClick(function, bean);
            case 1:
                return AssetsVideoItemComponentKt.onItemLongClick(function, bean);
            case 2:
                return AssetsVideoItemComponentKt.onItemPlay(function, bean);
            case 3:
                return AssetsVideoItemComponentKt.onItemMore(function, bean);
            // Kinds 0 to 3 pick the AssetsVideoItemComponentKt handlers; every other value,
            // negatives included, goes to MineComponentKt.onItemClick.
            default:
                return MineComponentKt.onItemClick(function, bean);
        }
    }
}
