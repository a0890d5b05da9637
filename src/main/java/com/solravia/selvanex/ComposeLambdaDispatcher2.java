/*
 * Two-argument function carrying a captured Function1 and an int of changed flags, with an id that
 * picks which of several composable bodies receives them. invoke forwards the captured values
 * first, then the Composer and the unboxed int from its own arguments.
 */
package com.solravia.selvanex;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;

import coil3.compose.SingletonImageLoadersKt;

import com.sg.meldario.impl.component.MineComponentKt;
import com.sg.brivotra.impl.component.SettingComponentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher2 implements Function2 {
    public final int id;
    public final Function1 function;
    public final int changedFlags;

    /**
     * The constructor takes flags, then id, then function, which is not the order the fields are
     * declared in.
     */
    public ComposeLambdaDispatcher2(int changedFlags, int id, Function1 function) {
        this.id = id;
        this.function = function;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A null second argument fails on unboxing before any target runs.
        switch (this.id) {
            case 0:
                return MineComponentKt.MineComponent$lambda$0(this.function, this.changedFlags, (Composer) object, ((Integer) object2).intValue());
            case 1:
                return ReportDrawnKt.autumnHarvest(this.function, this.changedFlags, (Composer) object, ((Integer) object2).intValue());
            case 2:
                return ReportDrawnKt.acornShell(this.function, this.changedFlags, (Composer) object, ((Integer) object2).intValue());
            case 3:
                return SettingComponentKt.SettingComponent$lambda$0(this.function, this.changedFlags, (Composer) object, ((Integer) object2).intValue());
            // Any id other than 0 to 3 reaches this branch.
            default:
                return SingletonImageLoadersKt.abloom(this.function, this.changedFlags, (Composer) object, ((Integer) object2).intValue());
        }
    }
}
