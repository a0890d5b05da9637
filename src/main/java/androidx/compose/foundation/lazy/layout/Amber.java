/*
 * A two-argument function that takes a Composer and an Integer and passes them with two captured
 * objects to a composable helper chosen by abloom. Value 0 selects a cached item's content; any
 * other value selects LazySaveableStateHolderKt with a content Function3 and a holder.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Amber implements Function2 {
    public final Object acornShell;
    public final Object afterRain;
    // Selects the lambda body run by invoke.
    public final int abloom;

    public Amber(Object obj, Object obj2, int i) {
        this.abloom = i;
        this.acornShell = obj;
        this.afterRain = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both argument casts run before the switch, so a wrong argument type fails whichever
        // branch is selected.
        int intValue = ((Integer) obj2).intValue();
        switch (this.abloom) {
            case 0:
                return LazyLayoutItemContentFactory.CachedItemContent.abloom((LazyLayoutItemContentFactory) this.acornShell, (LazyLayoutItemContentFactory.CachedItemContent) this.afterRain, composer, intValue);
            default:
                return LazySaveableStateHolderKt.acornShell((Function3) this.acornShell, (LazySaveableStateHolder) this.afterRain, composer, intValue);
        }
    }
}
