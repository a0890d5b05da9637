/*
 * Turns a page index into a pager action for one of three screens. The constructor binds a
 * coroutine scope and a pager state, and each invoke unboxes its argument and passes it first,
 * followed by the scope and the state.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.pager.PagerState;

import com.sg.vallator.impl.component.AiResultComponentKt;
import com.sg.meldario.impl.component.CreationScreenKt;
import com.sg.synerel.impl.component.VipRootComponentKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PagerIndexDispatcher implements Function1 {
    public final int variant;
    public final CoroutineScope scope;
    public final PagerState pagerState;

    public PagerIndexDispatcher(int variant, CoroutineScope scope, PagerState pagerState) {
        this.variant = variant;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer, or the cast or the unboxing throws before any
        // target runs; variants other than 0 or 1 go to the VIP screen.
        switch (this.variant) {
            case 0:
                return AiResultComponentKt.resultPageIndexAction(((Integer) obj).intValue(), this.scope, this.pagerState);
            case 1:
                return CreationScreenKt.creationPageIndexAction(((Integer) obj).intValue(), this.scope, this.pagerState);
            default:
                return VipRootComponentKt.vipPageIndexAction(((Integer) obj).intValue(), this.scope, this.pagerState);
        }
    }
}
