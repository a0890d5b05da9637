/*
 * Packs the arguments of a composable call into one Function2 that can be invoked later with a
 * Composer and an integer. Each of three constructors fixes a variant and stores two values, two
 * flags, a callback and a changed integer. invoke picks the target by variant and appends its own
 * two arguments after the stored ones. What each stored slot means differs per variant, so the
 * fields are typed loosely and cast at call time.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationItemColors;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import com.sg.melberio.ach.impl.component.PhoneLoginComponentKt;
import com.sg.meldario.api.bean.TabItem;
import com.sg.meldario.impl.MainActivityKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    public final int variant;
    public final Object firstValue;
    public final Object secondValue;
    public final boolean firstFlag;
    public final Function callback;
    public final boolean secondFlag;
    /**
     * Stored integer passed unchanged to the target just before the integer given to invoke, so
     * each target receives both.
     */
    public final int changed;

    public ComposableLambda2(boolean firstFlag, TextStyle firstValue, NavigationItemColors secondValue, boolean secondFlag, Function2 callback, int changed) {
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // p2 is unboxed, so a null second argument throws NullPointerException on every
                // branch.
                return MainActivityKt.renderTabItem((RowScope) this.firstValue, (TabItem) this.secondValue, this.firstFlag, this.secondFlag, (Function0) this.callback, this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return NavigationItemKt.basilScent(this.firstFlag, (TextStyle) this.firstValue, (NavigationItemColors) this.secondValue, this.secondFlag, (Function2) this.callback, this.changed, (Composer) p1, ((Integer) p2).intValue());
            // Covers variant 2, set by the String constructor, where secondValue holds a Function1
            // and callback holds a Function0.
            default:
                return PhoneLoginComponentKt.renderPhoneLogin((String) this.firstValue, (Function1) this.secondValue, this.firstFlag, (Function0) this.callback, this.secondFlag, this.changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }

    /**
     * Unlike the other constructors, this one puts the callback between the flags: firstFlag comes
     * before it and secondFlag after it.
     */
    public ComposableLambda2(String firstValue, Function1 secondValue, boolean firstFlag, Function0 callback, boolean secondFlag, int changed) {
        this.variant = 2;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstFlag = firstFlag;
        this.callback = callback;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    public ComposableLambda2(RowScope firstValue, TabItem secondValue, boolean firstFlag, boolean secondFlag, Function0 callback, int changed) {
        this.variant = 0;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.changed = changed;
    }
}
