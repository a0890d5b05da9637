/*
 * Wraps one of two single-argument predicates over the stored Set and returns the answer boxed as
 * a Boolean. With type code 0 it tests an Intent through VendorApiLevel1Impl.abloom; with any
 * other code it tests an Activity through afterRain.
 */
package androidx.window.embedding;

import android.app.Activity;
import android.content.Intent;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class Amber implements Function1 {
    public final int abloom;
    public final Set acornShell;

    public Amber(Set set, int type) {
        this.abloom = type;
        this.acornShell = set;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.abloom) {
            case 0:
                // The argument must be an Intent for this code, otherwise the cast throws.
                return Boolean.valueOf(EmbeddingAdapter.VendorApiLevel1Impl.abloom(this.acornShell, (Intent) obj));
            default:
                return Boolean.valueOf(EmbeddingAdapter.VendorApiLevel1Impl.afterRain(this.acornShell, (Activity) obj));
        }
    }
}
