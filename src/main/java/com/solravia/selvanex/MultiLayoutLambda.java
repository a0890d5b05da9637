/*
 * One Function1 whose constructors cover three unrelated callbacks: a lazy grid prefetch step, the
 * item setup for an asset grid, and the placement pass of a navigation rail layout. Each
 * constructor fixes a variant and stores its arguments in shared untyped fields, and invoke casts
 * those fields back to the types that variant was built with, then forwards them, together with
 * the scope passed in, to the matching function.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState$prefetchScope$1;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.material3.WideNavigationRailKt$WideNavigationRailLayout$1$2;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import com.sg.vallator.impl.vm.MyAssetsListComponentKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared lambda class; the variant set by each constructor selects which body runs.
public final class MultiLayoutLambda implements Function1 {
    /**
     * Set only by the constructors, to 0, 1 or 2; it decides both how the untyped fields are cast
     * and which function invoke calls.
     */
    public final int variant;
    public final int number;
    /**
     * firstArg, secondArg, thirdArg and fourthArg hold different types depending on the variant,
     * so they may be read only through the casts in invoke.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final List list;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Navigation rail placement: variant 2, with the measure scope, value holder, vertical
     * arrangement and state kept for the placement call.
     */
    public MultiLayoutLambda(int number, MeasureScope firstArg, ValueHolder secondArg, ArrayList list,
            Arrangement.Vertical thirdArg, State fourthArg) {
        variant = 2;
        this.number = number;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.list = list;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Grid prefetch: variant 0. The arguments come in a different order from the one in which
     * invoke later passes them on.
     */
    public MultiLayoutLambda(ArrayList list, IntWrapper secondArg, List firstArg, Function1 thirdArg, int number,
            LazyGridMeasureResult fourthArg) {
        variant = 0;
        this.list = list;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.number = number;
        this.fourthArg = fourthArg;
    }

    /**
     * Asset grid items: variant 1, keeping the item list, count and callbacks together with the
     * map for the grid item builder.
     */
    public MultiLayoutLambda(List list, int number, Function0 firstArg, Function2 secondArg, Function1 thirdArg,
            Map fourthArg) {
        variant = 1;
        this.list = list;
        this.number = number;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    IntWrapper secondArg = (IntWrapper) this.secondArg;
                    List firstArg = (List) this.firstArg;
                    Function1 thirdArg = (Function1) this.thirdArg;
                    LazyGridMeasureResult fourthArg = (LazyGridMeasureResult) this.fourthArg;
                    // The argument must be the prefetch result scope; any other type fails the
                    // cast.
                    LazyLayoutPrefetchState.PrefetchResultScope scope = (LazyLayoutPrefetchState.PrefetchResultScope) obj;
                    return LazyGridState$prefetchScope$1.abloom(list, secondArg, firstArg, thirdArg, number,
                            fourthArg, scope);
                }
            case 1:
                {
                    Function0 firstArg = (Function0) this.firstArg;
                    Function2 secondArg = (Function2) this.secondArg;
                    Function1 thirdArg = (Function1) this.thirdArg;
                    Map fourthArg = (Map) this.fourthArg;
                    // The argument must be the lazy grid scope that the items are added to.
                    LazyGridScope scope = (LazyGridScope) obj;
                    return MyAssetsListComponentKt.assetGridItems(list, number, firstArg, secondArg, thirdArg,
                            fourthArg, scope);
                }
            // Reached only by variant 2, the last value a constructor sets; here obj must be a
            // placement scope.
            default:
                {
                    MeasureScope firstArg = (MeasureScope) this.firstArg;
                    ValueHolder secondArg = (ValueHolder) this.secondArg;
                    Arrangement.Vertical thirdArg = (Arrangement.Vertical) this.thirdArg;
                    State fourthArg = (State) this.fourthArg;
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                    return WideNavigationRailKt$WideNavigationRailLayout$1$2.abloom(number, firstArg, secondArg,
                            list, thirdArg, fourthArg, scope);
                }
        }
    }
}
