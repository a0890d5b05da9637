/*
 * No-argument function whose result comes from one of five static factories, chosen by the id
 * given at construction. Ids 0 to 3 select the first four, and any other id, negatives included,
 * selects ZoomableImageKt.initialState. Each call runs the chosen factory again and returns its
 * value, since nothing is cached in this class.
 */
package com.solravia.selvanex;

import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.window.area.WindowAreaController;
import androidx.window.layout.WindowInfoTracker;

import com.sg.vallator.impl.component.ZoomableImageKt;

import kotlin.jvm.functions.Function0;

public final class ZeroArgSupplier implements Function0 {
    public final int id;

    public ZeroArgSupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return WideNavigationRailKt.acornShell();
            case 1:
                return WideNavigationRail_androidKt.afterRain();
            case 2:
                return WindowAreaController.abloom();
            case 3:
                return WindowInfoTracker.Companion.abloom();
            default:
                return ZoomableImageKt.initialState();
        }
    }
}
