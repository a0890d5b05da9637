/*
 * Adapts DefaultPagerState.autumnHarvest to Function1 by casting the single argument to a List
 * before delegating.
 */
package androidx.compose.foundation.pager;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Alder implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return DefaultPagerState.autumnHarvest((List) obj);
    }
}
