/*
 * Kotlin one-argument callback that captures an index and a ClassicMapListData and, when invoked
 * with a second ClassicMapListData, passes all three to the static updateClassicMap of one of two
 * view models.
 */
package com.solravia.selvanex;

import com.sg.meldario.api.bean.ClassicMapListData;
import com.sg.meldario.impl.vm.CreationDescViewModel;
import com.sg.meldario.impl.vm.CreationSearchViewModel;

import kotlin.jvm.functions.Function1;

public final class ClassicMapDispatcher implements Function1 {
    public final int variant;
    public final int first;
    public final ClassicMapListData second;

    public ClassicMapDispatcher(int index, ClassicMapListData classicMapListData, int variant) {
        this.variant = variant;
        this.first = index;
        this.second = classicMapListData;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 routes to CreationDescViewModel and every other value routes to
        // CreationSearchViewModel. The argument is cast without a check, so any other type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return CreationDescViewModel.updateClassicMap(this.first, this.second, (ClassicMapListData) obj);
            default:
                return CreationSearchViewModel.updateClassicMap(this.first, this.second, (ClassicMapListData) obj);
        }
    }
}
