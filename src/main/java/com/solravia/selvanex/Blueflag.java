/*
 * Packs two unrelated two-argument callbacks into one Function2. The constructor stores a
 * selector, a long and one object. invoke() casts the stored object and both incoming arguments to
 * the types the chosen branch needs, then hands them, with the long, to a static function.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.drake.net.scope.AndroidScope;
import com.sg.meldario.impl.vm.CreationSearchViewModel;

import kotlin.jvm.functions.Function2;

public final class Blueflag implements Function2 {
    // Selects which captured lambda body invoke() runs
    public final int type;
    /**
     * Passed unchanged as the first argument in both branches.
     */
    public final long value;
    public final Object target;

    public Blueflag(int i, long j, Object obj) {
        this.type = i;
        this.value = j;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Modifier it = (Modifier) this.target;
                return AndroidCursorHandle_androidKt.acornShell(this.value, it, (Composer) obj, ((Integer) obj2).intValue());
            // Every selector other than 0 lands here, so callers must then supply an AndroidScope
            // and a Throwable; anything else fails with ClassCastException.
            default:
                CreationSearchViewModel viewModel = (CreationSearchViewModel) this.target;
                return CreationSearchViewModel.handleRequestError(this.value, viewModel, (AndroidScope) obj, (Throwable) obj2);
        }
    }
}
