/*
 * Holds the captured arguments for one of two Compose content calls and replays them when invoked
 * with a Composer and an Integer. Each constructor fixes the selector itself: the OffsetProvider
 * form gives 0 and the VipGoodsClassicBean form gives 1. invoke() then reads first, second,
 * number, changed and defaults back in the order that branch's static function expects.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.sg.synerel.api.bean.VipGoodsClassicBean;
import com.sg.synerel.impl.component.PointsPurchasePageKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Boneset implements Function2 {
    // Selects which captured lambda body invoke() runs
    public final int type;
    public final Object first;
    public final long number;
    public final Object second;
    /**
     * Together with defaults, copied straight into the last two captured int parameters of either
     * target call; never inspected here.
     */
    public final int changed;
    public final int defaults;

    /**
     * Stores the Modifier in second even though it is the second parameter, so invoke() branch 0
     * must read first as the OffsetProvider.
     */
    public Boneset(OffsetProvider offsetProvider, Modifier modifier, long j, int i, int i2) {
        this.type = 0;
        this.first = offsetProvider;
        this.second = modifier;
        this.number = j;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Here second holds a Function3 rather than a Modifier, which is why both slots are typed
     * Object.
     */
    public Boneset(VipGoodsClassicBean vipGoodsClassicBean, long j, Function3 function3, int i, int i2) {
        this.type = 1;
        this.first = vipGoodsClassicBean;
        this.number = j;
        this.second = function3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                OffsetProvider offsetProvider = (OffsetProvider) this.first;
                Modifier modifier = (Modifier) this.second;
                // The second invoke argument is unboxed, so a null there throws
                // NullPointerException before the call.
                return AndroidCursorHandle_androidKt.autumnBreeze(offsetProvider, modifier, this.number, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                VipGoodsClassicBean it = (VipGoodsClassicBean) this.first;
                Function3 function3 = (Function3) this.second;
                return PointsPurchasePageKt.goodsItemContent(it, this.number, function3, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
