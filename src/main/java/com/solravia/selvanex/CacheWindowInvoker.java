/*
 * Adapts a CacheWindowLogic and CacheWindowScope pair to a two-argument Kotlin function. It
 * unboxes both Integer arguments and forwards them to one of three static CacheWindowLogic
 * methods, chosen by kind.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.jvm.functions.Function2;

public final class CacheWindowInvoker implements Function2 {
    /**
     * 0 calls afterRain, 1 calls abloom, and every other value falls through to acornShell.
     */
    public final int kind;
    public final CacheWindowLogic logic;
    public final CacheWindowScope scope;

    public CacheWindowInvoker(CacheWindowLogic cacheWindowLogic, CacheWindowScope cacheWindowScope, int kind) {
        this.kind = kind;
        this.logic = cacheWindowLogic;
        this.scope = cacheWindowScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Both arguments must be Integer: another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) first).intValue();
                return CacheWindowLogic.afterRain(this.logic, this.scope, intValue, ((Integer) second).intValue());
            case 1:
                return CacheWindowLogic.abloom(this.logic, this.scope, ((Integer) first).intValue(), ((Integer) second).intValue());
            default:
                int value = ((Integer) first).intValue();
                return CacheWindowLogic.acornShell(this.logic, this.scope, value, ((Integer) second).intValue());
        }
    }
}
