/*
 * A Function1 over a Long that forwards to one of two static helpers, chosen by kind.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function1;

public final class Acorn implements Function1 {
    public final int kind;

    public Acorn(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument is cast before the switch, so a non-Long input fails for every kind. A null
        // passes the cast unchanged.
        Long l = (Long) p0;

        switch (this.kind) {
            case 0:
                return AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1$1.abloom(l);
            default:
                return AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$2$1.abloom(l);
        }
    }
}
