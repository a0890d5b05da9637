/*
 * Wraps two guide activity callbacks in one Kotlin single-argument function object, selected by a
 * kind fixed at construction. Kind 0 receives a video example item, and any other kind receives a
 * boolean.
 */
package com.solravia.selvanex;

import com.sg.selnedor.api.bean.VideoExampleItemBean;
import com.sg.welrovan.impl.GuideActivity;

import kotlin.jvm.functions.Function1;

public final class GuideActivityHandler implements Function1 {
    public final int kind;
    public final GuideActivity activity;

    public GuideActivityHandler(GuideActivity guideActivity, int i) {
        this.kind = i;
        this.activity = guideActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return GuideActivity.onCreate$lambda$0(this.activity, (VideoExampleItemBean) obj);
            default:
                // Unboxing throws NullPointerException on a null argument, and the cast throws
                // ClassCastException on a non-Boolean one.
                boolean booleanValue = (Boolean) obj;
                return GuideActivity.onCreate$lambda$1(this.activity, booleanValue);
        }
    }
}
