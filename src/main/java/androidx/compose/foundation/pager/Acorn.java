/*
 * Adapts DefaultPagerState.autumnGold to Function2 by casting its two untyped arguments to a
 * SaverScope and a DefaultPagerState.
 */
package androidx.compose.foundation.pager;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class Acorn implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any other argument types fail here with ClassCastException.
        return DefaultPagerState.autumnGold((SaverScope) obj, (DefaultPagerState) obj2);
    }
}
