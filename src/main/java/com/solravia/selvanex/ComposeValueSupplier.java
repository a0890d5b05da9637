/*
 * Wraps a Compose State in a no-argument function that, when invoked, passes the state to one of
 * twenty static helpers. The helpers come from Compose foundation, Material 3, ripple, text-field
 * and navigation code. The helper is fixed by the index given at construction, so one class
 * represents twenty different deferred calls on a State. Nothing is cached: every invoke runs the
 * helper again and returns its result directly.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material.ripple.RippleIndicationInstance;
import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.State;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function0;

public final class ComposeValueSupplier implements Function0 {

    public final int index;
    public final State state;

    public ComposeValueSupplier(State state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 through 18 map one to one to the listed helpers; any other value, such as 19
        // or -1, reaches the default TextFieldImplKt helper. Reordering the cases would send every
        // existing index to a different helper without any compile error.
        switch (this.index) {
            case 0:
                return AppBarColumnKt.acornShell(this.state);
            case 1:
                return AppBarRowKt.acornShell(this.state);
            case 2:
                return DefaultModalWideNavigationRailOverride.alderBark(this.state);
            case 3:
                return DefaultModalWideNavigationRailOverride.abloom(this.state);
            case 4:
                return LazyGridItemProviderKt.abloom(this.state);
            case 5:
                return LazyLayoutKt.acornShell(this.state);
            case 6:
                return LazyListItemProviderKt.abloom(this.state);
            case 7:
                return LazyStaggeredGridItemProviderKt.acornShell(this.state);
            case 8:
                return NavHostKt.cedarChest(this.state);
            case 9:
                return NavigationBarKt.acornShell(this.state);
            case 10:
                return NavigationBarKt.autumnMoon(this.state);
            case 11:
                return NavigationItemKt.bambooGrove(this.state);
            case 12:
                return NavigationItemKt.autumnBreeze(this.state);
            case 13:
                return NavigationItemKt.barleyField(this.state);
            case 14:
                return NavigationRailKt.autumnBreeze(this.state);
            case 15:
                return NavigationRailKt.autumnLeaf(this.state);
            case 16:
                return RippleIndicationInstance.abloom(this.state);
            case 17:
                return SelectionMagnifierKt.afterRain(this.state);
            case 18:
                return TextFieldImplKt.bambooGrove(this.state);
            default:
                return TextFieldImplKt.autumnGold(this.state);
        }
    }
}
