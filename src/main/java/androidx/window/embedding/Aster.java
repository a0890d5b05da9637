/*
 * Wraps one of two two-argument predicates over the stored Set and returns the answer boxed as a
 * Boolean. With code 0 it checks an Activity and Intent pair; with any other code it checks a pair
 * of Activities. Both use VendorApiLevel1Impl helpers.
 */
package androidx.window.embedding;

import android.app.Activity;
import android.content.Intent;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class Aster implements Function2 {
    public final int abloom;
    public final Set acornShell;

    public Aster(Set set, int type) {
        this.abloom = type;
        this.acornShell = set;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The argument order is passed through to the helper unchanged, so callers must supply the
        // Activity first.
        switch (this.abloom) {
            case 0:
                return Boolean.valueOf(EmbeddingAdapter.VendorApiLevel1Impl.acornShell(this.acornShell, (Activity) obj, (Intent) obj2));
            default:
                return Boolean.valueOf(EmbeddingAdapter.VendorApiLevel1Impl.alderBark(this.acornShell, (Activity) obj, (Activity) obj2));
        }
    }
}
