/*
 * Wraps a two-argument function as a one-argument one. invoke casts the scope it receives and
 * passes it, with the stored function, to one of two static functions chosen by the selector.
 */
package com.solravia.selvanex;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.lazy.LazyListCacheWindowScope;
import androidx.compose.foundation.lazy.LazyListPrefetchResultScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopeLambda implements Function1 {

    /**
     * 0 expects a LazyListPrefetchResultScope and calls LazyListCacheWindowScope.abloom. Any other
     * value expects an AnimationScope and calls SuspendAnimationKt.autumnLeaf.
     */
    public final int classId;
    public final Function2 function;

    public ScopeLambda(Function2 function2, int classId) {
        this.classId = classId;
        this.function = function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.classId) {
            case 0:
                return LazyListCacheWindowScope.abloom(this.function, (LazyListPrefetchResultScope) scope);
            default:
                AnimationScope animationScope = (AnimationScope) scope;
                return SuspendAnimationKt.autumnLeaf(this.function, (AnimationScope<?, ?>) animationScope);
        }
    }
}
