/*
 * Casts its two arguments to a SaverScope and a LazySaveableStateHolder, passes them to acornShell
 * on a LazySaveableStateHolder.Companion reference, and returns that result.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class Barley implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        return ((LazySaveableStateHolder.Companion) null).acornShell(saverScope, (LazySaveableStateHolder) obj2);
    }
}
