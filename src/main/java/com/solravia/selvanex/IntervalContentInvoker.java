/*
 * Function1 that passes its single argument and a stored target to one of ten static calls chosen
 * by caseId, and returns that call's result. Cases 2 to 7 treat the argument as an Integer and
 * pass it first, with target second. Cases 0, 1 and 8 pass target first. Any caseId outside 0 to 8
 * reaches the default, which casts the argument to NavDestination.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;
import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavGraphImpl;

import kotlin.internal.jdk8.JDK8PlatformImplementations;
import kotlin.jvm.functions.Function1;

public final class IntervalContentInvoker implements Function1 {
    public final int caseId;
    public final Object target;

    public IntervalContentInvoker(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // caseId is fixed at construction, so one instance always uses the same branch and
        // argument order.
        switch (this.caseId) {
            case 0:
                return GapComposer.autumnBreeze(this.target, obj);
            case 1:
                return JDK8PlatformImplementations.abloom(this.target, obj);
            case 2:
                // The argument order flips here: the Integer comes before target. A non-Integer
                // argument throws ClassCastException.
                return LazyGridIntervalContent.autumnBreeze((Integer) obj, this.target);
            case 3:
                return LazyGridIntervalContent.autumnMoon((Integer) obj, this.target);
            case 4:
                return LazyListIntervalContent.autumnHarvest((Integer) obj, this.target);
            case 5:
                return LazyListIntervalContent.autumnBreeze((Integer) obj, this.target);
            case 6:
                return LazyStaggeredGridIntervalContent.autumnHarvest((Integer) obj, this.target);
            case 7:
                return LazyStaggeredGridIntervalContent.autumnBreeze((Integer) obj, this.target);
            case 8:
                return LinkComposer.afterRain(this.target, obj);
            default:
                // Every caseId other than 0 to 8 lands here. The argument must be a NavDestination
                // or null.
                return NavGraphImpl.acornShell(this.target, (NavDestination) obj);
        }
    }
}
