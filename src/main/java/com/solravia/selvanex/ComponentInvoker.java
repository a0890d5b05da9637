/*
 * Wraps one of four calls in a no-argument function. Each constructor stores a kind number, a
 * boolean, an index and three objects. invoke casts the three objects back to the types that kind
 * expects and forwards them, with the flag and index, to a component function. Kinds 0 and 1 go to
 * two asset category selector functions, kind 2 goes to the vertical single component, and every
 * other kind goes to the video size selector. The result is whatever that target returns.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;

import com.sg.vallator.impl.component.AssetCategorySelectComponentKt;
import com.sg.selnedor.api.bean.OptionItemBean;
import com.sg.selnedor.impl.component.msg.VerticalSingleComponentKt;
import com.sg.selnedor.impl.component.msg.VideoSizeSelectorKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComponentInvoker implements Function0 {
    public final int kind;
    public final boolean flag;
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This constructor takes the kind from the caller and is meant for kinds 2 and above. Passing
     * 0 or 1 would make invoke cast the stored Function2 to List or Function0 and fail with
     * ClassCastException.
     */
    public ComponentInvoker(boolean z, int i, Function2 function, Object obj, MutableIntState mutableIntState, int i2) {
        this.kind = i2;
        this.flag = z;
        this.index = i;
        this.first = function;
        this.second = obj;
        this.third = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List list = (List) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                PagerState pagerState = (PagerState) this.third;
                return AssetCategorySelectComponentKt.alderBark(this.flag, list, this.index, coroutineScope, pagerState);
            case 1:
                Function0 function0 = (Function0) this.first;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.second;
                PagerState pagerState2 = (PagerState) this.third;
                int i = this.index;
                // The argument order differs from case 0 because the index goes last: a kind 1
                // invoker built with (true, f, scope, pager, 3) calls beechWood(true, f, scope,
                // pager, 3).
                return AssetCategorySelectComponentKt.beechWood(this.flag, function0, coroutineScope2, pagerState2, i);
            case 2:
                Function2 function2 = (Function2) this.first;
                OptionItemBean optionItemBean = (OptionItemBean) this.second;
                MutableIntState mutableIntState = (MutableIntState) this.third;
                return VerticalSingleComponentKt.autumnGold(this.flag, this.index, function2, optionItemBean, mutableIntState);
            default:
                Function2 function22 = (Function2) this.first;
                // For the default kind the second object must be a String, whereas kind 2 needs an
                // OptionItemBean in the same slot.
                String str = (String) this.second;
                MutableIntState mutableIntState2 = (MutableIntState) this.third;
                return VideoSizeSelectorKt.alderBark(this.flag, this.index, function22, str, mutableIntState2);
        }
    }

    public ComponentInvoker(boolean z, List list, int i, CoroutineScope coroutineScope, PagerState pagerState) {
        this.kind = 0;
        this.flag = z;
        this.first = list;
        this.index = i;
        this.second = coroutineScope;
        this.third = pagerState;
    }

    public ComponentInvoker(boolean z, Function0 function0, CoroutineScope coroutineScope, PagerState pagerState, int i) {
        this.kind = 1;
        this.flag = z;
        this.first = function0;
        this.second = coroutineScope;
        this.third = pagerState;
        this.index = i;
    }
}
