/*
 * Supplies a Compose tab indicator lambda shared by several screens: each instance stores a pager
 * state and an index, and invoke casts its three arguments to a TabIndicatorScope, a Composer and
 * an Integer before forwarding them with the pager state to the tabIndicator of the screen the
 * index selects.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.TabIndicatorScope;
import androidx.compose.runtime.Composer;

import com.sg.vallator.impl.vm.MyAssetsSelectComponentKt;
import com.sg.vallator.impl.vm.RecentAssetListComponentKt;
import com.sg.meldario.impl.component.AssetsComponentKt;
import com.sg.meldario.impl.component.CourseComponentKt;
import com.sg.meldario.impl.component.MineComponentKt;

import kotlin.jvm.functions.Function3;

public final class PagerTabContent implements Function3 {
    public final int contentIndex;
    public final PagerState pagerState;

    public PagerTabContent(PagerState pagerState, int i) {
        this.contentIndex = i;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TabIndicatorScope tabRow = (TabIndicatorScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument is unboxed and passed on unchanged; a null there would throw on
        // unboxing.
        int iIntValue = ((Integer) obj3).intValue();
        // Picks the tab indicator of the screen this instance was created for
        switch (this.contentIndex) {
            case 0:
                return AssetsComponentKt.tabIndicator(this.pagerState, tabRow, composer, iIntValue);
            case 1:
                return CourseComponentKt.tabIndicator(this.pagerState, tabRow, composer, iIntValue);
            case 2:
                return MineComponentKt.tabIndicator(this.pagerState, tabRow, composer, iIntValue);
            case 3:
                return MyAssetsSelectComponentKt.tabIndicator(this.pagerState, tabRow, composer, iIntValue);
            // Indices 0 to 3 map to fixed screens; any other value, including negatives, falls
            // through to the recent asset list.
            default:
                return RecentAssetListComponentKt.tabIndicator(this.pagerState, tabRow, composer, iIntValue);
        }
    }
}
