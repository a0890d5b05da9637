/*
 * Holds no state. Invoking it casts its three arguments to a Throwable, a
 * WindowInsetsAnimationController and a CoroutineContext and forwards them to
 * WindowInsetsNestedScrollConnection.abloom.
 */
package androidx.compose.foundation.layout;

import android.view.WindowInsetsAnimationController;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class Briar implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return WindowInsetsNestedScrollConnection.abloom((Throwable) obj, (WindowInsetsAnimationController) obj2, (CoroutineContext) obj3);
    }
}
