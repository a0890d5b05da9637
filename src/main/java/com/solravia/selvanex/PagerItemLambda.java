/*
 * Turns a captured item list and selection callback into a four-argument Kotlin function that
 * receives a scope, an index, a Composer and a changed-flags int. invoke() unboxes index and
 * changed, then passes them with the list and the callback to the component chosen by variant.
 * Variant 0 casts the scope to LazyItemScope. Variants 1, 2 and every other value cast it to
 * PagerScope, so a scope of the wrong kind fails its cast when invoke() runs.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;

import com.sg.vallator.impl.component.AIRoleOrSceneDescComponentKt;
import com.sg.vallator.impl.component.AssetCategorySelectComponentKt;
import com.sg.meldario.impl.component.CourseComponentKt;
import com.sg.meldario.impl.component.MineComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PagerItemLambda implements Function4 {
    public final List items;
    public final Function1 onSelect;
    // Selects which body invoke() runs.
    public final int variant;

    /**
     * Parameter order is list, variant, then callback, unlike the field order.
     */
    public PagerItemLambda(List list, int variant, Function1 onSelect) {
        this.variant = variant;
        this.items = list;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return AIRoleOrSceneDescComponentKt.descListItem(this.items, this.onSelect, (LazyItemScope) scope, ((Integer) index).intValue(), (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return AssetCategorySelectComponentKt.categoryPage(this.items, this.onSelect, (PagerScope) scope, ((Integer) index).intValue(), (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return CourseComponentKt.coursePage(this.items, this.onSelect, (PagerScope) scope, ((Integer) index).intValue(), (Composer) composer, ((Integer) changed).intValue());
            default:
                return MineComponentKt.minePage(this.items, this.onSelect, (PagerScope) scope, ((Integer) index).intValue(), (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
