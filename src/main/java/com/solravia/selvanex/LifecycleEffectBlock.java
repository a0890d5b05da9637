/*
 * Function2 that re-invokes a lifecycle effect with a composer and an int. The captured three
 * keys, lifecycle owner, block and both int values are passed unchanged, together with the call's
 * arguments, to LifecycleEffectKt.alderBark when kind is 0, or to bambooGrove for any other kind.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectBlock implements Function2 {
    public final int kind;
    public final Object key1;
    public final Object key2;
    public final Object key3;
    public final LifecycleOwner owner;
    public final Function1 block;
    public final int changed;
    public final int dirty;

    public LifecycleEffectBlock(Object key1, Object key2, Object key3, LifecycleOwner owner, Function1 block, int changed, int dirty, int kind) {
        this.kind = kind;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.owner = owner;
        this.block = block;
        this.changed = changed;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (kind) {
            case 0:
                // Both arguments are cast, so the first must be a Composer and the second an
                // Integer, or a ClassCastException is thrown.
                return LifecycleEffectKt.alderBark(key1, key2, key3, owner, block, changed, dirty, (Composer) composer, (Integer) num);
            default:
                return LifecycleEffectKt.bambooGrove(key1, key2, key3, owner, block, changed, dirty, (Composer) composer, (Integer) num);
        }
    }
}
