/*
 * Defers a call that needs a list, a pager state and a callback together, running one of three
 * result-pager functions with no arguments; the variant chosen at construction picks which one.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.pager.PagerState;

import com.sg.vallator.impl.component.AiResultComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PagerCallbackDispatcher implements Function0 {
    public final int variant;
    public final List items;
    public final PagerState pagerState;
    public final Function1 callback;

    /**
     * Shorthand for variant 0 that takes the list first rather than the callback.
     */
    public PagerCallbackDispatcher(List items, PagerState pagerState, Function1 callback) {
        this.variant = 0;
        this.items = items;
        this.pagerState = pagerState;
        this.callback = callback;
    }

    public PagerCallbackDispatcher(Function1 function1, List list, PagerState pagerState, int i) {
        this.variant = i;
        this.callback = function1;
        this.items = list;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch receives the same three values in the same order: list, pager state,
        // callback. Only the target differs, and any variant other than 0 or 1 reaches the
        // handler.
        switch (this.variant) {
            case 0:
                return AiResultComponentKt.resultPagerCallback(this.items, this.pagerState, this.callback);
            case 1:
                return AiResultComponentKt.resultPagerListener(this.items, this.pagerState, this.callback);
            default:
                return AiResultComponentKt.resultPagerHandler(this.items, this.pagerState, this.callback);
        }
    }
}
